/*
 * A RecyclerView adapter over a caller-filled list. Each row inflates item_search_result_layout
 * through data binding and shows the item's string form. A tap passes the view, the row's current
 * adapter position and the item bound to it to the listener.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.eksisozluk.R;

import java.util.ArrayList;

/**
 * A list of text rows (search suggestions, found nicks); a tap hands the row's text and position
 * to listener.
 */
public final class EntryHelper extends RecyclerView.Adapter<EntryHelper.Holder> {
    public final EntryActionListener listener;
    /**
     * Callers fill and change this list directly. RecyclerView only sees the changes after the
     * caller notifies the adapter.
     */
    public final ArrayList<Object> items = new ArrayList<>();

    public EntryHelper(EntryActionListener listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        VerticalLineBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_search_result_layout, parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Object row = items.get(position);
        // String.valueOf makes a null item show as the text "null" instead of throwing.
        holder.binding.verticalLine.setText(String.valueOf(row));
        // The position is read when the tap happens, while the item is the one captured at bind
        // time. A row being removed can report RecyclerView.NO_POSITION (-1).
        holder.binding.getRoot().setOnClickListener(view -> listener.onItemClick(view, holder.getBindingAdapterPosition(), row));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final VerticalLineBinding binding;

        public Holder(VerticalLineBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
