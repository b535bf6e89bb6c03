package app.core;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.ui.userImageList.UserImageListFragment;

/**
 * Observers of the screens, by target and kind (other screens add their kinds). The user image
 * grid's: 0 the first page's state (the list's loading, empty or error
 * view), 1 a later page's state (the footer row), 2 a new page source (the old footer state is
 * dropped), 3 the paged list, handed to the adapter once the view model is ready.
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
}
