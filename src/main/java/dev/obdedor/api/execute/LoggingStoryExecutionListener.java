/*
 * Writes one INFO line per step result, through a logger named after the runtime class, giving
 * story, scene, step call, variables and status; the step's error is not logged.
 */
package dev.obdedor.api.execute;

import dev.obdedor.api.model.execution.*;
import dev.obdedor.api.model.listener.StepResult;

import java.util.logging.Logger;

/** Logs each step result with java.util.logging. */
public class LoggingStoryExecutionListener implements StoryExecutionListener {
    @Override
    public void afterStep(StoryExecution story, SceneExecution scene, StepResult result) {
        Logger.getLogger(getClass().getName()).info(story.title() + " / " + scene.title() + " / " + result.step().call()
                + " " + result.step().variables() + " " + result.status());
    }
}
