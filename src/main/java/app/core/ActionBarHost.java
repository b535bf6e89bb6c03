package app.core;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.adModels.AdOperationDataModel;
import com.lanvenor.eksisozluk.entities.general.SeylerSeedingResponse;

import java.util.HashMap;
import java.util.UUID;

import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * The main activity's ad host: one shared ad container per ad key, which the screens' rows
 * attach, each ad request also announced on the main view model's ad operation flow.
 */
public final class ActionBarHost {
    public final Activity activity;
    public final AppInfo appInfo;
    public final MutableSharedFlow<AdOperationDataModel> adOperationFlow;
    public final HashMap<String, AdViewContainer> containers = new HashMap<>();
    /** Title of the screen shown, sent with each ad request. */
    public String title = "";
    /** Targeting of the screen shown (GoogleAdDataModelCreator); the stand-in ad SDK takes no targeting. */
    public com.lanvenor.eksisozluk.entities.adModels.GoogleAdDataModel adDataModel;
    /** The animations of the next screen change as the screen shown set them (NavAnimations). */
    public int[] animations = new int[0];

    public ActionBarHost(Activity activity, AppInfo appInfo, MutableSharedFlow<AdOperationDataModel> adOperationFlow) {
        this.activity = activity;
        this.appInfo = appInfo;
        this.adOperationFlow = adOperationFlow;
    }

    public final void setAnimations(int... animations) {
        this.animations = animations;
    }

    public final AdManagerAdRequest.Builder createRequestBuilder() {
        return new AdManagerAdRequest.Builder();
    }

    /** The container of adKey, made and loaded on first use. */
    public final AdViewContainer getAdContainer(String adKey) {
        AdViewContainer container = containers.get(adKey);
        if (container != null) {
            return container;
        }
        container = new AdViewContainer(activity, null, 0);
        container.setOrientation(AdViewContainer.VERTICAL);
        FrameLayout frame = new FrameLayout(activity);
        container.addView(frame);
        container.setBinding(new AdContainerBinding(frame));
        AdManagerAdView adView = new AdManagerAdView(activity);
        adView.setAdUnitId(adKey);
        container.setNativeAdView(adView);
        containers.put(adKey, container);
        // The sponsored content is asked for the topic shown (its id in the screen's targeting).
        adOperationFlow.tryEmit(new AdOperationDataModel(adDataModel != null ? adDataModel.getTitleId() : "", adKey, UUID.randomUUID().toString()));
        adView.loadAd(createRequestBuilder().build());
        return container;
    }

    /**
     * Shows a sponsored card (the seylerseeding answer to a container's ad request) under the ad
     * frame of its ad unit's container, in place of an earlier card; a tap opens the article.
     */
    public final void showSponsored(SeylerSeedingResponse card) {
        AdViewContainer container = containers.get(card.getAdUnitId());
        if (container == null || card.getTitle().isEmpty()) {
            return;
        }
        if (container.getChildCount() > 1) {
            container.removeViewAt(1);
        }
        CustomSeylerAdViewLayoutBinding binding = (CustomSeylerAdViewLayoutBinding) BindingHolder.inflate(
                LayoutInflater.from(activity), R.layout.custom_seyler_ad_view_layout, container, false, null);
        binding.materialTextView3.setText(card.getTitle());
        binding.materialTextView5.setText(card.getCategoryName());
        binding.materialTextView6.setText(card.getSpot());
        binding.getRoot().setOnClickListener(v -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(card.getUrl()))));
        container.addView(binding.getRoot());
    }

    /** Loads a new ad into every container. */
    public final void refresh() {
        for (AdViewContainer container : containers.values()) {
            AdManagerAdView adView = container.getAdView();
            if (adView != null) {
                adView.loadAd(createRequestBuilder().build());
            }
        }
    }

    /** Detaches and forgets every container. */
    public final void release() {
        for (AdViewContainer container : containers.values()) {
            if (container.getParent() instanceof ViewGroup) {
                ((ViewGroup) container.getParent()).removeView(container);
            }
        }
        containers.clear();
    }
}
