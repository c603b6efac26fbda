/*
 * Immutable parsed scene holding a title, a starting line and its step tasks, checked on
 * construction.
 */
package dev.obdedor.api.model.story;

import java.util.List;

import org.jspecify.annotations.NonNull;

public record SceneModel(
        @NonNull
        String title,
        @NonNull
        Integer startLineNumber,
        @NonNull
        List<StepTask> steps
) {
    /**
     * A start line of 0 or below throws IllegalArgumentException; a null start line throws
     * NullPointerException when it is unboxed for the comparison.
     */
    public SceneModel {
        if (startLineNumber < 1)
            throw new IllegalArgumentException("Start line number must be positive");
    }
}
