/*
 * One callback class serves several listener interfaces, and the kind fixed at construction picks
 * the behaviour in accept and apply. apply converts response objects to entities or channel lists,
 * accept discards its input, onAction labels two tabs, and onFailure prints the stack trace. log
 * and onComplete do nothing.
 */
package app.core;

import com.google.android.material.tabs.TabLayout;
import com.lanvenor.data.entities.mfa.ConfirmEmailMapperKt;
import com.lanvenor.data.entities.mfa.ConfirmEmailResponseData;
import com.lanvenor.data.entities.mfa.IsTrustedDeviceMapperKt;
import com.lanvenor.data.entities.mfa.IsTrustedDeviceResponse;
import com.lanvenor.data.entities.mfa.RequestConfirmationEmailMapperKt;
import com.lanvenor.data.entities.mfa.RequestConfirmationEmailResponse;
import com.lanvenor.eksisozluk.entities.channels.AllChannelListResponse;
import com.lanvenor.eksisozluk.socket.microsoft.aspnet.signalr.client.LogLevel;
import com.lanvenor.eksisozluk.socket.microsoft.aspnet.signalr.client.Logger;
import com.lanvenor.eksisozluk.ui.main.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import java.util.List;

public final class MultiTaskCallback implements ItemActionListener, OnCompleteListener, ValueMapper,
        OnFailureListener, ValueFunction, ValueMapper2, Logger {
    public final int kind;

    public MultiTaskCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object t) {
        // Takes the argument and does nothing with it; kind 17 expects an Integer.
        switch (kind) {
            case 16:
                {
                    Object payload = t;
                    return;
                }
            case 17:
                {
                    // A non-Integer argument for kind 17 fails here with ClassCastException.
                    Integer value = (Integer) t;
                    return;
                }
            default:
                {
                    Object payload = t;
                    return;
                }
        }
    }

    @Override
    public Object apply(Object it) {
        // Kinds 13 and 14 both map a RequestConfirmationEmailResponse. Kind 20 and every unlisted
        // kind return the channel list, so an argument of any other type throws ClassCastException
        // there.
        switch (kind) {
            case 11:
                return ConfirmEmailMapperKt.toEntity((ConfirmEmailResponseData) it);
            case 12:
                return IsTrustedDeviceMapperKt.toEntity((IsTrustedDeviceResponse) it);
            case 13:
                return RequestConfirmationEmailMapperKt.toEntity((RequestConfirmationEmailResponse) it);
            case 14:
                return RequestConfirmationEmailMapperKt.toEntity((RequestConfirmationEmailResponse) it);
            case 20:
                return (List) ((AllChannelListResponse) it).getAllChannels();
            default:
                return (List) ((AllChannelListResponse) it).getAllChannels();
        }
    }

    @Override
    public void onAction(TabLayout.Tab item, int position) {
        // The kind is ignored here: position 0 gets the first label and every other position gets
        // the second.
        if (position == 0) {
            item.setText("yazd\u0131klar\u0131");
            return;
        }
        item.setText("favlad\u0131klar\u0131");
    }

    @Override
    public void log(String message, LogLevel level) {
        // The SignalR log is dropped, as SignalRClient's own logger drops it.
    }

    /**
     * Completion is ignored whatever the task result.
     */
    @Override
    public void onComplete(Task it) {}

    /**
     * Only prints the stack trace; the failure is not rethrown or passed on.
     */
    @Override
    public void onFailure(Exception exception) {
        MainActivity activity = MainActivity.instance;
        exception.printStackTrace();
    }

    /**
     * The second argument is ignored, so the result equals the one-argument constructor.
     */
    public MultiTaskCallback(int kind, Object marker) {
        this.kind = kind;
    }
}
