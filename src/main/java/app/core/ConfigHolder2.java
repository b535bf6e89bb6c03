/*
 * Mutable holder for a single SentinelToken, exposed as the public field config.
 */
package app.core;

public final class ConfigHolder2 {
    public SentinelToken config;

    public ConfigHolder2() {
    }
}
