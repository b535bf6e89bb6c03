/*
 * Binds one list of rows whose layout and holder depend on kind. onCreateViewHolder inflates a
 * data-binding layout and wraps it in a CommentSummaryBinder for kind 1 or a bare holder
 * otherwise. onBindViewHolder gets the binding back from the holder's view and fills it per kind.
 * The items list must be set before rows are bound.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.domain.entities.mfa.TrustedDeviceInfoEntity;
import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse;

import java.util.List;

import kotlin.Pair;

/**
 * The plain lists of three screens, by kind: 1 the comment summaries of an entry
 * (item_comment_summary_layout, the entry detail is the listener), 3 the statistics rows of a
 * profile (item_statistic_list_layout, each item a Pair of path segment and title), 4 the trusted
 * devices of the account security screen (item_trusted_device_layout). A row's tap goes to
 * listener.
 */
public final class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Any kind other than 1 or 3 gets the trusted-device layout and binding, not only 4.
     */
    public final int kind;
    /**
     * Read only by kind 3 rows, cast to EntryActionListener at click time.
     */
    public Object listener;
    /**
     * While null, getItemCount reports zero rows, so onBindViewHolder never reads it.
     */
    public List items;

    public CommentAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // For example, kind 1 gives the comment summary layout, 3 the statistic layout, and 2 or 4
        // the device layout.
        int layout = kind == 1 ? R.layout.item_comment_summary_layout
                : kind == 3 ? R.layout.item_statistic_list_layout : R.layout.item_trusted_device_layout;
        FragmentBinding binding = DataBindingUtil.inflate(inflater, layout, parent, false);
        if (kind == 1) {
            return new CommentSummaryBinder(binding);
        }
        // The binding isn't kept here; onBindViewHolder gets it back with
        // DataBindingUtil.getBinding.
        return new RecyclerView.ViewHolder(binding.getRoot()) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        if (kind == 1) {
            CommentSummaryBinder binder = (CommentSummaryBinder) holder;
            CommentSummaryLayoutBinding binding = (CommentSummaryLayoutBinding) binder.binding;
            binding.setEntry((EntryResponse) item);
            binding.setPosition(position);
            binding.setListener(new ClickDispatcher(this, 1));
            ClickDispatcher rowClick = new ClickDispatcher(this, 1);
            // The options button reports the position and item captured at bind time.
            holder.itemView.findViewById(R.id.entryCommentOptionsButton).setOnClickListener(view -> rowClick.onItemClick(view, position, item));
            binder.bindItem(item);
            binder.executePending();
            return;
        }
        FragmentBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (kind == 3) {
            ((LineBinding) binding).setVariable(9, String.valueOf(((Pair) item).getSecond()));
            holder.itemView.setOnClickListener(view -> ((EntryActionListener) listener).onItemClick(view, position, item));
        } else {
            TrustedDeviceInfoEntity device = (TrustedDeviceInfoEntity) item;
            DeviceListItemBinding row = (DeviceListItemBinding) binding;
            row.nameText.setText(device.getClientInfo());
            row.ipAddressText.setText(device.getIpAddress());
            row.lastSeenText.setText(device.getLastSeenDate());
            // The device row's tap carries this adapter, its position, the device and kind 4.
            row.rootLayout.setOnClickListener(new AdapterClickListener(this, position, device, 4));
        }
        // Runs the pending bindings now, so the row's views are filled before it is drawn.
        binding.executePendingBindings();
    }
}
