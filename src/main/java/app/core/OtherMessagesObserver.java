/*
 * Passes each LiveData value of the other messages screen to its fragment, chosen by kind: 0
 * replaces the adapter's items, 1 sets the results list's state, and any other kind shows a
 * message.
 */
package app.core;

import androidx.lifecycle.Observer;

import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.ui.otherMessages.OtherMessagesFragment;

import java.util.List;

/** The "other messages" screen's observers: 0 the threads, 1 the list's state, 2 an error text. */
public final class OtherMessagesObserver implements Observer<Object> {
    public final OtherMessagesFragment fragment;
    public final int kind;

    public OtherMessagesObserver(OtherMessagesFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 0) {
            fragment.adapter.setItems((List<?>) value);
        } else if (kind == 1) {
            fragment.binding.resultsList.setInitalState((ViewState) value);
        } else if (value != null) {
            fragment.showMainMessage(String.valueOf(value), true);
        }
    }
}
