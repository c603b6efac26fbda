/*
 * Immutable chapter of a parsed story book: its number, path, title and stories, all marked
 * non-null.
 */
package dev.obdedor.api.model.story;

import java.nio.file.Path;
import java.util.List;

import org.jspecify.annotations.NonNull;

public record ChapterModel(
        @NonNull
        Integer number,
        @NonNull
        Path path,
        @NonNull
        String title,
        @NonNull
        List<StoryModel> stories
) {
}
