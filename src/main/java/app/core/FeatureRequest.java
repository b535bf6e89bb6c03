package app.core;

import com.facebook.internal.FeatureManager;

/**
 * Holds a feature together with the callback to notify for it.
 */
public final class FeatureRequest {

    public final FeatureManager.Feature feature;

    public final BoolConsumer callback;

    public FeatureRequest(BoolConsumer boolConsumer, FeatureManager.Feature feature) {
        this.callback = boolConsumer;
        this.feature = feature;
    }
}
