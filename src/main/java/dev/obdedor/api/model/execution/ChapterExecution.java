/*
 * Immutable record of a numbered chapter: its path, its title and its story executions.
 */
package dev.obdedor.api.model.execution;

import java.nio.file.Path;
import java.util.List;

public record ChapterExecution(
        Integer number,
        Path path,
        String title,
        List<StoryExecution> stories
) {
}
