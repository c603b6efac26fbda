/*
 * Outcome of one step for listeners; error is null on success and on skip.
 */
package dev.obdedor.api.model.listener;

import dev.obdedor.api.model.execution.StepExecution;

public record StepResult(
        StepExecution step,
        ExecutionStatus status,
        Throwable error
) implements HasExecutionStatus {
}
