/*
 * Value holder for a list of display features, compared by exact class and list contents.
 */
package app.core;

import java.util.List;

public final class DisplayFeaturesInfo {
    public final Object displayFeatures;

    public DisplayFeaturesInfo(List list) {
        this.displayFeatures = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An instance of a subclass never equals this one, even when it holds the same list.
        if (obj == null || !DisplayFeaturesInfo.class.equals(obj.getClass())) {
            return false;
        }
        return AppUtils2.areEqual(this.displayFeatures, ((DisplayFeaturesInfo) obj).displayFeatures);
    }

    @Override
    public final int hashCode() {
        return this.displayFeatures.hashCode();
    }

    @Override
    public final String toString() {
        // A two-element list prints as "WindowLayoutInfo{ DisplayFeatures[a, b] }".
        return CollectionUtils.joinToString((Iterable) this.displayFeatures, ", ", "WindowLayoutInfo{ DisplayFeatures[", "] }", null, 56);
    }
}
