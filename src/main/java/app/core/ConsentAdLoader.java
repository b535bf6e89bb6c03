/*
 * Starts ad loading once consent allows it. loadAds reads the owner's ConsentInformation and stops
 * if its status is 3. Otherwise, when ads may be requested, it loads each ad view held in the
 * owner's ActionBarHost container map, and it does this at most once per owner.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.ump.ConsentInformation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ConsentAdLoader {
    public final ConsentManager owner;

    public ConsentAdLoader(ConsentManager owner) {
        this.owner = owner;
    }

    public final void loadAds() {
        ConsentInformation consentInfo = (ConsentInformation) this.owner.consentInformation;
        // A null ConsentInformation does not return here; it fails the canRequestAds check further
        // down instead.
        if (consentInfo != null && consentInfo.getConsentStatus() == 3) {
            return;
        }

        if (this.owner.consentInformation != null) {
            ((ConsentInformation) this.owner.consentInformation).getConsentStatus();
        }

        if (this.owner.consentInformation != null) {
            ((ConsentInformation) this.owner.consentInformation).getConsentStatus();
        }

        if (this.owner.consentInformation != null) {
            ((ConsentInformation) this.owner.consentInformation).getConsentStatus();
        }

        ConsentInformation currentValue = (ConsentInformation) this.owner.consentInformation;
        // Because of short-circuiting, getAndSet(true) runs only after canRequestAds passes. The
        // owner's isStarted flag is therefore set on the first permitted call, and every later
        // call skips loading.
        if (currentValue != null && currentValue.canRequestAds() && !this.owner.isStarted.getAndSet(true)) {
            ActionBarHost actionBarHost = this.owner.adHelper;
            // isStarted is already true at this point, so a missing host still uses up the single
            // load.
            if (actionBarHost == null) {
                return;
            }

            HashMap<String, AdViewContainer> containerMap = actionBarHost.containers;
            Iterable<String> keys = containerMap.keySet();
            ArrayList<Object> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keys, 10));

            for (String key : keys) {
                AdViewContainer container = containerMap.get(key);
                if (container != null) {
                    // Each container gets a fresh request from the host's builder, and containers
                    // whose map value or ad view is null are skipped.
                    AdManagerAdRequest.Builder builder = actionBarHost.createRequestBuilder();
                    AdManagerAdView adView = container.getAdView();
                    if (adView != null) {
                        adView.loadAd(builder.build());
                    }
                }

                destination.add(UnitValue.INSTANCE);
            }
        }
    }
}
