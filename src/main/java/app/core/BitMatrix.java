/*
 * Two-dimensional bit grid packed row by row into ints, with value equality, copying of the bit
 * array on clone and a text rendering.
 */
package app.core;

import java.util.Arrays;

public final class BitMatrix implements Cloneable {
    public int width;
    public int height;
    /**
     * Number of ints per row; get relies on it to find where row y starts in bits.
     */
    public int rowSize;
    public int[] bits;

    /**
     * Bit x of row y sits in word y*rowSize + x/32 at position x mod 32; for x=37, y=2, rowSize=3
     * that is word 7, bit 5.
     */
    public final boolean get(int x, int y) {
        return ((this.bits[(y * this.rowSize) + (x / 32)] >>> (x & 31)) & 1) != 0;
    }

    @Override // java.lang.Object
    public final Object clone() {
        // The bit array is cloned so the copy and the original can be changed independently.
        int[] iArr = (int[]) this.bits.clone();
        BitMatrix bitMatrix = new BitMatrix();
        bitMatrix.width = this.width;
        bitMatrix.height = this.height;
        bitMatrix.rowSize = this.rowSize;
        bitMatrix.bits = iArr;
        return bitMatrix;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof BitMatrix)) {
            return false;
        }
        BitMatrix bitMatrix = (BitMatrix) obj;
        return this.width == bitMatrix.width && this.height == bitMatrix.height && this.rowSize == bitMatrix.rowSize && Arrays.equals(this.bits, bitMatrix.bits);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(this.bits) + (((((((this.width * 31) + this.width) * 31) + this.height) * 31) + this.rowSize) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        int width = this.width;
        StringBuilder sb = new StringBuilder((width + 1) * this.height);
        for (int y = 0; y < this.height; y++) {
            for (int x = 0; x < width; x++) {
                // A set bit prints as "X " and a clear bit as two spaces, so each row is 2*width
                // characters before its newline.
                sb.append(get(x, y) ? "X " : "  ");
            }
            sb.append("\n");
        }
        return sb.toString();
    }
}
