/*
 * Flips the selection of a tapped message row, chosen by the listener's clickType: 0 for body
 * rows, 1 for status rows, 2 for message rows. Each toggle flips the row's checkbox, then adds the
 * item to or removes it from an adapter selection list by the new checked state, and redraws the
 * row with notifyItemChanged. Body and status taps also report to the direct message fragment; a
 * message row tapped outside selection mode only reports the tap.
 */
package app.core;

import kotlin.jvm.internal.TypeIntrinsics;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.domain.entities.mfa.TrustedDeviceInfoEntity;
import com.lanvenor.eksisozluk.entities.directMessage.MessageBodyResponse;
import com.lanvenor.eksisozluk.entities.eksiEntries.AuthorResponse;
import com.lanvenor.eksisozluk.entities.messages.MessageResponse;
import com.lanvenor.eksisozluk.ui.directMessageNormalAdapter.DirectMessageNormalFragment;

import java.util.ArrayList;

/**
 * AdapterClickListener's cases for a message list adapter (MessageListAdapter with its body, status
 * and message rows) that exists nowhere and that no caller builds (only kinds 3 and 4 are made);
 * they stand here unchanged, out of the build.
 */
final class AdapterClickListenerUnreached {
    /**
     * The listener carries the adapter, the row's position and its view holder (target); when the
     * position has no item, the switch breaks and nothing changes.
     */
    static void onClick(AdapterClickListener listener, View view) {
        Object adapter = listener.adapter;
        switch (listener.clickType) {
            case 0: {
                MessageListAdapter messageAdapter = (MessageListAdapter)listener.adapter;
                int itemPosition = listener.position;
                if(messageAdapter.getMessageBody(itemPosition) != null) {
                    MessageBodyViewHolder holder = (MessageBodyViewHolder)listener.target;
                    // The checkbox flips first so that its new state decides the list change: an
                    // unchecked row becomes checked and its body is added, a checked one becomes
                    // unchecked and its body is removed.
                    holder.checkBox.setChecked(!holder.checkBox.isChecked());
                    boolean checked = holder.checkBox.isChecked();
                    ArrayList selected = messageAdapter.selectedItems;
                    if(checked) {
                        selected.add(messageAdapter.getMessageBody(itemPosition));
                    }
                    else {
                        Object item = messageAdapter.getMessageBody(itemPosition);
                        // Removal goes through a mutable-collection view of the raw list, so it
                        // drops one element equal to the body at this position.
                        TypeIntrinsics.asMutableCollection(selected).remove(((MessageBodyResponse)item));
                    }
                    ((DirectMessageNormalFragment)messageAdapter.listener).onItemClick(view, itemPosition, messageAdapter.getMessageBody(itemPosition));
                    messageAdapter.notifyItemChanged(itemPosition);
                    return;
                }
                break;
            }
            case 1: {
                MessageListAdapter messageAdapter = (MessageListAdapter)listener.adapter;
                int itemPosition = listener.position;
                MessageBodyResponse messageBody = messageAdapter.getMessageBody(itemPosition);
                // A body with status 1 cannot be selected, so a tap on its row changes nothing.
                if(messageBody != null && messageBody.getStatus() != 1) {
                    MessageStatusViewHolder holder = (MessageStatusViewHolder)listener.target;
                    holder.checkBox.setChecked(!holder.checkBox.isChecked());
                    boolean checked = holder.checkBox.isChecked();
                    // Status rows collect into selectedBodies, while body and message rows use
                    // selectedItems.
                    ArrayList selected = (ArrayList)messageAdapter.selectedBodies;
                    if(checked) {
                        selected.add(messageAdapter.getMessageBody(itemPosition));
                    }
                    else {
                        Object item = messageAdapter.getMessageBody(itemPosition);
                        TypeIntrinsics.asMutableCollection(selected).remove(((MessageBodyResponse)item));
                    }
                    ((DirectMessageNormalFragment)messageAdapter.listener).onItemClick(view, itemPosition, messageAdapter.getMessageBody(itemPosition));
                    messageAdapter.notifyItemChanged(itemPosition);
                    return;
                }
                break;
            }
            case 2: {
                MessageListAdapter messageAdapter = (MessageListAdapter)listener.adapter;
                int itemPosition = listener.position;
                if(messageAdapter.getMessage(itemPosition) != null) {
                    // Only in selection mode does a tap toggle a message row; otherwise the row is
                    // neither redrawn nor changed.
                    if(messageAdapter.selectionMode) {
                        MessageViewHolder holder = (MessageViewHolder)listener.target;
                        holder.checkBox.setChecked(!holder.checkBox.isChecked());
                        boolean checked = holder.checkBox.isChecked();
                        ArrayList selected = messageAdapter.selectedItems;
                        if(checked) {
                            selected.add(messageAdapter.getMessage(itemPosition));
                        }
                        else {
                            MessageResponse message = messageAdapter.getMessage(itemPosition);
                            TypeIntrinsics.asMutableCollection(selected).remove(message);
                        }
                        messageAdapter.notifyItemChanged(itemPosition);
                        return;
                    }
                    ((EntryActionListener)messageAdapter.listener).onItemClick(view, itemPosition, messageAdapter.getMessage(itemPosition));
                }
                break;
            }
        }
    }
}
