/*
 * Contract for turning a parsed story book and its base folder into JUnit dynamic nodes;
 * StoryBookTest supplies the default implementation.
 */
package dev.obdedor.api.execute;

import dev.obdedor.api.model.story.StoryBookModel;

import java.nio.file.Path;
import java.util.stream.Stream;

import org.junit.jupiter.api.DynamicNode;

public interface JUnitStoryTestBuilder {
    /**
     * Returns JUnit dynamic nodes; may throw any checked exception while building.
     */
    Stream<DynamicNode> buildDynamicTests(StoryBookModel storyBookModel, Path storyBookBasePath) throws Exception;
}
