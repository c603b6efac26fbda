/*
 * One run of a step with one input row's variable values.
 */
package dev.obdedor.api.model.execution;

import dev.obdedor.api.model.story.StepCall;

import java.util.Map;

public record StepExecution(
        StepCall call,
        InputType inputType,
        Map<String, String> variables
) {
}
