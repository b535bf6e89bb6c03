package app.core;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.domain.entities.mfa.TrustedDeviceInfoEntity;
import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The simple lists' adapter; kind names the list and its row: 4 the account's trusted devices
 * (item_trusted_device_layout), whose remove tap reaches the listener (ClickDispatcher 0, the remove
 * dialog). The screen sets listener and items, the entry detail its
 * fragment.
 */
public final class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int kind;
    public EntryActionListener listener;
    public List items = new ArrayList();
    public BaseFragment fragment;

    public CommentAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DeviceListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_trusted_device_layout, parent, false);
        return new BindingHolder2(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DeviceListItemBinding binding = (DeviceListItemBinding) ((BindingHolder2) holder).binding;
        TrustedDeviceInfoEntity device = (TrustedDeviceInfoEntity) items.get(position);
        binding.nameText.setText(device.getClientInfo());
        binding.locationText.setText(device.getLastSeenDate());
        binding.dateText.setText(device.getIpAddress());
        binding.rootLayout.setOnClickListener(view -> listener.onItemClick(view, holder.getBindingAdapterPosition(), device));
    }

    /** A row holding its binding. */
    public static final class BindingHolder2 extends RecyclerView.ViewHolder {
        public final FragmentBinding binding;

        public BindingHolder2(FragmentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
