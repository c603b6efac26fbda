/*
 * Method annotation kept at run time, with a required title and an optional description.
 */
package dev.obdedor.api.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Scene {

    String title();

    /**
     * Empty string when omitted.
     */
    String description() default "";
}
