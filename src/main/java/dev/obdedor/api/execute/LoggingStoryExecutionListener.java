package dev.obdedor.api.execute;

import dev.obdedor.api.model.execution.SceneExecution;
import dev.obdedor.api.model.execution.StoryExecution;
import dev.obdedor.api.model.listener.StepResult;

import java.util.logging.Logger;

/**
 * Logs each step result with java.util.logging.
 */
public class LoggingStoryExecutionListener implements StoryExecutionListener {
    private static final Logger LOGGER = Logger.getLogger(LoggingStoryExecutionListener.class.getName());

    @Override
    public void afterStep(StoryExecution story, SceneExecution scene, StepResult result) {
        LOGGER.info(() -> String.format("%s / %s / %s: %s %s %s", story.title(), scene.title(),
                result.step().call().plotName(), result.step().call().stepValue(), result.step().variables(), result.status()));
    }
}
