package dev.obdedor.api.model.story;

import dev.obdedor.api.model.execution.InputType;

import java.util.List;
import java.util.Map;

/**
 * One step line of a scene with its input: one map of variables per call.
 */
public record StepTask(
        StepCall call,
        InputType inputType,
        List<Map<String, String>> input
) {
}
