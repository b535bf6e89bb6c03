package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.eksiEntries.AuthorResponse;

import java.util.ArrayList;

import kotlin.Pair;

/**
 * The plain user list: each row a pair of an author and whether the relation of the list's type
 * holds (buddy, block, title block). A tap on the row or on its button goes to the listener with
 * the pair; the button shows only for a signed-in user. Reaching the last row while pages are left
 * asks the listener for the next one (position -1552).
 */
public final class UserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public int currentPage;
    public int totalPage;
    public final EntryActionListener listener;
    public final int tabType;
    public final boolean isLoggedIn;
    public ArrayList items = new ArrayList();

    public UserListAdapter(int currentPage, int totalPage, EntryActionListener listener, int tabType, boolean isLoggedIn) {
        this.currentPage = currentPage;
        this.totalPage = totalPage;
        this.listener = listener;
        this.tabType = tabType;
        this.isLoggedIn = isLoggedIn;
    }

    public void setItems(ArrayList items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FollowButtonBinding binding = (FollowButtonBinding) BindingHolder.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_fav_list_layout, parent, false, null);
        return new RecyclerView.ViewHolder(binding.getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Pair pair = (Pair) items.get(position);
        AuthorResponse author = (AuthorResponse) pair.getFirst();
        boolean inRelation = Boolean.TRUE.equals(pair.getSecond());
        FollowButtonBinding binding = (FollowButtonBinding) androidx.databinding.DataBindingUtil.getBinding(holder.itemView);
        binding.authorName.setText(author.getNick());
        int label = tabType == 2 || tabType == 3
                ? (inRelation ? R.string.blockUserListText : R.string.blockUserText)
                : (inRelation ? R.string.unfollowText : R.string.followText);
        binding.followButton.setText(label);
        AppUtils.setVisible(binding.followButtonRoot2, isLoggedIn);
        View followRoot = binding.followButtonRoot2;
        binding.followButton.setOnClickListener(v -> onRowClick(followRoot, holder));
        followRoot.setOnClickListener(v -> onRowClick(followRoot, holder));
        holder.itemView.setOnClickListener(v -> onRowClick(v, holder));
        if (position == items.size() - 1 && currentPage < totalPage) {
            currentPage++;
            listener.onItemClick(null, -1552, null);
        }
    }

    /** Hands the tapped row on; a tap on a row that has left the list (no adapter position) is ignored. */
    private void onRowClick(View view, RecyclerView.ViewHolder holder) {
        int p = holder.getBindingAdapterPosition();
        if (p != RecyclerView.NO_POSITION) {
            listener.onItemClick(view, p, items.get(p));
        }
    }
}
