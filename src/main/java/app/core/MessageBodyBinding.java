/*
 * Data binding for a view with a single text field. setVariable stores the message and marks it
 * dirty, and executeBindings copies its same-day string into the text view. Dirty bits are read
 * and cleared under the object's lock. A change made while binding runs therefore waits for the
 * next pass.
 */
package app.core;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import com.lanvenor.eksisozluk.entities.directMessage.MessageBodyResponse;
import com.google.android.material.textview.MaterialTextView;

public final class MessageBodyBinding extends BindingHolder {
    public final MaterialTextView sameDayText;
    public MessageBodyResponse messageBody;
    /**
     * Bit 1 means messageBody changed and bit 2 means everything must be rebound; executeBindings
     * acts when either bit is set.
     */
    public long dirtyFlags;

    public MessageBodyBinding(DataBindingComponent component, View rootView, MaterialTextView sameDayText) {
        super(rootView, 0, component);
        this.sameDayText = sameDayText;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        MessageBodyResponse messageBody = this.messageBody;
        // After invalidateAll the flags are 2, so 2 & 3 = 2 and the text is refreshed even though
        // the message did not change.
        long dirtyMask = dirtyFlags & 3L;
        String sameDayString = null;

        // With a null message, sameDayString stays null and is still passed to setText while the
        // flags are dirty.
        if (dirtyMask != 0L && messageBody != null) {
            sameDayString = messageBody.getMessageSameDayString();
        }

        if (dirtyMask != 0L) {
            AccessTokenManager.setText(this.sameDayText, sameDayString);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of OR-ing, so any pending bit 1 is replaced by the full-rebind
            // bit 2.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object observableField) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 9 is handled; other ids return false so the caller knows they were not
        // consumed.
        if (9 == variableId) {
            this.messageBody = (MessageBodyResponse) value;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(9);
            requestRebind();
            return true;
        }
        return false;
    }
}
