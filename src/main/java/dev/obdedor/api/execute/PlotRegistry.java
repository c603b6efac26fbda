/*
 * Contract that exposes plot bindings and invokes the step a StepExecution refers to.
 */
package dev.obdedor.api.execute;

import dev.obdedor.api.model.execution.StepExecution;
import dev.obdedor.api.model.plot.PlotBinding;

import java.util.Set;

public interface PlotRegistry {
    Set<PlotBinding> getBindings();

    /**
     * Declares Exception, so invocation failures pass to the caller.
     */
    Object invoke(StepExecution stepExecution) throws Exception;
}
