/*
 * Holds a color state list with the configuration and theme it was resolved under, keeping the
 * theme only as its hash code.
 */
package app.core;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class ResourceSnapshot {
    public final ColorStateList colors;
    public final Configuration configuration;
    public final int themeHash;

    public ResourceSnapshot(ColorStateList colors, Configuration configuration, Resources.Theme theme) {
        this.colors = colors;
        this.configuration = configuration;
        // A null theme is stored as 0, the same value as a theme whose hash code is 0.
        this.themeHash = theme == null ? 0 : theme.hashCode();
    }
}
