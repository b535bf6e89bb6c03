/*
 * Click listener that forwards the clicked view, a stored adapter position and a target item to
 * the adapter's listener, with clickType deciding how the target is typed. The adapter must be a
 * CommentAdapter whose listener is a ClickDispatcher, or the click throws ClassCastException.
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

public final class AdapterClickListener implements View.OnClickListener {
    public final int clickType;
    public final RecyclerView.Adapter adapter;
    /**
     * Captured once at construction; it is not re-read from a view holder when the click happens.
     */
    public final int position;
    /**
     * Must match the type expected for clickType: AuthorResponse for 3, TrustedDeviceInfoEntity
     * for any other value.
     */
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
