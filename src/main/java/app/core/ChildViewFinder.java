/*
 * Scans a layout's children, through BoundsCallback, for one whose start and end fit the parent's
 * bounds under the given flags. Each finder has one BoundsCheckState, and every check overwrites
 * it with the child's bounds and the flags before matches runs. Calls on one finder must therefore
 * not run at the same time.
 */
package app.core;

import android.view.View;

public final class ChildViewFinder {

    public final BoundsCallback callback;
    public final BoundsCheckState boundsState;

    public ChildViewFinder(BoundsCallback layoutHelper) {
        this.callback = layoutHelper;
        BoundsCheckState state = new BoundsCheckState();
        state.flags = 0;
        this.boundsState = state;
    }

    public final View findView(int startPos, int endPos, int fullyCriteria, int partialCriteria) {
        BoundsCheckState state = this.boundsState;
        BoundsCallback helper = this.callback;
        int parentStart = helper.parentStart();
        int parentEnd = helper.parentEnd();
        // Walks from startPos toward endPos, which is never visited. For example, startPos 5 and
        // endPos 2 check children 5, 4 and 3. Equal positions return null at once.
        int i = endPos > startPos ? 1 : -1;
        View partialMatch = null;
        while (startPos != endPos) {
            View child = helper.childAt(startPos);
            int childStart = helper.childStart(child);
            int childEnd = helper.childEnd(child);
            state.parentStart = parentStart;
            state.parentEnd = parentEnd;
            state.childStart = childStart;
            state.childEnd = childEnd;
            // A criteria value of zero skips that test. The first full match is returned at once.
            // Each partial match replaces the previous one, so the last partial match in scan
            // order is returned.
            if (fullyCriteria != 0) {
                state.flags = fullyCriteria;
                if (state.matches()) {
                    return child;
                }
            }
            if (partialCriteria != 0) {
                state.flags = partialCriteria;
                if (state.matches()) {
                    partialMatch = child;
                }
            }
            startPos += i;
        }
        return partialMatch;
    }

    public final boolean isViewInBounds(View view) {
        BoundsCheckState state = this.boundsState;
        BoundsCallback helper = this.callback;
        int parentStart = helper.parentStart();
        int parentEnd = helper.parentEnd();
        int childStart = helper.childStart(view);
        int childEnd = helper.childEnd(view);
        state.parentStart = parentStart;
        state.parentEnd = parentEnd;
        state.childStart = childStart;
        state.childEnd = childEnd;
        state.flags = 24579;
        return state.matches();
    }
}
