/*
 * Four possible outcomes of an execution: success, failure, error or skipped.
 */
package dev.obdedor.api.model.listener;

public enum ExecutionStatus {
    SUCCESS,
    FAILURE,
    ERROR,
    SKIPPED,
}
