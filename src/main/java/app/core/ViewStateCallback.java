/*
 * Serves as a UnaryFunction whose invoke behaviour is picked by kind, fixed at construction: kinds
 * 0 and 1 apply a line limit to an entry view, kinds 4 and 5 publish a ViewState for a message
 * list and prune it on success, and kind 6 starts a Facebook token login. The owner, entry and
 * listener fields are cast per kind, so a callback must be built with the objects its kind
 * expects; any other kind returns UnitValue.INSTANCE with no side effects.
 */
package app.core;

import retrofit2.Response;
import com.lanvenor.data.entities.loginToken.GetTokenResponseData;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;

import io.reactivex.Flowable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ViewStateCallback implements UnaryFunction {
    public final int kind;
    public final Object owner;
    public final Object entry;
    public final Object listener;

    /**
     * Kind 1 callback; the binding goes in listener and the entry response in entry.
     */
    public ViewStateCallback(EntryViewHolder2 entryViewHolder2, EntryResponse entryResponse, CommentSummaryLayoutBinding commentSummaryLayoutBinding) {
        this.kind = 1;
        this.owner = entryViewHolder2;
        this.entry = entryResponse;
        this.listener = commentSummaryLayoutBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        final ViewStatus viewStatus = ViewStatus.SUCCESS;
        TrustedDeviceChecker trustedDeviceChecker = null;
        int i = 8;
        switch (this.kind) {
            case 0: {
                // Kind 0 passes the EntryItemBinding2 and no comment summary, kind 1 the reverse;
                // in both the Integer argument is the limit.
                int intValue = (Integer) obj;
                ((EntryViewHolder2) this.owner).applyLineLimit((EntryItemBinding2) this.listener, intValue, (EntryResponse) this.entry, null);
                return UnitValue.INSTANCE;
            }
            case 1: {
                int intValue = (Integer) obj;
                ((EntryViewHolder2) this.owner).applyLineLimit(null, intValue, (EntryResponse) this.entry, (CommentSummaryLayoutBinding) this.listener);
                return UnitValue.INSTANCE;
            }
            case 4: {
                ViewState viewState = (ViewState) obj;
                MessageListPresenter messageListPresenter = (MessageListPresenter) this.owner;
                messageListPresenter.eventState.setValue(viewState);
                // Only a SUCCESS status removes the threads listed in listener and the messages in
                // entry; any other status is only published.
                if (viewState.getStatus() == viewStatus) {
                    messageListPresenter.refreshState.removeThreads((List) this.listener);
                    messageListPresenter.removeMessages((ArrayList) this.entry);
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                ViewState viewState = (ViewState) obj;
                MessageListPresenter messageListPresenter = (MessageListPresenter) this.owner;
                // Differs from kind 4 only in publishing to pendingEvent rather than eventState.
                messageListPresenter.pendingEvent.setValue(viewState);
                if (viewState.getStatus() == viewStatus) {
                    messageListPresenter.refreshState.removeThreads((List) this.listener);
                    messageListPresenter.removeMessages((ArrayList) this.entry);
                }
                return UnitValue.INSTANCE;
            }
            case 6: {
                Double value = (Double) obj;
                FacebookLoginPresenter facebookLoginPresenter = (FacebookLoginPresenter) this.owner;
                SessionManager sessionManager = facebookLoginPresenter.session;
                // Request params come from the session, the Double argument and the listener
                // string, with the entry string added under the token key.
                HashMap params = Constants.buildRequestParams(sessionManager, value, (String) this.listener);
                params.put(NavAnimations.TOKEN_PARAM, (String) this.entry);
                TrustedDeviceChecker loginView = facebookLoginPresenter.loginView;
                if (loginView != null) {
                    trustedDeviceChecker = loginView;
                }
                TokenMapperHolder dataSource = trustedDeviceChecker.repository;
                Flowable<Response<GetTokenResponseData>> call = dataSource.service.loginWithFacebook(params);
                // The call result is flat-mapped through a TokenMapperFunction built with 7 and
                // then mapped through one built with 8, each wrapped in a TaskCallbackDispatcher
                // with codes 12 and 13; nothing here subscribes to the returned chain.
                Flowable mapped = ((Flowable) call).flatMap(new TaskCallbackDispatcher(new TokenMapperFunction(dataSource, 7), 12));
                final TokenMapperFunction tokenMapperFunction = new TokenMapperFunction(dataSource, i);
                return new ObservableMap(mapped, new TaskCallbackDispatcher(tokenMapperFunction, 13), 0);
            }
            default:
                return UnitValue.INSTANCE;
        }
    }

    /**
     * Generic constructor; its argument order is owner, listener, entry, then kind, unlike the
     * field declaration order, so callers must pass listener before entry.
     */
    public ViewStateCallback(Object owner, Object listener, Object entry, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.listener = listener;
        this.entry = entry;
    }
}
