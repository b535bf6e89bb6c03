/*
 * RecyclerView adapter that shows one row per element of the entries list for an
 * EntryDetailFragment. onCreateViewHolder inflates the item layout binding and wraps it with the
 * showBadge and isCompact flags, so those two are fixed per holder. onBindViewHolder then writes a
 * ClickDispatcher, fixed values, showVotes and title into the binding before the holder binds the
 * entry itself.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.ui.entryDetail.EntryDetailFragment;

import java.util.ArrayList;

public final class EntryListAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, so getItemCount and binding read the caller's list as it is at that
     * moment.
     */
    public final ArrayList entries;
    public final EntryDetailFragment fragment;
    public final boolean isCompact;
    public final boolean showBadge;
    public final boolean showVotes;
    public final String title;

    public EntryListAdapter(ArrayList entries, EntryDetailFragment fragment, boolean showVotes, String title, boolean isCompact, boolean showBadge) {
        this.entries = entries;
        this.fragment = fragment;
        this.showVotes = showVotes;
        this.title = title;
        this.isCompact = isCompact;
        this.showBadge = showBadge;
    }

    @Override
    public final int getItemCount() {
        return this.entries.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        EntryViewHolder2 holder = (EntryViewHolder2)viewHolder;
        // A fresh dispatcher with kind 2 and a reference to this adapter is created on every bind.
        ClickDispatcher clickDispatcher = new ClickDispatcher(this, 2);
        EntryItemBinding2 clickBinding = (EntryItemBinding2)holder.binding;
        ViewDataBinding clickTarget = clickBinding;
        // The binding is re-read and null-checked before each variable is set; a holder without a
        // binding skips those steps but still gets bindItem.
        if(clickBinding != null) {
            clickTarget.setVariable(2, clickDispatcher);
        }
        EntryItemBinding2 positionBinding = (EntryItemBinding2)holder.binding;
        ViewDataBinding positionTarget = positionBinding;
        if(positionBinding != null) {
            positionTarget.setVariable(1, -1);
        }
        EntryItemBinding2 flagBinding = (EntryItemBinding2)holder.binding;
        ViewDataBinding flagTarget = flagBinding;
        if(flagBinding != null) {
            // Because these variables are written on every bind, a recycled holder has the values
            // from its previous item overwritten.
            flagTarget.setVariable(3, Boolean.FALSE);
        }
        EntryItemBinding2 votesBinding = (EntryItemBinding2)holder.binding;
        ViewDataBinding votesTarget = votesBinding;
        if(votesBinding != null) {
            votesTarget.setVariable(4, this.showVotes);
        }
        EntryItemBinding2 titleBinding = (EntryItemBinding2)holder.binding;
        ViewDataBinding titleTarget = titleBinding;
        if(titleBinding != null) {
            titleTarget.setVariable(12, this.title);
        }
        holder.bindItem(this.entries.get(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        EntryItemBinding2 binding = (EntryItemBinding2)BindingHolder.inflateInternal(inflater, R.layout.item_entry_list_new_layout, parent, false, null);
        return new EntryViewHolder2(binding, this.showBadge, null, this.isCompact, false, false, false, 232);
    }
}
