package app.core;

import kotlin.jvm.functions.Function0;

/**
 * Where a paging adapter's footer row (loading / error / end) sits: right after the data items,
 * so its position is the number of items the adapter holds without it. The adapter hands in how
 * to count them; the list observers notify that position when the footer comes or goes.
 */
public final class ViewHolderPosition {

    private final Function0<Integer> dataItemCount;

    public ViewHolderPosition(Function0<Integer> dataItemCount) {
        this.dataItemCount = dataItemCount;
    }

    public final int getPosition() {
        return dataItemCount.invoke();
    }

    public final int position() {
        return getPosition();
    }
}
