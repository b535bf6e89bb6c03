package app.core;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.general.GeneralResponse;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;
import com.lanvenor.eksisozluk.ui.signIn.externalRegister.ExternalRegisterFragment;
import com.lanvenor.eksisozluk.ui.userImageList.UserImageListFragment;

/**
 * Observers of the screens, by target and kind (other screens add their kinds). The user image
 * grid's: 0 the first page's state (the list's loading, empty or error
 * view), 1 a later page's state (the footer row), 2 a new page source (the old footer state is
 * dropped), 3 the paged list, handed to the adapter once the view model is ready. The Facebook
 * sign-up screen's (ExternalRegisterFragment): 0 the sign-up's states (done: the app reloads as
 * signed in), 1 a refused nick (its message under the nick field).
 */
public final class FragmentObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public FragmentObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (target instanceof ExternalRegisterFragment) {
            onExternalRegister((ExternalRegisterFragment) target, value);
            return;
        }
        UserImageListFragment fragment = (UserImageListFragment) target;
        UserImageAdapter adapter = fragment.imageAdapter;
        switch (kind) {
            case 0:
                ((PagingRecyclerViewHolder) fragment.binding).recyclerView.setInitalState((ViewState) value);
                return;
            case 1: {
                if (adapter == null) {
                    return;
                }
                boolean footerWasVisible = adapter.isFooterVisible();
                adapter.viewState = (ViewState) value;
                boolean footerVisible = adapter.isFooterVisible();
                if (footerWasVisible && !footerVisible) {
                    adapter.notifyItemRemoved(adapter.footerPosition.getPosition());
                } else if (!footerWasVisible && footerVisible) {
                    adapter.notifyItemInserted(adapter.footerPosition.getPosition());
                } else if (footerVisible) {
                    adapter.notifyItemChanged(adapter.footerPosition.getPosition());
                }
                return;
            }
            case 2:
                if (adapter != null) {
                    adapter.viewState = null;
                }
                return;
            default:
                fragment.viewModel.runOrDefer(new DeferredTask(21, fragment, (PagedList) value));
        }
    }

    private void onExternalRegister(ExternalRegisterFragment fragment, Object value) {
        if (kind == 0) {
            ViewState state = (ViewState) value;
            fragment.handleViewState(state, true);
            if (state.getStatus() == ViewStatus.SUCCESS && state.getData() != null) {
                fragment.refreshAfterLogin();
            }
        } else if (value instanceof GeneralResponse && !((GeneralResponse) value).getSuccess()) {
            ((RegisterBinding) fragment.binding).tilNick.setError(((GeneralResponse) value).getMessage());
        }
    }
}
