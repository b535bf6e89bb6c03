package app.core;

import io.reactivex.schedulers.Schedulers;
import kotlin.text.StringsKt;
import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.lanvenor.data.entities.GenericResponse;
import com.lanvenor.data.entities.directMessage.SendingMessageEntityMapper;
import com.lanvenor.data.entities.directMessage.SendingMessageResponseData;
import com.lanvenor.data.entities.directMessage.request.SendMessageEntityToData;
import com.lanvenor.domain.entities.directMessage.request.SendMessageRequestEntity;
import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.directMessage.MessageBodyResponse;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;
import com.lanvenor.eksisozluk.ui.directMessageNormalAdapter.DirectMessageNormalFragment;

import io.reactivex.internal.subscribers.LambdaSubscriber;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * One class serves several buttons of the fragment, and action picks the behaviour. 4 and any
 * value outside 0–3 open the profile.
 */
public final class DirectMessageClickListener implements View.OnClickListener {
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
                // Back is forwarded to the host activity. When the fragment has none, the click
                // does nothing.
                final androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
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
                // With no messages selected, an error text is shown instead of the complaint
                // dialog.
                if (c.isEmpty()) {
                    fragment.showMainMessage(fragment.getString(R.string.complainDialogNotSelectTextError), false);
                }
                else if (fragment.getContext() != null) {
                    final Context requireContext = fragment.requireContext();
                    final CallbackDispatcher listener = new CallbackDispatcher(3, fragment, c);
                    final ActionBinder dialog = new ActionBinder(requireContext, R.layout.custom_complain_select_dialog);
                    dialog.listener = listener;
                    dialog.binding = (DialogContent) dialog.content;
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
                final ViewState viewState = (ViewState) ((DirectMessageChatPresenter) (c2 == null ? null : c2)).viewStateLiveData.getValue();
                // Sending is allowed only after the chat state is SUCCESS. A loading, failed or
                // missing state drops the click and keeps the typed text.
                if ((viewState != null ? viewState.getStatus() : null) == ViewStatus.SUCCESS) {
                    final BindingBase binding = fragment.binding;
                    final String s = String.valueOf(((EntryInputViewHolder) (binding == null ? null : binding)).messageInput.getText());
                    if (!StringsKt.isBlank(s)) {
                        final BaseSearchViewModel c4 = fragment.viewModel;
                        final DirectMessageChatPresenter c5 = (DirectMessageChatPresenter) (c4 == null ? null : c4);
                        if (!StringsKt.isBlank(s)) {
                            // The local message takes the next id after the last known one, for
                            // example 41 gives 42. This id later keys messageCache.
                            final long messageId = c5.lastMessageId + 1L;
                            final Date time = Calendar.getInstance().getTime();
                            final SpannableStringBuilder content = EntryTextHelper.buildSpannedContent(new EntryTextHelper(), s, null, null, false, null, 30);
                            final String defaultValue = StringConstants.defaultValue;
                            // .NET ticks: 100 ns units counted from 0001-01-01
                            final String ticks = AdErrorFactory.formatDotNetTicks(Calendar.getInstance().getTimeInMillis() * 10000 + 621355968000000000L);
                            final MessageBodyResponse messageBodyResponse = new MessageBodyResponse(content, s, time, ticks, messageId, 0,
                                    true, null, false, 0, 928, null);
                            final DirectMessageListSource repository = c5.repository;
                            final String nick = repository.nick;
                            final SendMessageRequestEntity sendMessageRequestEntity = new SendMessageRequestEntity(s, nick, 0);
                            final DirectMessageRemoteSource messageSource = repository.messageSource;
                            final SendMessageEntityToData toData = new SendMessageEntityToData();
                            final SendingMessageEntityMapper mapper = new SendingMessageEntityMapper();
                            final Pipeline<ApiResult<GenericResponse<SendingMessageResponseData>>> request = messageSource.api.sendMessage(toData.mapToEntity(sendMessageRequestEntity));
                            final IndexedLambdaFunction responseFunction = new IndexedLambdaFunction(messageSource, 2);
                            final Pipeline checked = request.through(new MapFunction(responseFunction, 12));
                            final MapperAdapter mapperAdapter = new MapperAdapter(mapper, 6);
                            final MapFunction mapFunction = new MapFunction(mapperAdapter, 13);
                            final Pipeline mapped = new MappedStream(checked, mapFunction, 0);
                            final ChatAction chatAction = new ChatAction(c5, 1);
                            final Pipeline handled = mapped.through(new MapFunction(chatAction, 23));
                            // The same messageBodyResponse goes to both callbacks, tying the
                            // server reply to this local message.
                            final MessageSendCallback pendingCallback = new MessageSendCallback(c5, messageBodyResponse, 0);
                            final MapFunction pendingFunction = new MapFunction(pendingCallback, 24);
                            final Pipeline withPending = new io.reactivex.internal.operators.flowable.i(handled, pendingFunction);
                            final MessageSendCallback callback = new MessageSendCallback(messageBodyResponse, c5);
                            // The request runs on the lazySecondary scheduler. Results and
                            // view-state changes arrive on the main thread.
                            final io.reactivex.internal.operators.flowable.d scheduled = withPending.subscribeOn(Schedulers.io()).observeOn(MainSchedulers.mainThread());
                            final ViewStateMapperFunction subscribeFunction = new ViewStateMapperFunction(callback, 0);
                            final ConsumerAdapter onSubscribe = new ConsumerAdapter(subscribeFunction, 0);
                            final CompletionAction completionAction = RxFunctions.DEFAULT_ACTION;
                            final Pipeline observed = new HookedStream(scheduled, onSubscribe, completionAction);
                            final ViewStateMapperFunction nextFunction = new ViewStateMapperFunction(callback, 1);
                            final ConsumerAdapter onNext = new ConsumerAdapter(nextFunction, 1);
                            final ViewStateMapperFunction errorFunction = new ViewStateMapperFunction(callback, c5);
                            final ConsumerAdapter onError = new ConsumerAdapter(errorFunction, 3);
                            final LambdaSubscriber subscriber = new LambdaSubscriber<>(onNext, onError, completionAction);
                            observed.subscribe(subscriber);
                            // The subscriber is kept under the local message id, so this send can
                            // be found again by that id.
                            c5.messageCache.put(messageBodyResponse.getId(), subscriber);
                        }
                        // The input is cleared as soon as non-blank text is sent, without waiting
                        // for the server reply.
                        final BindingBase currentBinding = fragment.binding;
                        final Editable text = ((EntryInputViewHolder) (currentBinding != null ? currentBinding : fallback)).messageInput.getText();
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
            default: {
                fragment.navigateToProfile();
                return;
            }
        }
    }
}
