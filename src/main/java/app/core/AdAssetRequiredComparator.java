/*
 * Compares two AdAsset objects by their isRequired flags; the untyped arguments are cast, so
 * anything other than an AdAsset throws ClassCastException.
 */
package app.core;

import com.vungle.ads.internal.model.AdAsset;

import java.util.Comparator;

public final class AdAssetRequiredComparator implements Comparator {
    @Override
    public final int compare(
            Object first,
            Object second
    ) {
        // Passing the second asset before the first reverses whatever order compareValues gives
        // the two flags.
        return ComparisonUtils.compareValues(
                ((AdAsset) second).isRequired(),
                ((AdAsset) first).isRequired()
        );
    }
}
