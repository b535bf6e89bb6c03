/*
 * Refreshes whether auto event setup is enabled for this device's advertiser id and records the
 * answer with the time passed in. It only runs if CrashGuard has not marked AutoEventSetupManager
 * as failed, the feature gate is on, app settings allow it and an advertiser id is found. The
 * server's answer is written into the shared setupState, which is then saved. fetchPending is
 * cleared when the guarded body runs and finishes without throwing, whether or not a request was
 * made.
 */
package app.core;

import android.os.Bundle;

import org.json.JSONObject;

public final class AutoEventSetupRunnable implements Runnable {
    public final long timestamp;

    public AutoEventSetupRunnable(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        long timestamp = this.timestamp;
        if (!CrashGuard.failedClasses.contains(AutoEventSetupManager.class)) {
            try {
                if (AutoEventSetupManager.featureGate.isEnabled()) {
                    AppSettingsManager settingsManager = AppSettingsManager.INSTANCE;
                    AppSettings settings = AppSettingsManager.queryAppSettings(SdkContext.getAppId(), false);
                    if (settings != null && settings.autoEventSetupAllowed) {
                        AttributionIds attributionIds = AttributionLookup.fetch(SdkContext.getContext());
                        String advertiserId;
                        if (attributionIds != null && attributionIds.advertiserId() != null) {
                            advertiserId = attributionIds.advertiserId();
                        } else {
                            advertiserId = null;
                        }
                        if (advertiserId != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("advertiser_id", advertiserId);
                            bundle.putString("fields", "auto_event_setup_enabled");
                            String tag = ApiRequest.TAG;
                            ApiRequest request = ApiRequests.newPathRequest(null, "app", null);
                            request.parameters = bundle;
                            // executeAndWait is called directly, so this runnable's thread waits
                            // on the request. A null jsonObject leaves the saved state untouched.
                            JSONObject result = request.executeAndWait().jsonObject;
                            if (result != null) {
                                AutoEventSetupState state = AutoEventSetupManager.setupState;
                                // A reply without the field reads as disabled.
                                state.enabled = result.optBoolean("auto_event_setup_enabled", false);
                                state.lastFetchTime = timestamp;
                                AutoEventSetupManager.INSTANCE.saveState(state);
                            }
                        }
                    }
                }
                AutoEventSetupManager.fetchPending.set(false);
                return;
            } catch (Throwable e) {
                CrashGuard.handle(AutoEventSetupManager.class, e);
                return;
            }
        }
    }
}
