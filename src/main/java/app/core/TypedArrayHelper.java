/*
 * Static helper that returns the attribute type at an index of a TypedArray.
 */
package app.core;

import android.content.res.TypedArray;

public abstract class TypedArrayHelper {
    public static int getTypeAt(TypedArray typedArray, int index) {
        return typedArray.getType(index);
    }
}
