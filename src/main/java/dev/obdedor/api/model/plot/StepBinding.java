package dev.obdedor.api.model.plot;

import java.util.List;

/**
 * A step method of a plot with the variables of its parameters.
 */
public record StepBinding(
        String value,
        String description,
        List<VariableBinding> variables
) {
}
