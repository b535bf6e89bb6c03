/*
 * Builds one item_section_list row per option and colours the row at the preset selected position
 * with colorAccent. Each tap goes to the given listener with the holder's current adapter position
 * and the row's pair. The selection is fixed when the adapter is built, so a tap does not move the
 * highlight; the listener decides what happens next.
 */
package app.core;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.eksisozluk.R;

import java.util.List;

import kotlin.Pair;

/**
 * The filter dialog's options (FilterDialog): one row per (key, label) pair showing the label,
 * the selected one in the accent colour. A tap hands the row's position and pair to the listener.
 */
public final class FilterOptionAdapter extends RecyclerView.Adapter<FilterOptionAdapter.OptionHolder> {
    public final List<Pair> options;
    public final EntryActionListener listener;
    /**
     * This is compared by equality with each bound position, so a value outside 0 to size-1
     * highlights no row.
     */
    public final int selectedPosition;

    public FilterOptionAdapter(List options, EntryActionListener listener, int selectedPosition) {
        this.options = options;
        this.listener = listener;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public OptionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSectionListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_section_list, parent, false);
        return new OptionHolder(binding);
    }

    @Override
    public void onBindViewHolder(OptionHolder holder, int position) {
        Pair option = options.get(position);
        holder.binding.materialTextView1.setText((CharSequence) option.getSecond());
        if (position == selectedPosition) {
            holder.binding.materialTextView1.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorAccent));
        } else {
            // Holders are reused, so a row that once showed the accent colour must get its layout
            // colours back here; otherwise a recycled row would stay highlighted.
            holder.binding.materialTextView1.setTextColor(holder.defaultColors);
        }
        // The position is read when the click happens, not taken from the bound position, so it
        // follows moves made since binding. It can be RecyclerView.NO_POSITION (-1) if the holder
        // is no longer attached.
        holder.itemView.setOnClickListener(view -> listener.onItemClick(view, holder.getBindingAdapterPosition(), option));
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    public static final class OptionHolder extends RecyclerView.ViewHolder {
        public final ItemSectionListBinding binding;
        public final ColorStateList defaultColors;

        public OptionHolder(ItemSectionListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // These are captured at creation, before any bind changes the colour, so they are the
            // layout's own text colours.
            this.defaultColors = binding.materialTextView1.getTextColors();
        }
    }
}
