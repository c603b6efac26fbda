package dev.obdedor.api.model.listener;

/**
 * Indicates whether the object describes some kind of execution result
 * and therefore contains an {@link ExecutionStatus}.
 */
public interface HasExecutionStatus {
    /**
     * A record component named status of this type implements this automatically.
     */
    ExecutionStatus status();
}
