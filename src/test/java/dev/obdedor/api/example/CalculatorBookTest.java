/*
 * Example book driven by a counter plot: add raises the total, total is asserts it and clear
 * resets it. The registry keeps one plot per story, so the total carries across that story's
 * scenes.
 */
package dev.obdedor.api.example;

import dev.obdedor.api.StoryBookTest;
import dev.obdedor.api.annotations.*;

import static org.junit.jupiter.api.Assertions.*;

@StoryBook
class CalculatorBookTest implements StoryBookTest {

    @Plot("calculator")
    static class CalculatorPlot {
        private int total;

        @Step(value = "add", description = "Adds to the total")
        void add(@Variable(value = "value", description = "What to add") int value) {
            total += value;
        }

        @Step("total is")
        void totalIs(@Variable("expected") int expected) {
            assertEquals(expected, total);
        }

        @Step("clear")
        void clear() {
            total = 0;
        }
    }
}
