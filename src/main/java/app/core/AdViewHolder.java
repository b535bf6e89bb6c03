package app.core;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The notification list's ad row: on each bind the row is emptied, then the main screen's ad host
 * (when there is one) lends its shared notification ad container, which the row shows.
 */
public final class AdViewHolder extends RecyclerView.ViewHolder {
    public final ItemNotificationAdBinding binding;
    public ActionBarHost host;
    public AdViewContainer adItem;

    public AdViewHolder(ItemNotificationAdBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void setAdItem(AdViewContainer adItem) {
        this.adItem = adItem;
        binding.linearLayoutCompat1.removeAllViews();
    }

    public final void load() {
        if (host == null) {
            AppUtils.hide(binding.rootLayout);
            return;
        }
        AdViewContainer container = host.getAdContainer(com.lanvenor.eksisozluk.entities.ads.AdUnitType.NOTIFICATION.name());
        AppUtils.removeFromParent(container);
        binding.linearLayoutCompat1.addView(container);
        this.adItem = container;
    }
}
