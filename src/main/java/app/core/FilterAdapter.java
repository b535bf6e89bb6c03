package app.core;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.filterChannel.FilterChannelResponse;

import java.util.List;

/**
 * The channel filter sheet's rows (FilterListBottomSheetDialog): each channel's name with a switch
 * that turns it on or off in items, which the sheet hands back when it closes.
 */
public final class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ChannelHolder> {
    public final int kind;
    public List items;

    /** kind is the id of this adapter among the classes merged under this name; it is not read. */
    public FilterAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public ChannelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemFilterListSelectionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_filter_list_selection, parent, false);
        return new ChannelHolder(binding);
    }

    @Override
    public void onBindViewHolder(ChannelHolder holder, int position) {
        FilterChannelResponse channel = (FilterChannelResponse) items.get(position);
        holder.binding.materialTextView1.setText(channel.getChannelName());
        // The listener is dropped first, so filling the switch does not count as a change.
        holder.binding.switchMaterial2.setOnCheckedChangeListener(null);
        holder.binding.switchMaterial2.setChecked(channel.getEnabled());
        holder.binding.switchMaterial2.setOnCheckedChangeListener((button, isChecked) -> channel.setEnabled(isChecked));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static final class ChannelHolder extends RecyclerView.ViewHolder {
        public final ItemFilterListSelectionBinding binding;

        public ChannelHolder(ItemFilterListSelectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
