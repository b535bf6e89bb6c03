/*
 * Immutable left, top, right and bottom offsets with value equality, conversion to and from the
 * platform Insets type, and a per-side maximum for combining two sets. union and from build
 * through of, which hands back the shared EMPTY instance for all-zero values.
 */
package app.core;

import android.graphics.Insets;

public final class EdgeInsets {
    public final int left, top, right, bottom;

    public EdgeInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public Insets toInsets() {
        Insets insets = InsetsFactory.of(left, top, right, bottom);
        return insets;
    }

    public static EdgeInsets union(EdgeInsets a, EdgeInsets b) {
        // Takes the larger value on each side, so (0,24,0,0) and (0,0,0,48) give (0,24,0,48), and
        // two empty sets give EMPTY.
        EdgeInsets result = EdgeInsets.of(
                Math.max(a.left, b.left),
                Math.max(a.top, b.top),
                Math.max(a.right, b.right),
                Math.max(a.bottom, b.bottom)
        );
        return result;
    }

    public static EdgeInsets of(int left, int top, int right, int bottom) {
        return (left == 0 && top == 0 && right == 0 && bottom == 0) ? EMPTY : new EdgeInsets(left, top, right, bottom);
    }

    public static EdgeInsets from(Insets coreInsets) {
        return EdgeInsets.of(coreInsets.left, coreInsets.top, coreInsets.right, coreInsets.bottom);
    }

    public static final EdgeInsets EMPTY = new EdgeInsets(0, 0, 0, 0);


    @Override
    public String toString() {
        return "Insets{" + "left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + '}';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        EdgeInsets other = (EdgeInsets) obj;
        if (bottom != other.bottom) return false;
        if (left != other.left) return false;
        if (right != other.right) return false;
        if (top != other.top) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the sides in order with factor 31: (1,2,3,4) gives ((1*31+2)*31+3)*31+4 = 31810,
        // and equal sides always give equal hashes.
        int result = left;
        result = 31 * result + top;
        result = 31 * result + right;
        result = 31 * result + bottom;
        return result;
    }
}
