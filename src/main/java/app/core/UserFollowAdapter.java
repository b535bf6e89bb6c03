/*
 * Shows an author list from TopicListHolder's paged list, using the author diff to match rows.
 * getItemViewType separates the footer from author rows. onCreateViewHolder inflates
 * item_fav_list_layout for rows, and onBindViewHolder fills the nick and the button label from
 * filterMode and isBuddy. Every tap on a row, its follow button or the button's root goes to
 * fragment.onItemClick with the adapter position read at tap time and the bound author.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.eksiEntries.AuthorResponse;
import com.lanvenor.eksisozluk.ui.userListFragment.userFollowNew.UserFollowListFragment;

import kotlin.jvm.functions.Function0;

/**
 * The user follow list's rows: an author's nick, a tap opening the profile, and a button whose
 * tap the fragment turns into the list's action (the mode's relation: follow, block or mute,
 * labelled by whether the author is in it); after the rows, while a later page loads or failed, a
 * footer row whose tap retries.
 */
public final class UserFollowAdapter extends TopicListHolder {
    public final UserFollowListFragment fragment;
    public final Function0 retry;
    public final int filterMode;
    public final ViewHolderPosition differ = new ViewHolderPosition(() -> super.getItemCount());

    public UserFollowAdapter(UserFollowListFragment fragment, Function0 retry, int filterMode) {
        super(AuthorResponse.Companion.getAuthorDiffUtil());
        this.fragment = fragment;
        this.retry = retry;
        this.filterMode = filterMode;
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
        FollowButtonBinding binding = (FollowButtonBinding) BindingHolder.inflate(inflater, R.layout.item_fav_list_layout, parent, false, null);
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
        AuthorResponse author = (AuthorResponse) getItem(position);
        FollowButtonBinding binding = (FollowButtonBinding) androidx.databinding.DataBindingUtil.getBinding(view);
        // A paged list can return null for a position not loaded yet. The row then keeps whatever
        // it showed before.
        if (author == null || binding == null) {
            return;
        }
        binding.authorName.setText(author.getNick());
        // isBuddy may be null. Boolean.TRUE.equals treats null as not in the relation, so the
        // button offers the add label.
        boolean inRelation = Boolean.TRUE.equals(author.isBuddy());
        int label;
        // Modes 2 and 3 (blocked users, blocked-title users) get block labels, and 7 (muted) gets
        // mute labels. Every other mode, such as 5 or 1, gets follow labels. For example, mode 7
        // with isBuddy true shows removeUserStatusText.
        if (filterMode == 2 || filterMode == 3) {
            label = inRelation ? R.string.blockUserListText : R.string.blockUserText;
        } else if (filterMode == 7) {
            label = inRelation ? R.string.removeUserStatusText : R.string.muteUserListText;
        } else {
            label = inRelation ? R.string.unfollowText : R.string.followText;
        }
        binding.followButton.setText(label);
        // The button and its root both report followRoot as the tapped view, so the fragment sees
        // the same view whichever one is hit. A tap elsewhere on the row passes the row view
        // itself.
        View followRoot = binding.followButtonRoot2;
        // The position is read when the tap happens, so a row that moved after binding reports
        // where it is now. It can be RecyclerView.NO_POSITION while the row is being removed.
        binding.followButton.setOnClickListener(v -> fragment.onItemClick(followRoot, holder.getBindingAdapterPosition(), author));
        followRoot.setOnClickListener(v -> fragment.onItemClick(followRoot, holder.getBindingAdapterPosition(), author));
        view.setOnClickListener(v -> fragment.onItemClick(v, holder.getBindingAdapterPosition(), author));
    }
}
