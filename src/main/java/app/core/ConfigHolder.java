/*
 * Holds one AppConfig reference, set once in the constructor and never reassigned.
 */
package app.core;

public final class ConfigHolder {

    public final AppConfig config;

    public ConfigHolder(final AppConfig config) {
        super();
        this.config = config;
    }

}
