package dev.obdedor.api.model.listener;

import dev.obdedor.api.model.execution.StepExecution;

/**
 * The outcome of one step call; error is null unless it failed.
 */
public record StepResult(
        StepExecution step,
        ExecutionStatus status,
        Throwable error
) implements HasExecutionStatus {
}
