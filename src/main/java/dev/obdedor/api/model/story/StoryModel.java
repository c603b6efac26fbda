/*
 * Immutable numbered story: its path, title, prequel paths and scenes, all marked non-null.
 */
package dev.obdedor.api.model.story;

import java.nio.file.Path;
import java.util.List;

import org.jspecify.annotations.NonNull;

public record StoryModel(
        @NonNull
        Integer number,
        @NonNull Path path,
        @NonNull String title,
        @NonNull List<Path> prequels,
        @NonNull List<SceneModel> scenes
) {
}
