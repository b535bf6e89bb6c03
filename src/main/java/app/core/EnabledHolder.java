/*
 * Holds one boolean flag, fixed when the object is built.
 */
package app.core;

public final class EnabledHolder {
    public final boolean enabled;

    public EnabledHolder(boolean isPushEnable, ActionModeCallbackWrapper item) {
        this.enabled = isPushEnable;
    }
}
