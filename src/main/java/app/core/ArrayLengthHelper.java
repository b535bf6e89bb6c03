/*
 * Reports array length and per-element byte width, treating the array as byte[] when kind is 0 and
 * as int[] for any other kind.
 */
package app.core;

public final class ArrayLengthHelper {
    public final int kind;

    public ArrayLengthHelper(int kind) {
        this.kind = kind;
    }

    /**
     * An array whose type does not match kind makes the cast throw ClassCastException.
     */
    public final int getSize(Object obj) {
        switch (this.kind) {
            case 0:
                byte[] bArr = (byte[]) obj;
                return bArr.length;
            default:
                int[] iArr = (int[]) obj;
                return iArr.length;
        }
    }

    public final int elementSize() {
        switch (this.kind) {
            case 0:
                return 1;
            default:
                return 4;
        }
    }
}
