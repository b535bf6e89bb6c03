/*
 * An option with a display label and a numeric code; enum constants already supply name().
 */
package app.core;

public interface LabeledOption {

    String getLabel();

    int getCode();

    String name();
}
