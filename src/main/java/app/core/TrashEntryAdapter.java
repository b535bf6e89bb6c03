package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.trashEntry.TrashEntryResponse;
import com.lanvenor.eksisozluk.ui.trashEntry.TrashEntryFragment;

import kotlin.jvm.functions.Function0;

/**
 * The trash list's rows (layout item_trash_entry_view_holder): an entry's content, collapsed to 7
 * lines with an "openFullContent" link until expanded, and its edit, refresh and delete buttons.
 * Every tap goes through ClickDispatcher's trash branch to the listener (the fragment) with the
 * tapped view, the position and the entry, and the row is rebound. A deleted entry is collapsed to
 * nothing. After the rows, while a later page loads or failed, a footer row whose tap retries.
 */
public final class TrashEntryAdapter extends TopicListHolder {
    public final TrashEntryFragment fragment;
    public final EntryActionListener listener;
    public final Function0 retry;
    public final ViewHolderPosition footerPosition = new ViewHolderPosition(() -> super.getItemCount());
    /** ClickDispatcher sends any kind outside 0 to 8 to its trash-entry branch. */
    private static final int TRASH_CLICK = 9;

    public TrashEntryAdapter(TrashEntryFragment fragment, Function0 retry) {
        super(TrashEntryResponse.Companion.getDiffUtil());
        this.fragment = fragment;
        this.listener = fragment;
        this.retry = retry;
        // The menu ("çöpü boşalt") is made again when the first rows are in: the list handed over after the
        // screen's slide, or its rows come after it, so the rebuild TrashEntryObserver asks for finds none.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                if (getItemCount() == count && fragment.getActivity() != null) {
                    fragment.getActivity().invalidateOptionsMenu();
                }
            }
        });
    }

    public final PagedList getPage() {
        return getCurrentList();
    }

    @Override
    public int getItemViewType(int position) {
        return isFooter(position) ? FOOTER : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == FOOTER) {
            return createFooter(parent);
        }
        TrashEntryItemBinding binding = (TrashEntryItemBinding) BindingHolder.inflate(inflater, R.layout.item_trash_entry_view_holder, parent, false, null);
        return new RecyclerView.ViewHolder(binding.getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        if (getItemViewType(position) == FOOTER) {
            bindFooter(holder, retry);
            return;
        }
        TrashEntryResponse entry = (TrashEntryResponse) getItem(position);
        TrashEntryItemBinding binding = (TrashEntryItemBinding) androidx.databinding.DataBindingUtil.getBinding(view);
        if (entry == null || binding == null) {
            return;
        }
        // A deleted entry takes no space; the others show again.
        AppUtils.setVisible(binding.container, !entry.isDelete());
        if (entry.getEntryContent() != null) {
            binding.contentText.setText(entry.getEntryContent());
        }
        if (entry.getExpandFlag()) {
            binding.contentText.setMaxLines(Integer.MAX_VALUE);
            AppUtils.hide(binding.expandButton);
        } else {
            binding.contentText.setMaxLines(7);
            AppUtils.setVisible(binding.expandButton, true);
        }
        ClickDispatcher clicks = new ClickDispatcher(this, TRASH_CLICK);
        View.OnClickListener rowClick = v -> clicks.onItemClick(v, holder.getBindingAdapterPosition(), entry);
        binding.expandButton.setOnClickListener(rowClick);
        view.findViewById(R.id.trashEntryEdit).setOnClickListener(rowClick);
        view.findViewById(R.id.trashEntryRefresh).setOnClickListener(rowClick);
        view.findViewById(R.id.trashEntryDelete).setOnClickListener(rowClick);
    }
}
