/*
 * Immutable reference to a step, made of a plot name and a step value.
 */
package dev.obdedor.api.model.story;

public record StepCall(
        String plotName,
        String stepValue
) {
}
