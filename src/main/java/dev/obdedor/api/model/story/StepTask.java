/*
 * A parsed step: its call, input kind, and one variable map per run.
 */
package dev.obdedor.api.model.story;

import dev.obdedor.api.model.execution.InputType;

import java.util.List;
import java.util.Map;

public record StepTask(
        StepCall call,
        InputType inputType,
        List<Map<String, String>> input
) {
}
