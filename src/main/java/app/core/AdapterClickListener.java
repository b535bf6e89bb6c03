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
 * One listener serves several adapters; clickType picks the casts, so adapter and target must
 * match it or onClick throws ClassCastException. Any type other than 0 to 3 takes the default
 * branch.
 */
public final class AdapterClickListener implements View.OnClickListener {
    public final int clickType;
    public final RecyclerView.Adapter adapter;
    public final int position;
    public final Object target;

    public AdapterClickListener(RecyclerView.Adapter adapter, int position, Object target, int clickType) {
        this.clickType = clickType;
        this.adapter = adapter;
        this.position = position;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch(this.clickType) {
            case 0: {
                MessageListAdapter messageAdapter = (MessageListAdapter)this.adapter;
                int itemPosition = this.position;
                // A row with no message body ignores the click.
                if(messageAdapter.getMessageBody(itemPosition) != null) {
                    MessageBodyViewHolder holder = (MessageBodyViewHolder)this.target;
                    // The checkbox is flipped first and then read back, so list membership follows
                    // its new state.
                    holder.checkBox.setChecked(!holder.checkBox.isChecked());
                    boolean checked = holder.checkBox.isChecked();
                    ArrayList selected = messageAdapter.selectedItems;
                    if(checked) {
                        selected.add(messageAdapter.getMessageBody(itemPosition));
                    }
                    else {
                        Object item = messageAdapter.getMessageBody(itemPosition);
                        TypeIntrinsics.asMutableCollection(selected).remove(((MessageBodyResponse)item));
                    }
                    ((DirectMessageNormalFragment)messageAdapter.listener).onItemClick(view, itemPosition, messageAdapter.getMessageBody(itemPosition));
                    // The listener has already seen the updated selection when the row is redrawn.
                    messageAdapter.notifyItemChanged(itemPosition);
                    return;
                }
                break;
            }
            case 1: {
                MessageListAdapter messageAdapter = (MessageListAdapter)this.adapter;
                int itemPosition = this.position;
                MessageBodyResponse messageBody = messageAdapter.getMessageBody(itemPosition);
                // Bodies with status 1 cannot be selected; clicks on them are ignored.
                if(messageBody != null && messageBody.getStatus() != 1) {
                    MessageStatusViewHolder holder = (MessageStatusViewHolder)this.target;
                    holder.checkBox.setChecked(!holder.checkBox.isChecked());
                    boolean checked = holder.checkBox.isChecked();
                    // This type keeps its picks in selectedBodies, not selectedItems.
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
                MessageListAdapter messageAdapter = (MessageListAdapter)this.adapter;
                int itemPosition = this.position;
                if(messageAdapter.getMessage(itemPosition) != null) {
                    // Outside selection mode the click goes to the listener instead of toggling
                    // the checkbox.
                    if(messageAdapter.selectionMode) {
                        MessageViewHolder holder = (MessageViewHolder)this.target;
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
            // Type 3 passes an AuthorResponse target and the default branch a
            // TrustedDeviceInfoEntity, both to the CommentAdapter's listener.
            case 3: {
                ((ClickDispatcher)((CommentAdapter)this.adapter).listener).onItemClick(view, this.position, (AuthorResponse)this.target);
                return;
            }
            default: {
                ((ClickDispatcher)((CommentAdapter)this.adapter).listener).onItemClick(view, this.position, (TrustedDeviceInfoEntity)this.target);
            }
        }
    }
}
