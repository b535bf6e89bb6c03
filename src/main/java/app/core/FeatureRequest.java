package app.core;

import com.facebook.internal.FeatureManager;
import com.facebook.internal.FetchedAppGateKeepersManager;

/**
 * Holds a feature together with the callback to notify for it: once the gatekeepers are loaded,
 * the callback hears whether the feature is enabled.
 */
public final class FeatureRequest implements FetchedAppGateKeepersManager.Callback {

    public final FeatureManager.Feature feature;

    public final BoolConsumer callback;

    public FeatureRequest(BoolConsumer boolConsumer, FeatureManager.Feature feature) {
        this.callback = boolConsumer;
        this.feature = feature;
    }

    @Override
    public void onCompleted() {
        this.callback.onToggled(FeatureChecker.isEnabled(this.feature));
    }
}
