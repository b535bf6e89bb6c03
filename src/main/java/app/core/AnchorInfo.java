/*
 * Holds one layout anchor (an adapter position, a pixel coordinate, a layoutFromEnd flag and a
 * valid flag) and computes the coordinate from a child view through orientationHelper. The
 * constructor and reset put sentinel values in place, and the assign methods then overwrite
 * position and coordinate. assignPositionWithinBounds is the entry point that checks the cached
 * start offset and falls back to assignPositionAndCoordinate when that offset is not negative.
 * orientationHelper must be assigned before any assign method runs, because none of them checks it
 * for null.
 */
package app.core;

import android.view.View;

public final class AnchorInfo {
    
    /**
     * Integer.MIN_VALUE here means no coordinate has been computed since the last reset.
     */
    public int coordinate;
    
    /**
     * reset leaves this field alone, so a helper assigned once survives later resets.
     */
    public OrientationHelper2 orientationHelper;
    public int position;
    
    public boolean layoutFromEnd;
    public boolean valid;
    
    // --- KONSTRÜKTÖR ---

    public AnchorInfo() {
        // Without this call the fields would start at Java defaults (position 0, coordinate 0),
        // which are valid-looking values rather than the sentinels.
        reset();
    }
    
    // --- POZİSYON VE KONUM ATAMA METOTLARI ---

    /**
     * Öğeyi, görünüm yönetme kuralına göre uygun olan noktaya sabitler.
     * Eğer layoutFromEnd true ise en son noktaya, değilse en başa sabitler.
     */
    public final void assignCoordinate() {
        coordinate = layoutFromEnd ? orientationHelper.getEndAfterPadding()
                : orientationHelper.getEndPadding();
    }

    /**
     * Öğeyi bir pozisyona sabitler.
     */
    public final void assignPositionAndCoordinate(int position, View child) {
        if (layoutFromEnd) {
            // startCache equal to Integer.MIN_VALUE adds no offset; otherwise it adds
            // getModeInOther() minus startCache, e.g. 120 - 100 = 20 on top of the decorated
            // start.
            this.coordinate =
                    orientationHelper.getDecoratedStart(child) + (Integer.MIN_VALUE == orientationHelper.startCache ? 0 :
                            orientationHelper.getModeInOther() - orientationHelper.startCache);
        } else {
            this.coordinate = orientationHelper.getDecoratedMeasurementInOther(child);
        }
        this.position = position;
    }

    /**
     * Öğeyi, dolgu (padding) ve mevcut kaydırma kutusu dikkate alınarak otomatik olarak
     * bir pozisyona sabitler.
     */
    public final void assignPositionWithinBounds(int position, View child) {
        // Same offset as in assignPositionAndCoordinate. Only a negative value goes on to the
        // adjusted path below; zero or positive delegates unchanged.
        int maxCoordinate = (Integer.MIN_VALUE == orientationHelper.startCache ? 0 : orientationHelper.getModeInOther() - orientationHelper.startCache);
        if (maxCoordinate >= 0) {
            assignPositionAndCoordinate(position, child);
            return;
        }
        this.position = position;
        if (layoutFromEnd) {
            // Example: endAfterPadding 1000, offset -10 and decoratedStart 900 give childStart
            // 1000 + 10 - 900 = 110, so coordinate becomes 890.
            int childStart = orientationHelper.getEndAfterPadding() - maxCoordinate - orientationHelper
                    .getDecoratedStart(child);
            coordinate = orientationHelper.getEndAfterPadding() - childStart;
            if (childStart > 0) { // hizalayacağımız başka bir şey varsa daha fazla geri çekmeyiz
                final int estimatedLayoutStart =
                        coordinate - orientationHelper.getDecoratedEnd(child);
                final int layoutStartLimit = orientationHelper.getEndPadding();
                int previousLayoutStart =
                        estimatedLayoutStart - (layoutStartLimit + Math.min(orientationHelper.getDecoratedMeasurementInOther(child) -
                                layoutStartLimit, 0));
                if (previousLayoutStart < 0) {
                    // The pull-back is capped at childStart, so the coordinate never moves back
                    // past the original end-aligned position.
                    coordinate += Math.min(childStart, -previousLayoutStart);
                }
            }
        } else {
            final int estimatedLayoutStart = orientationHelper.getDecoratedMeasurementInOther(child);
            // startReference positive means the estimated start lies beyond getEndPadding(), so
            // there is room to shift.
            int startReference = estimatedLayoutStart - orientationHelper.getEndPadding();
            this.coordinate = estimatedLayoutStart;
            if (startReference > 0) { // hizalayacağımız başka bir şey varsa daha fazla geri çekmeyiz
                int endReference = estimatedLayoutStart + orientationHelper.getDecoratedEnd(child);
                int endGapToClose = orientationHelper.getEndAfterPadding() - maxCoordinate
                        - orientationHelper.getDecoratedStart(child);
                int previousEndReference =
                        orientationHelper.getEndAfterPadding() - Math.min(0, endGapToClose) - endReference;
                if (previousEndReference < 0) {
                    // The shift is at most startReference, e.g. startReference 30 with
                    // previousEndReference -50 moves the coordinate back by only 30.
                    coordinate -= Math.min(startReference, -previousEndReference);
                }
            }
        }
    }

    public final void reset() {
        position = -1;
        coordinate = Integer.MIN_VALUE;
        layoutFromEnd = false;
        valid = false;
    }
    
    // --- OBJE METOTLARI ---

    @Override
    public final String toString() {
        return "AnchorInfo{" +
                "mPosition=" + position +
                ", mCoordinate=" + coordinate +
                ", mLayoutFromEnd=" + layoutFromEnd +
                ", mValid=" + valid +
                '}';
    }
}
