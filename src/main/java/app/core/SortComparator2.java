/*
 * Orders elements in one of two ways chosen by kind at construction. Kinds 0 and 1 ask a
 * SortComparator delegate first and break ties on MessageBodyResponse.isOutgoing(). Any other kind
 * orders MaterialButtons by their v flag, then pressed state, then child position in the
 * MaterialButtonToggleGroup held as delegate.
 */
package app.core;

import com.lanvenor.eksisozluk.entities.directMessage.MessageBodyResponse;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

public final class SortComparator2 implements Comparator {
    /**
     * Kinds 0 and 1 run the same code; any other value selects the button ordering.
     */
    public final int kind;
    /**
     * Must match kind: a SortComparator for kinds 0 and 1, otherwise a MaterialButtonToggleGroup,
     * or the cast throws ClassCastException.
     */
    public final Object delegate;

    public SortComparator2(Object comparator, int i) {
        this.kind = i;
        this.delegate = comparator;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (kind) {
            case 0:
                int compare = ((SortComparator) delegate).compare(left, right);
                return compare == 0 ? AccessTokenManager.compareBooleans(Boolean.valueOf(((MessageBodyResponse) left).isOutgoing()), Boolean.valueOf(((MessageBodyResponse) right).isOutgoing())) : compare;
            case 1:
                int compare2 = ((SortComparator) delegate).compare(left, right);
                return compare2 == 0 ? AccessTokenManager.compareBooleans(Boolean.valueOf(((MessageBodyResponse) left).isOutgoing()), Boolean.valueOf(((MessageBodyResponse) right).isOutgoing())) : compare2;
            default:
                MaterialButton materialButton = (MaterialButton) left;
                MaterialButton materialButton2 = (MaterialButton) right;
                // Boolean.compareTo puts false before true, so buttons with v false sort first,
                // and unpressed buttons come before pressed ones below.
                int compareTo = Boolean.valueOf(materialButton.v).compareTo(Boolean.valueOf(materialButton2.v));
                if (compareTo != 0) {
                    return compareTo;
                }
                int compareTo2 = Boolean.valueOf(materialButton.isPressed()).compareTo(Boolean.valueOf(materialButton2.isPressed()));
                if (compareTo2 != 0) {
                    return compareTo2;
                }
                // Index of child in the group gives a stable last tie-break, e.g. children at
                // index 2 and 0 give a positive result.
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) delegate;
                return Integer.valueOf(materialButtonToggleGroup.indexOfChild(materialButton)).compareTo(Integer.valueOf(materialButtonToggleGroup.indexOfChild(materialButton2)));
        }
    }
}
