/*
 * Callback that receives each step's result together with the story and scene being executed.
 */
package dev.obdedor.api.execute;

import dev.obdedor.api.model.execution.*;
import dev.obdedor.api.model.listener.StepResult;

public interface StoryExecutionListener {
    /** Called after each step of a scene, skipped ones too. */
    void afterStep(StoryExecution story, SceneExecution scene, StepResult result);
}
