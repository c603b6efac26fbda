/*
 * Parameter annotation kept at run time, naming a value with an optional description.
 */
package dev.obdedor.api.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface Variable {
    String value();

    /**
     * Empty string when omitted.
     */
    String description() default "";
}
