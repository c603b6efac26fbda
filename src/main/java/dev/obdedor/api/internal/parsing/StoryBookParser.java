/*
 * Contract that builds a StoryBookModel and may fail with IOException.
 */
package dev.obdedor.api.internal.parsing;

import dev.obdedor.api.model.story.StoryBookModel;

import java.io.IOException;

public interface StoryBookParser {
    StoryBookModel parse() throws IOException;
}
