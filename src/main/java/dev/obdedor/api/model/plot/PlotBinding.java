/*
 * Immutable pairing of a plot identifier with its list of step bindings.
 */
package dev.obdedor.api.model.plot;

import java.util.List;

public record PlotBinding(String plotId, List<StepBinding> steps) {
}
