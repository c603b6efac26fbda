/*
 * Immutable description of a variable, giving its name, its type as text and its description.
 */
package dev.obdedor.api.model.plot;

public record VariableBinding(
        String name,
        String type,
        String description
) {
}
