/*
 * Holds one mutable ApiService reference in the public field api, with no logic.
 */
package app.core;

public final class FontSetting {
    public ApiService api;
}
