/*
 * Binds plot classes to story steps by reflection. The constructor makes one instance of each Plot
 * class, keyed by the annotation value, and collects its Step methods with superclass ones first.
 * invoke looks up a call's plot and step, converts its variables and calls the method on that
 * instance, so plot state lives as long as the registry.
 */
package dev.obdedor.api.internal.plot;

import dev.obdedor.api.annotations.*;
import dev.obdedor.api.execute.PlotRegistry;
import dev.obdedor.api.model.execution.StepExecution;
import dev.obdedor.api.model.plot.*;

import java.lang.invoke.MethodType;
import java.lang.reflect.Method;
import java.util.*;
import java.util.stream.*;

import org.junit.platform.commons.support.*;

/** Holds one instance of each plot class and calls its step methods. */
public class ReflectivePlotRegistry implements PlotRegistry {
    private final Map<String, Object> plots = new HashMap<>();
    private final Map<String, List<Method>> steps = new HashMap<>();

    public ReflectivePlotRegistry(List<Class<?>> plotClasses) {
        plotClasses.forEach(type -> plots.put(type.getAnnotation(Plot.class).value(), ReflectionSupport.newInstance(type)));
        plots.forEach((plotId, plot) -> steps.put(plotId, AnnotationSupport.findAnnotatedMethods(plot.getClass(), Step.class,
                HierarchyTraversalMode.TOP_DOWN)));
    }

    @Override
    public Set<PlotBinding> getBindings() {
        // Reports each plot's steps with their parameters; every parameter must carry Variable,
        // and primitive types appear by name, such as int.
        return plots.keySet().stream().map(plotId -> new PlotBinding(plotId, steps.get(plotId).stream().map(method -> new StepBinding(
                method.getAnnotation(Step.class).value(), method.getAnnotation(Step.class).description(),
                Stream.of(method.getParameters()).map(parameter -> new VariableBinding(parameter.getAnnotation(Variable.class).value(),
                        parameter.getType().getName(), parameter.getAnnotation(Variable.class).description())).toList())).toList()))
                .collect(Collectors.toSet());
    }

    @Override
    public Object invoke(StepExecution stepExecution) {
        String plotName = stepExecution.call().plotName(), stepValue = stepExecution.call().stepValue();
        // The first method whose Step value equals the call wins; an unknown plot and an unknown
        // step both end in IllegalArgumentException.
        var step = steps.getOrDefault(plotName, List.of()).stream()
                .filter(method -> method.getAnnotation(Step.class).value().equals(stepValue)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("Unknown step " + plotName + ": " + stepValue));
        return ReflectionSupport.invokeMethod(step, plots.get(plotName), Stream.of(step.getParameters()).map(parameter -> convert(
                stepExecution.variables().get(parameter.getAnnotation(Variable.class).value()), parameter.getType())).toArray());
    }

    private static Object convert(String value, Class<?> type) {
        // Strings pass through; other types use the static valueOf(String) of their wrapper, so
        // "5" for an int parameter becomes Integer.valueOf("5").
        return type == String.class ? value : ReflectionSupport.invokeMethod(ReflectionSupport.findMethod(
                MethodType.methodType(type).wrap().returnType(), "valueOf", String.class).orElseThrow(), null, value);
    }
}
