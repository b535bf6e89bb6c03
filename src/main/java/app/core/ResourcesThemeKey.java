/*
 * Equality key over a Resources object and an optional theme, usable in hash-based maps; two keys
 * match only when their resources are equal and their themes are both null or equal.
 */
package app.core;

import android.content.res.Resources;

import androidx.annotation.NonNull;

public final class ResourcesThemeKey {

    public final Resources resources;
    public final Resources.Theme theme;


    public ResourcesThemeKey(@NonNull Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public final boolean equals(Object o) {
        boolean isSameObject = this == o;
        if (isSameObject) return true;

        boolean isNotObjectNull = o != null;
        if (isNotObjectNull) {
            // An exact class comparison, so only ResourcesThemeKey instances can match.
            boolean isTheSameClass = ResourcesThemeKey.class == o.getClass();
            if (isTheSameClass) {
                ResourcesThemeKey other = (ResourcesThemeKey) o;

                if (resources.equals(other.resources)) {
                    return androidx.core.util.ObjectsCompat.equals(theme, other.theme);
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal keys share a hash.
        return androidx.core.util.ObjectsCompat.hash(resources, theme);
    }
}
