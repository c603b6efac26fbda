/*
 * Immutable record of a numbered story: its path, its title, its prequel paths and its scene
 * executions.
 */
package dev.obdedor.api.model.execution;

import java.nio.file.Path;
import java.util.List;

public record StoryExecution(
        Integer number,
        Path path,
        String title,
        List<Path> prequels,
        List<SceneExecution> scenes
) {
}
