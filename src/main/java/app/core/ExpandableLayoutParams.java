/*
 * Layout parameters that add an index and a flags field to the base parameters. Only the
 * width/height constructor sets them, to -1 and 0; the copying and attribute constructors leave
 * both at Java's default of 0.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExpandableLayoutParams extends BaseLayoutParams {
    public int index;
    public int flags;

    public ExpandableLayoutParams(final int width, final int height) {
        super(width, height);

        this.index = -1;
        this.flags = 0;
    }
    public ExpandableLayoutParams(final Context c, final AttributeSet attrs) {
        super(c, attrs);
    }
    public ExpandableLayoutParams(final ViewGroup.LayoutParams lp) {
        super(lp);
    }
    public ExpandableLayoutParams(final ViewGroup.MarginLayoutParams lp) {
        super(lp);
    }
}
