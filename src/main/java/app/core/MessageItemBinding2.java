/*
 * Data-binding view holder for one direct message row. Setting the message, the checkbox
 * visibility flag or the checked flag stores the value, sets one dirty bit (1, 2 or 4) and
 * requests a rebind; invalidateAll sets bit 8. executeBindings then takes and clears those bits
 * under the object's lock. It updates only the views whose inputs changed, judged by the masks 9,
 * 10 and 12.
 */
package app.core;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.directMessage.MessageBodyResponse;
import com.google.android.material.textview.MaterialTextView;

public final class MessageItemBinding2 extends DirectMessageViewHolder {

    /**
     * Bit 1 is the message, 2 is isSelected, 4 is isExpanded and 8 is everything; the field is
     * guarded by synchronized(this).
     */
    public long dirtyFlags;

    public MessageItemBinding2(final DataBindingComponent component, final View uiRoot, final AppCompatCheckBox checkBox,
            final LinearLayout layout, final MaterialTextView firstText, final MaterialTextView secondText,
            final MaterialTextView thirdText, final ConstraintLayout constraintLayout, final LinearLayout bottomLayout) {
        super(component, uiRoot, checkBox, layout, firstText, secondText, thirdText, constraintLayout, bottomLayout);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means bits set by a setter during this pass stay
        // pending for the next rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final MessageBodyResponse message = this.message;
        final Boolean isSelected = this.isSelected;
        final Boolean isExpanded = this.isExpanded;
        boolean isNullOrEmpty = false;
        boolean checked = false;
        final String date;
        boolean isUnread = false;
        int showCheckbox = 0;
        int isExpandedBin = 0;
        int messageDate = 0;
        String messageNameSurname = null;

        // Mask 9 is bit 1 or bit 8: values that depend on the message are recomputed only when the
        // message changed or all bindings were invalidated.
        if ((dirtyFlags & 9L) != 0) {
            if (message != null) {
                date = message.getDateString();
                isUnread = message.isUnreadMessage();
                messageNameSurname = message.getMessageSameDayString();
            } else {
                date = null;
            }

            if ((dirtyFlags & 9L) != 0) {
                dirtyFlags |= isUnread ? 128L : 64L;
            }
            // Unread messages show actionsLayout; read ones hide it.
            showCheckbox = isUnread ? View.VISIBLE : View.GONE;

            // isNullOrEmpty is true when getMessageSameDayString() is non-null. In that case
            // container is shown (0 is View.VISIBLE); otherwise it is gone.
            isNullOrEmpty = (messageNameSurname != null);
            if ((dirtyFlags & 9L) != 0) {
                dirtyFlags |= isNullOrEmpty ? 32L : 16L;
            }
            messageDate = isNullOrEmpty ? 0 : View.GONE;
        }
        else {
            date = null;
        }

        // Mask 10 is bit 2 or 8: checkbox visibility follows isSelected and is visible when it is
        // true.
        if ((dirtyFlags & 10L) != 0) {
            isExpandedBin = BindingHolder.toBoolean(isSelected) ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 10L) != 0) {
                dirtyFlags |= isExpandedBin == View.VISIBLE ? 512L : 256L;
            }
        }

        // Mask 12 is bit 4 or 8: the checked state follows isExpanded.
        if ((dirtyFlags & 12L) != 0) {
            checked = BindingHolder.toBoolean(isExpanded);
        }


        if ((dirtyFlags & 12L) != 0) {
            // Setting only on a change skips a redundant setChecked call when the box already
            // matches.
            if (this.checkBox.isChecked() != checked) {
                this.checkBox.setChecked(checked);
            }
        }

        if ((dirtyFlags & 10L) != 0) {
            this.checkBox.setVisibility(isExpandedBin);
        }


        if ((dirtyFlags & 9L) != 0) {
            this.container.setVisibility(messageDate);
            AccessTokenManager.bindText(nameText, messageNameSurname);
            DateUtils.bindDate(bodyText, date);
            actionsLayout.setVisibility(showCheckbox);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is inside all three masks (9, 10 and 12), so the next pass rebinds every view.
            // Assigning rather than OR-ing is enough because bit 8 already covers the other bits.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final int localFieldId2, final Object localFieldId3) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        // Variable ids 9, 5 and 6 map to message, setShowCheckbox and setChecked. Any other id
        // returns false, so the caller knows it was not applied.
        if (9 == variableId) {
            this.message = ((MessageBodyResponse) value);
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(9);
            this.requestRebind();
            return true;
        } else if (5 == variableId) {
            setShowCheckbox(((Boolean) value));
            return true;
        } else if (6 == variableId) {
            setChecked(((Boolean) value));
            return true;
        }
        return false;
    }

    /**
     * Stores into isSelected. E.g. setShowCheckbox(true) sets bit 2, so the next pass reruns only
     * the mask-10 work and shows the checkbox.
     */
    public final void setShowCheckbox(final Boolean isSelected) {
        this.isSelected = isSelected;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(5);
        this.requestRebind();
    }

    /**
     * Stores into isExpanded and sets bit 4, which only the checked-state step reads.
     */
    public final void setChecked(final Boolean isExpanded) {
        this.isExpanded = isExpanded;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(6);
        this.requestRebind();
    }

    /**
     * Maps four layout view ids to the indices 6 through 9.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.unreadMessageCountText, 6);
        viewsWithIds.put(R.id.rootCardView, 7);
        viewsWithIds.put(R.id.constraintLayout, 8);
        viewsWithIds.put(R.id.messageText, 9);
    }
}
