/*
 * Shows a list of subscription info items. onCreateViewHolder inflates one row binding per holder,
 * onBindViewHolder fills it from items at that position, and getItemCount follows the size of
 * items. items is a public list that callers replace or fill, and the adapter reads it on every
 * bind.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.subscriptionDetail.SubscriptionInfoItemResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The subscription page's articles in BillingFragmentNewDesign's list (item_subscription_info_layout: the icon, the
 * title and the text under it). kind is the list's kind as the caller gives it (1, the subscription page).
 */
public final class ItemsAdapter extends RecyclerView.Adapter<ItemsAdapter.Holder> {
    public final int kind;
    public List<SubscriptionInfoItemResponse> items = new ArrayList<>();

    public ItemsAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches rows itself. The generic binding
        // type is inferred from the Holder constructor's parameter.
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_subscription_info_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // position must be below items.size(). An empty list yields a count of 0, so no row is
        // ever bound.
        SubscriptionInfoItemResponse item = items.get(position);
        ImageLoader.load(item.getIconUrl(), holder.binding.appCompatImageView1);
        holder.binding.appCompatTextView2.setText(item.getTitle());
        holder.binding.appCompatTextView3.setText(item.getSubTitle());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final ItemSubscriptionInfoLayoutBinding binding;

        Holder(ItemSubscriptionInfoLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
