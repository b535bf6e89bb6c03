/*
 * Keeps the channel rows in a plain list that callers fill and then notify about. Each bound row
 * shows one channel's display name and passes a tap to listener, together with the row's current
 * position and that channel.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.channels.ChannelResponse;

import java.util.ArrayList;

/**
 * The search tab's channel list: one row per channel with its display name; a tap hands the
 * channel to listener.
 */
public final class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.Holder> {
    public EntryActionListener listener;
    public ActionBarHost actionBarHost;
    /**
     * Changed from outside, cleared and refilled by the search observer, and notifyDataSetChanged
     * must follow each change.
     */
    public ArrayList<ChannelResponse> items = new ArrayList<>();

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemChannelListLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_channel_list_layout, parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ChannelResponse channel = items.get(position);
        holder.binding.materialTextView1.setText(channel.getDisplayName());
        // The position is read when the tap happens, but channel is the one captured at bind time.
        holder.binding.getRoot().setOnClickListener(view -> listener.onItemClick(view, holder.getBindingAdapterPosition(), channel));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ItemChannelListLayoutBinding binding;

        public Holder(ItemChannelListLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
