package dev.obdedor.api.annotations;

import dev.obdedor.api.execute.LoggingStoryExecutionListener;
import dev.obdedor.api.execute.StoryExecutionListener;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface StoryBook {
    /**
     * Default folder name when no path is given.
     */
    String path() default "book-of-stories";

    /**
     * Listener classes that implement {@link StoryExecutionListener}
     * to receive events during a story execution.
     */
    Class<? extends StoryExecutionListener>[] listener() default {
            // Used only when listener is omitted; an explicit empty array disables logging, since
            // it replaces this default.
            LoggingStoryExecutionListener.class
    };
}
