/*
 * Immutable record pairing a scene title and line number with its step executions.
 */
package dev.obdedor.api.model.execution;

import java.util.List;

public record SceneExecution(
        String title,
        Integer lineNumber,
        List<StepExecution> steps
) {
}
