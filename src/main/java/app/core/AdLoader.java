package app.core;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.lanvenor.eksisozluk.entities.ads.AdUnitType;

/**
 * The footer ad of an entry row: when the row's position and unit type call for an ad
 * (AdUnitType.getAdUnitIfNeeded) and there is an ad host, the host's shared container of that unit
 * is moved into the row's footer; otherwise the footer stays hidden.
 */
public final class AdLoader {
    private AdLoader() {
    }

    public static void load(EntryViewHolder2 holder, LinearLayoutCompat footer, ActionBarHost host, AdUnitType type) {
        footer.removeAllViews();
        AdUnitType unit = AdUnitType.Companion.getAdUnitIfNeeded(holder.getAbsoluteAdapterPosition(), type);
        if (host == null || unit == null) {
            AppUtils.hide(footer);
            return;
        }
        AdViewContainer container = host.getAdContainer(unit.name());
        AppUtils.removeFromParent(container);
        footer.addView(container);
        footer.setVisibility(android.view.View.VISIBLE);
    }
}
