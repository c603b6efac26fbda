package dev.obdedor.api.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class as a story.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Story {

    /**
     * The book title this story is derived from.
     *
     * @return Book title
     */
    String book();

    /**
     * The specific story being simulated.
     *
     * @return Story path
     */
    String storyPath();

    /**
     * The story title.
     *
     * @return Story title
     */
    String title();

    /**
     * A Markdown text describing one or more scenes inside the story.
     *
     * @return The Markdown text
     */
    String markdown() default "";
}
