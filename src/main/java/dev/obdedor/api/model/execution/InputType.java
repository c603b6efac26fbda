/*
 * Enumerates three kinds of input: none, sequence and batch.
 */
package dev.obdedor.api.model.execution;

public enum InputType {
    NONE,
    SEQUENCE,
    BATCH,
}
