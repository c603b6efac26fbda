/*
 * A step method's name, description and parameter variables, as getBindings reports them.
 */
package dev.obdedor.api.model.plot;

import java.util.List;

public record StepBinding(
        String value,
        String description,
        List<VariableBinding> variables
) {
}
