package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;

import kotlin.jvm.functions.Function0;

/**
 * The base of the app's paged list adapters (topics, notifications, entries, follows): the rows
 * come from the paged list the screen submits (submitList), compared with the item type's
 * DiffUtil callback. After the rows, while a later page loads or failed (viewState), an adapter
 * may show the footer row (item_list_footer): a progress bar, or the error text whose tap retries.
 */
public abstract class TopicListHolder extends PagedListAdapter<Object, RecyclerView.ViewHolder> {
    /** The footer row's view type. */
    public static final int FOOTER = -2314;
    /** The state of the page loading after the rows. */
    public ViewState viewState;

    public TopicListHolder(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    /** The footer shows while rows are there and the last page's state is not a success. */
    public boolean isFooterVisible() {
        return super.getItemCount() > 0 && viewState != null && viewState.getStatus() != ViewStatus.SUCCESS;
    }

    /** The rows, and the footer row after them while it shows. */
    @Override
    public int getItemCount() {
        return super.getItemCount() + (isFooterVisible() ? 1 : 0);
    }

    /** Whether the row at position is the footer: the one after the rows, while it shows. */
    public final boolean isFooter(int position) {
        return isFooterVisible() && position == super.getItemCount();
    }

    /** The new state of the later pages: the footer comes, goes or is redrawn. */
    public void updateViewState(ViewState state) {
        ViewState previous = viewState;
        boolean hadFooter = isFooterVisible();
        viewState = state;
        boolean footer = isFooterVisible();
        int footerPosition = super.getItemCount();
        if (hadFooter != footer) {
            if (hadFooter) {
                notifyItemRemoved(footerPosition);
            } else {
                notifyItemInserted(footerPosition);
            }
        } else if (footer && previous != state) {
            notifyItemChanged(footerPosition);
        }
    }

    /**
     * The footer shows only beside rows, so the first rows bring it and the last rows take it: the list's own
     * insertions and removals leave it out.
     */
    @Override
    public void onCurrentListChanged(PagedList previousList, PagedList currentList) {
        int before = previousList == null ? 0 : previousList.size();
        int after = currentList == null ? 0 : currentList.size();
        boolean pending = viewState != null && viewState.getStatus() != ViewStatus.SUCCESS;
        if (pending && before == 0 && after > 0) {
            notifyItemInserted(after);
        } else if (pending && before > 0 && after == 0) {
            notifyItemRemoved(0);
        }
    }

    public static RecyclerView.ViewHolder createFooter(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_footer, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    public final void bindFooter(RecyclerView.ViewHolder holder, Function0 retry) {
        View view = holder.itemView;
        boolean failed = viewState.getStatus() == ViewStatus.ERROR;
        view.findViewById(R.id.progress_bar).setVisibility(failed ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.txt_error).setVisibility(failed ? View.VISIBLE : View.GONE);
        view.setOnClickListener(failed ? v -> retry.invoke() : null);
    }
}
