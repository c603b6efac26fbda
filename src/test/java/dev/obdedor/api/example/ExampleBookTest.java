/*
 * Checks the parser's line numbering, the reported plot bindings, and a full engine run of two
 * books with step results gathered by a listener.
 */
package dev.obdedor.api.example;

import dev.obdedor.api.StoryBookTest;
import dev.obdedor.api.annotations.*;
import dev.obdedor.api.execute.*;
import dev.obdedor.api.internal.parsing.MarkdownStoryBookParser;
import dev.obdedor.api.internal.plot.ReflectivePlotRegistry;
import dev.obdedor.api.model.execution.*;
import dev.obdedor.api.model.listener.*;
import dev.obdedor.api.model.plot.*;

import java.nio.file.Path;
import java.util.*;

import org.junit.jupiter.api.*;
import org.junit.platform.testkit.engine.EngineTestKit;

import static dev.obdedor.api.model.listener.ExecutionStatus.*;
import static org.junit.jupiter.api.Assertions.*;
import static org.junit.platform.engine.discovery.DiscoverySelectors.selectClass;

class ExampleBookTest {
    /**
     * Static because the engine builds its own BrokenBook instance as the listener; nothing clears
     * it, so it holds the results of that one engine run.
     */
    static final List<StepResult> RESULTS = new ArrayList<>();

    @StoryBook(path = "broken-book", listener = BrokenBook.class)
    static class BrokenBook implements StoryBookTest, StoryExecutionListener {
        @Override
        public void afterStep(StoryExecution story, SceneExecution scene, StepResult result) {
            RESULTS.add(result);
        }
    }

    @Test
    void numbersSceneLinesFromOne() throws Exception {
        assertEquals(4, new MarkdownStoryBookParser(Path.of("src/test/resources/book-of-stories")).parse().chapters().get(0).stories().get(0)
                .scenes().get(0).startLineNumber());
    }

    @Test
    void bindsThePlotSteps() {
        assertTrue(new ReflectivePlotRegistry(List.of(CalculatorBookTest.CalculatorPlot.class)).getBindings().iterator().next().steps()
                .contains(new StepBinding("add", "Adds to the total", List.of(new VariableBinding("value", "int", "What to add")))));
    }

    @Test
    void runsBooksAndSkipsAfterAFailure() {
        // Both books find CalculatorPlot by package scan, and four scene tests start, two of which
        // fail. The recorded results are a failed assertion, the skipped step after it with no
        // error, and an error that mentions multiply.
        EngineTestKit.engine("junit-jupiter").selectors(selectClass(CalculatorBookTest.class), selectClass(BrokenBook.class))
                .execute().testEvents().assertStatistics(stats -> stats.started(4).succeeded(2).failed(2));
        assertEquals(List.of(FAILURE, SKIPPED, ERROR), RESULTS.stream().map(StepResult::status).toList());
        assertNull(RESULTS.get(1).error());
        assertTrue(RESULTS.get(2).error().getMessage().contains("multiply"));
    }
}
