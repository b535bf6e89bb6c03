/*
 * Handles clicks on the direct-message conversation screen, with one listener per button chosen by
 * an action code. The codes go back, open the complaint dialog for the selected messages, leave
 * selection mode, send the typed text, or open the profile. Sending builds a local message with
 * the next id and a tick timestamp, then starts the request through the presenter's repository.
 * The subscription is kept in the presenter's cache under that message's id, and then the input
 * field is cleared.
 */
package app.core;

import io.reactivex.schedulers.Schedulers;
import kotlin.text.StringsKt;
import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.lanvenor.data.entities.directMessage.request.SendMessageEntityToData;
import com.lanvenor.domain.entities.directMessage.request.SendMessageRequestEntity;
import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.directMessage.MessageBodyResponse;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;
import com.lanvenor.eksisozluk.ui.directMessageNormalAdapter.DirectMessageNormalFragment;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public final class DirectMessageClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Codes 0 to 4 have their own cases, and any other value falls
     * to default, which acts like 4.
     */
    public final int action;
    public final DirectMessageNormalFragment fragment;

    public DirectMessageClickListener(final DirectMessageNormalFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        DirectMessageAdapter adapter = null;
        Object fallback = null;
        final DirectMessageNormalFragment fragment = this.fragment;
        switch (this.action) {
            case 0: {
                final androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                // Once the fragment is detached and has no activity, the click does nothing.
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
            case 1: {
                final DirectMessageAdapter g = fragment.adapter;
                if (g != null) {
                    adapter = g;
                    fallback = adapter;
                }
                final ArrayList c = adapter.selectedItems;
                // With no messages selected, an error message is shown instead of the dialog.
                if (c.isEmpty()) {
                    fragment.showMainMessage(fragment.getString(R.string.complainDialogNotSelectTextError), false);
                }
                else if (fragment.getContext() != null) {
                    final Context requireContext = fragment.requireContext();
                    // The listener receives the fragment and the selected items. The dialog's
                    // binding is its content cast to the radio-option holder.
                    final CallbackDispatcher listener = new CallbackDispatcher(3, fragment, c);
                    final ActionBinder dialog = new ActionBinder(requireContext, R.layout.custom_complain_select_dialog);
                    dialog.listener = listener;
                    dialog.binding = (RadioOptionHolder) dialog.content;
                    dialog.show();
                }
                return;
            }
            case 2: {
                fragment.setSelectionMode(false);
                return;
            }
            case 3: {
                final BaseSearchViewModel c2 = fragment.viewModel;
                final ViewState viewState = (ViewState) ((DirectMessageChatPresenter) c2).viewStateLiveData.getValue();
                // Sending goes ahead only when the presenter's current view state is SUCCESS. A
                // null state or any other status ignores the click.
                if ((viewState != null ? viewState.getStatus() : null) == ViewStatus.SUCCESS) {
                    final FragmentBinding binding = fragment.binding;
                    final String s = String.valueOf(((EntryInputViewHolder) binding).editText.getText());
                    // Blank input, meaning empty or whitespace only, sends nothing and leaves the
                    // field unchanged.
                    if (!StringsKt.isBlank(s)) {
                        final BaseSearchViewModel c4 = fragment.viewModel;
                        final DirectMessageChatPresenter c5 = (DirectMessageChatPresenter) c4;
                        if (!StringsKt.isBlank(s)) {
                            // The local message takes the id after the presenter's last one. For
                            // example, a last id of 41 gives 41 + 1 = 42, and that id later keys
                            // the cache.
                            final long messageId = c5.lastMessageId + 1L;
                            final Date time = Calendar.getInstance().getTime();
                            final SpannableStringBuilder content = EntryTextHelper.buildSpannedContent(new EntryTextHelper(), s, null, null, false, null, 30);
                            // .NET ticks: 100 ns units counted from 0001-01-01
                            final String ticks = TimeFormatter.formatDotNetTicks(Calendar.getInstance().getTimeInMillis() * 10000 + 621355968000000000L);
                            // This local copy of the outgoing message is handed to both callbacks
                            // below and supplies the cache key.
                            final MessageBodyResponse messageBodyResponse = new MessageBodyResponse(content, s, time, ticks, messageId, -1,
                                    true, null, false, 1);
                            final DirectMessageListSource repository = c5.repository;
                            // The recipient nick is read from the repository's query field.
                            final String nick = repository.query;
                            final SendMessageRequestEntity sendMessageRequestEntity = new SendMessageRequestEntity(s, nick, 0);
                            final SendMessageEntityToData toData = new SendMessageEntityToData();
                            // The request entity is mapped to its data-layer form before the API
                            // call, which returns a Flowable.
                            final Flowable request = repository.api.sendMessage(toData.mapToEntity(sendMessageRequestEntity));
                            final ChatAction chatAction = new ChatAction(c5, 1);
                            final Flowable handled = request.map(new MapFunction(chatAction, 23));
                            final MessageSendCallback pendingCallback = new MessageSendCallback(c5, messageBodyResponse, 0);
                            // On an error, retryWhen passes the error stream to the
                            // pending-message callback, and what that returns decides whether the
                            // request is subscribed again.
                            final Flowable withPending = handled.retryWhen(new MapFunction(pendingCallback, 24));
                            final MessageSendCallback callback = new MessageSendCallback(messageBodyResponse, c5);
                            // The request runs on the IO scheduler. Results and view-state
                            // changes arrive on the main thread.
                            final Flowable observed = withPending.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                    .doOnSubscribe(new MapFunction(new ViewStateMapperFunction(callback, 0), 0));
                            // Subscription start, each item and errors all reach the same message
                            // callback through ViewStateMapperFunction. The error path also
                            // receives the presenter.
                            final Disposable subscriber = observed.subscribe(new MapFunction(new ViewStateMapperFunction(callback, 1), 1),
                                    new MapFunction(new ViewStateMapperFunction(callback, c5), 3));
                            // The Disposable is stored under the local message id, so a later
                            // lookup by that id reaches this send's subscription.
                            c5.messageCache.put(messageBodyResponse.getId(), subscriber);
                        }
                        // The input is cleared only on this non-blank path, after the request has
                        // been subscribed.
                        final FragmentBinding currentBinding = fragment.binding;
                        final Editable text = ((EntryInputViewHolder) (currentBinding != null ? currentBinding : fallback)).editText.getText();
                        if (text != null) {
                            text.clear();
                        }
                    }
                }
                return;
            }
            case 4: {
                fragment.navigateToProfile();
                return;
            }
            // An unknown code does the same as code 4 and opens the profile.
            default: {
                fragment.navigateToProfile();
                return;
            }
        }
    }
}
