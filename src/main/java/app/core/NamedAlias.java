/*
 * Runtime-retained annotation that carries a required name and an optional list of alternate
 * names.
 */
package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NamedAlias {
    String[] alternate() default {};

    String value();
}
