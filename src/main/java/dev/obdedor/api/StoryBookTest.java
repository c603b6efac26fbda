/*
 * Builds and runs JUnit dynamic tests from the story book folder named by the class's StoryBook
 * annotation: one container per chapter, one per story and one test per scene. Each scene test
 * runs its steps through a plot registry shared by the whole story and reports every step to the
 * listeners.
 */
package dev.obdedor.api;

import dev.obdedor.api.annotations.*;
import dev.obdedor.api.execute.*;
import dev.obdedor.api.internal.parsing.MarkdownStoryBookParser;
import dev.obdedor.api.internal.plot.ReflectivePlotRegistry;
import dev.obdedor.api.model.execution.*;
import dev.obdedor.api.model.listener.*;
import dev.obdedor.api.model.story.*;

import java.net.URI;
import java.nio.file.Path;
import java.util.*;
import java.util.stream.*;

import org.junit.jupiter.api.*;
import org.junit.platform.commons.support.ReflectionSupport;

/** Runs the {@link StoryBook} of the implementing class as dynamic tests. */
public interface StoryBookTest extends JUnitStoryTestBuilder {

    @TestFactory
    default Stream<DynamicNode> storyBook() throws Exception {
        var path = Path.of(getClass().getResource("/" + getClass().getAnnotation(StoryBook.class).path()).toURI());
        return buildDynamicTests(new MarkdownStoryBookParser(path).parse(), path);
    }

    @Override
    default Stream<DynamicNode> buildDynamicTests(StoryBookModel storyBookModel, Path storyBookBasePath) {
        // Plot classes come from scanning this test class's package, so every plot found there is
        // offered to every book in that package.
        var plots = ReflectionSupport.findAllClassesInPackage(getClass().getPackageName(),
                type -> type.isAnnotationPresent(Plot.class), name -> true);
        // Listeners are fresh instances made through their no-argument constructors, not the test
        // instance itself, even when a class lists itself.
        var listeners = Stream.of(getClass().getAnnotation(StoryBook.class).listener())
                .<StoryExecutionListener>map(ReflectionSupport::newInstance).toList();
        // The lookup keyed by story path includes the prequel chapter, which gets no container of
        // its own, so its stories only run as prequels of other stories.
        var stories = Stream.concat(Stream.ofNullable(storyBookModel.prequelChapter()), storyBookModel.chapters().stream())
                .flatMap(chapter -> chapter.stories().stream()).collect(Collectors.toMap(StoryModel::path, story -> story));
        return storyBookModel.chapters().stream().map(chapter -> DynamicContainer.dynamicContainer(chapter.title(),
                storyBookBasePath.resolve(chapter.path()).toUri(), chapter.stories().stream().map(story -> {
            // One registry per story: plot state carries from the prequel scenes through the
            // story's own scenes, then starts fresh for the next story.
            var registry = new ReflectivePlotRegistry(plots);
            var execution = new StoryExecution(story.number(), story.path(), story.title(), story.prequels(), new ArrayList<>());
            return DynamicContainer.dynamicContainer(story.title(), storyBookBasePath.resolve(story.path()).toUri(), Stream.concat(
                    story.prequels().stream().map(stories::get), Stream.of(story)).flatMap(part -> part.scenes().stream().map(scene -> {
                var sceneExecution = new SceneExecution(scene.title(), scene.startLineNumber(), scene.steps().stream()
                        .flatMap(task -> task.input().stream().map(variables -> new StepExecution(task.call(), task.inputType(), variables)))
                        .toList());
                // The toList below builds every scene eagerly, so execution.scenes() already holds
                // the whole story before its first scene test runs.
                execution.scenes().add(sceneExecution);
                return DynamicTest.dynamicTest(scene.title(), URI.create(storyBookBasePath.resolve(part.path()).toUri()
                        + "?line=" + scene.startLineNumber()), () -> run(execution, sceneExecution, registry, listeners));
            })).toList().stream());
        })));
    }

    /**
     * Steps after the first throw are not invoked but are still reported as SKIPPED with no error,
     * and the first throwable is rethrown at the end to fail the test. For example, add, a failing
     * total is, then clear give SUCCESS, FAILURE, SKIPPED, followed by the AssertionError.
     */
    private void run(StoryExecution story, SceneExecution scene, PlotRegistry registry, List<StoryExecutionListener> listeners) throws Throwable {
        Throwable failure = null;
        for (var step : scene.steps()) {
            Throwable error = null;
            try {
                if (failure == null)
                    registry.invoke(step);
            } catch (Throwable thrown) {
                error = thrown;
            }
            var result = new StepResult(step, failure != null ? ExecutionStatus.SKIPPED : error == null ? ExecutionStatus.SUCCESS
                    : error instanceof AssertionError ? ExecutionStatus.FAILURE : ExecutionStatus.ERROR, error);
            listeners.forEach(listener -> listener.afterStep(story, scene, result));
            failure = failure == null ? error : failure;
        }
        if (failure != null)
            throw failure;
    }
}
