/*
 * Mutable bag of layout measurement values shared by reference; sizes stays null until assigned,
 * and both offsets start at zero.
 */
package app.core;

import java.util.ArrayList;

public final class LayoutMeasureState {
    public int columnCount;
    public int flags;
    public int gravity;
    public int offsetEnd;
    public LayoutOwner owner;
    public int rowCount;
    public int spacing;
    public boolean wrapped;
    public int[] sizes = null;
    public int offsetStart = 0;
    public final ArrayList children = new ArrayList<>();

    public LayoutMeasureState() {
        offsetEnd = 0;
    }
}
