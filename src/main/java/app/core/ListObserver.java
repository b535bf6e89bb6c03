package app.core;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;
import com.lanvenor.eksisozluk.ui.notificationList.NotificationListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The notification list's observers: 0 the first page's state (the list's state view), 1 a later
 * page's state (the footer row), 2 a follow request's result, 3 a push that came in (the list
 * loads anew).
 */
public final class ListObserver implements Function1<Object, Unit> {
    public final NotificationListFragment fragment;
    public final int kind;

    public ListObserver(NotificationListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 0:
                ((FragmentNotificationListBinding) fragment.binding).recyclerWithPagingView.setInitalState((ViewState) value);
                break;
            case 1: {
                NotificationAdapter adapter = fragment.adapter;
                ViewState state = (ViewState) value;
                if (adapter == null || adapter.getCurrentList() == null || adapter.getCurrentList().size() == 0) {
                    break;
                }
                // The footer row is added or removed when it comes or goes, else redrawn when the
                // state changed.
                boolean hadFooter = adapter.hasLoadingItem();
                ViewState previous = adapter.viewState;
                adapter.viewState = state;
                boolean hasFooter = adapter.hasLoadingItem();
                int footer = adapter.getCurrentList().size();
                if (hadFooter && !hasFooter) {
                    adapter.notifyItemRemoved(footer);
                } else if (!hadFooter && hasFooter) {
                    adapter.notifyItemInserted(footer);
                } else if (hasFooter && previous != state) {
                    adapter.notifyItemChanged(footer);
                }
                break;
            }
            case 2: {
                ViewState state = (ViewState) value;
                if (state.getStatus() == ViewStatus.ERROR) {
                    fragment.showMainMessage(fragment.getString(R.string.errorFailText), false);
                }
                break;
            }
            default:
                ((Presenter) fragment.viewModel).refresh();
                break;
        }
        return Unit.INSTANCE;
    }
}
