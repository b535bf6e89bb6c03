/*
 * Each numbered failure case handles one failed request the same way. It casts the value to a
 * Throwable and posts it as a failed state on the owner, through BaseViewModel.postState$default
 * with false and the error. It then gives the owner a RetryAction built from the same listener and
 * entry, plus a retry kind of its own. invoke returns UnitValue.INSTANCE on every path, so callers
 * get no result back.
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

/**
 * Cases of ViewStateCallback that nothing in the app builds: the failure steps of other versions'
 * paging sources and view models (a failed state and a retry). Moved aside so ViewStateCallback
 * compiles; they wait for the classes they name. Left out of the build.
 */
final class ViewStateCallbackUnreached {
    /**
     * kind picks the branch in invoke; owner is cast to the view model type that the chosen case
     * names.
     */
    public final int kind;
    public final Object owner;
    public final Object entry;
    public final Object listener;

    /**
     * Arguments arrive as owner, listener, entry, kind, which is not the field order, so callers
     * must keep this order or the casts in invoke fail.
     */
    ViewStateCallbackUnreached(Object owner, Object listener, Object entry, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.entry = entry;
        this.listener = listener;
    }

    /**
     * For kinds 2, 3 and 7 to 12, obj must be a Throwable, or the cast throws ClassCastException.
     * In each of these cases, listener is cast to the text helper (to MultiTargetListener in case
     * 9) and entry to the ResultListener.
     */
    public final Object invoke(Object obj) {
        final ViewStatus viewStatus = ViewStatus.SUCCESS;
        TrustedDeviceChecker trustedDeviceChecker = null;
        int i = 8;
        switch (this.kind) {
            // Only cases 2 and 8 print the stack trace before posting; the other cases post the
            // error without printing it.
            case 2: {
                Throwable error = (Throwable) obj;
                error.printStackTrace();
                EntryListLoader entryListLoader = (EntryListLoader) this.owner;
                BaseViewModel.postState$default(entryListLoader, false, error, null, 8);
                // Each case maps to its own RetryAction kind: 2 gives 1, 3 gives 5, 7 gives 10, 8
                // gives 12, 9 gives 13, 10 gives 15, 11 gives 16 and 12 gives 18.
                entryListLoader.setRetryAction(new RetryAction(entryListLoader, (EntryTextHelper) this.listener, (ResultListener) this.entry, 1));
                return UnitValue.INSTANCE;
            }
            case 3: {
                Throwable error = (Throwable) obj;
                MessagesArchiveRequest messagesArchiveRequest = (MessagesArchiveRequest) this.owner;
                BaseViewModel.postState$default(messagesArchiveRequest, false, error, null, 8);
                messagesArchiveRequest.setRetryAction(new RetryAction(messagesArchiveRequest, (EntryTextHelper) this.listener, (ResultListener) this.entry, 5));
                return UnitValue.INSTANCE;
            }
            case 7: {
                Throwable error = (Throwable) obj;
                TopicPage topicPage = (TopicPage) this.owner;
                BaseViewModel.postState$default(topicPage, false, error, null, 8);
                topicPage.setRetryAction(new RetryAction(topicPage, (EntryTextHelper) this.listener, (ResultListener) this.entry, 10));
                return UnitValue.INSTANCE;
            }
            case 8: {
                Throwable error = (Throwable) obj;
                error.printStackTrace();
                ItemsViewModel viewModel = (ItemsViewModel) this.owner;
                BaseViewModel.postState$default(viewModel, false, error, null, 8);
                viewModel.setRetryAction(new RetryAction(viewModel, (EntryTextHelper) this.listener, (ResultListener) this.entry, 12));
                return UnitValue.INSTANCE;
            }
            case 9: {
                Throwable error = (Throwable) obj;
                ItemsViewModel viewModel = (ItemsViewModel) this.owner;
                // Case 9 passes 10 rather than 8 as the last argument of postState$default.
                BaseViewModel.postState$default(viewModel, false, error, null, 10);
                viewModel.setRetryAction(new RetryAction(viewModel, (MultiTargetListener) this.listener, (ResultListener) this.entry, 13));
                return UnitValue.INSTANCE;
            }
            case 10: {
                Throwable error = (Throwable) obj;
                DetailsViewModel viewModel = (DetailsViewModel) this.owner;
                BaseViewModel.postState$default(viewModel, false, error, null, 8);
                viewModel.setRetryAction(new RetryAction(viewModel, (EntryTextHelper) this.listener, (ResultListener) this.entry, 15));
                return UnitValue.INSTANCE;
            }
            case 11: {
                Throwable error = (Throwable) obj;
                SectionViewModel viewModel = (SectionViewModel) this.owner;
                BaseViewModel.postState$default(viewModel, false, error, null, 8);
                viewModel.setRetryAction(new RetryAction(viewModel, (EntryTextHelper) this.listener, (ResultListener) this.entry, 16));
                return UnitValue.INSTANCE;
            }
            case 12: {
                Throwable error = (Throwable) obj;
                SummaryViewModel viewModel = (SummaryViewModel) this.owner;
                BaseViewModel.postState$default(viewModel, false, error, null, 8);
                viewModel.setRetryAction(new RetryAction(viewModel, (EntryTextHelper) this.listener, (ResultListener) this.entry, 18));
                return UnitValue.INSTANCE;
            }
            // Any other kind, such as 0, 1 or 4, changes nothing on the owner and just returns
            // Unit.
            default:
                return UnitValue.INSTANCE;
        }
    }
}
