/*
 * Shows paged topic rows from the inherited paged list and falls back to the inherited footer row
 * when the footer is showing. onCreateViewHolder chooses the footer or item_topics_layout by view
 * type. onBindViewHolder then fills the title and count from the TopicResponse at that position,
 * and a tap passes the row to the fragment.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.topics.TopicResponse;
import com.lanvenor.eksisozluk.ui.topicList.TopicListFragment;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The topic list's rows: a topic's title and the count of its entries the list matched, a tap
 * handing the topic to the fragment; after the rows, while a later page loads or failed, a footer
 * row whose tap retries. Ads have their holder in mainController; none is shown here.
 */
public final class TopicListAdapter extends TopicListHolder {
    public final TopicListFragment fragment;
    public final Function0 retry;
    public final boolean requiresLogin;
    public final ActionBarHost mainController;
    public final ViewHolderPosition footerPosition = new ViewHolderPosition(() -> super.getItemCount());

    public TopicListAdapter(TopicListFragment fragment, Function0 retry, boolean requiresLogin, ActionBarHost mainController) {
        super(TopicResponse.Companion.getTopicDiffUtil());
        this.fragment = fragment;
        this.retry = retry;
        this.requiresLogin = requiresLogin;
        this.mainController = mainController;
    }

    /**
     * Returns the same list as currentItems, typed as a PagedList.
     */
    public final PagedList getPage() {
        return getCurrentList();
    }

    public final List currentItems() {
        return getCurrentList();
    }

    @Override
    public int getItemViewType(int position) {
        // Every non-footer position is view type 0, so topic rows share one holder kind.
        return isFooter(position) ? FOOTER : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == FOOTER) {
            return createFooter(parent);
        }
        // The row's binding is not kept in the holder; onBindViewHolder gets it back from the row
        // view with DataBindingUtil.getBinding.
        ItemTopicsLayoutBinding binding = (ItemTopicsLayoutBinding) BindingHolder.inflate(inflater, R.layout.item_topics_layout, parent, false, null);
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
        // getItem can give null for a paged placeholder that has not loaded yet; in that case, or
        // when the view has no binding, the row is left as it was.
        TopicResponse topic = (TopicResponse) getItem(position);
        ItemTopicsLayoutBinding binding = (ItemTopicsLayoutBinding) androidx.databinding.DataBindingUtil.getBinding(view);
        if (topic == null || binding == null) {
            return;
        }
        binding.titleText.setText(topic.getTitle());
        // The matched count wins when positive; otherwise the full count is used. For example,
        // matched 0 and full 12 shows "12", and both 0 shows an empty count.
        int count = topic.getMatchedCount() > 0 ? topic.getMatchedCount() : topic.getFullCount();
        binding.countText.setText(count > 0 ? String.valueOf(count) : "");
        // The position is read when the tap happens, not when the row is bound, so it follows
        // moves made since binding.
        view.setOnClickListener(v -> fragment.onItemClick(v, holder.getBindingAdapterPosition(), topic));
    }
}
