/*
 * Root of a parsed story book: its path, title and chapters, plus a prequel chapter that may be
 * null and so must be checked.
 */
package dev.obdedor.api.model.story;

import java.nio.file.Path;
import java.util.List;

import org.jspecify.annotations.NonNull;
import org.jspecify.annotations.Nullable;

public record StoryBookModel(
        @NonNull
        Path path,
        @NonNull
        String title,
        @Nullable
        ChapterModel prequelChapter,
        @NonNull
        List<ChapterModel> chapters
) {
}
