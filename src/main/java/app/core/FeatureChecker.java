/*
 * Answers whether a Facebook SDK feature is on. It combines a switch-off marker stored in the
 * SDK's feature preferences, the fetched gatekeeper values and, for child features, the parent's
 * answer. registerCallback instead asks the gatekeeper manager to load asynchronously and passes
 * the consumer and feature to a FeatureRequest.
 */
package app.core;

import android.content.SharedPreferences;

import com.facebook.FacebookSdk;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.FetchedAppGateKeepersManager;

import java.util.HashMap;

public final class FeatureChecker {
   public static final FeatureChecker INSTANCE = new FeatureChecker();
   public static final HashMap cachedFeatures = new HashMap();

   public static final void registerCallback(BoolConsumer consumer, FeatureManager.Feature feature) {
      FetchedAppGateKeepersManager.loadAppGateKeepersAsync(new FeatureRequest(consumer, feature));
   }

   public static final boolean isEnabled(FeatureManager.Feature feature) {
      // Unknown is always off and Core always on; only other features read the preferences and
      // gatekeepers.
      FeatureManager.Feature unknown = FeatureManager.Feature.Unknown;
      boolean enabledByDefault = false;
      if (unknown != feature) {
         if (FeatureManager.Feature.Core != feature) {
            SharedPreferences preferences = FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.internal.FEATURE_MANAGER", 0);
            String key = AppUtils2.prefixWith(feature, "FBSDKFeature");
            // The key is the feature prefixed with FBSDKFeature; a missing entry reads as null and
            // does not block the feature.
            String disabledVersion = preferences.getString(key, (String)null);
            // a feature stored with this SDK version is switched off
            if (disabledVersion != null && disabledVersion.equals("14.1.1")) {
               return false;
            }

            // the parent feature clears the lowest non-zero byte of the code
            FeatureManager.Feature parent = feature.getParent();

            // A feature that is its own parent is a root: its gatekeeper alone decides, defaulting
            // to off for the ordinals listed below and to on for all others.
            if (parent == feature) {
               switch(feature.ordinal()) {
               case 4:
               case 5:
               case 6:
               case 7:
               case 8:
               case 9:
               case 10:
               case 11:
               case 12:
               case 13:
               case 14:
               case 15:
               case 16:
               case 17:
               case 18:
               case 19:
               case 20:
               case 21:
               case 22:
               case 25:
               case 26:
               case 27:
                  break;
               default:
                  enabledByDefault = true;
                  break;
               }

               return FetchedAppGateKeepersManager.getGateKeeperForKey(AppUtils2.prefixWith(feature, "FBSDKFeature"), FacebookSdk.getApplicationId(), enabledByDefault);
            }

            // A child is off whenever its parent is off, checked recursively up to a root or Core;
            // a child whose parent is Core goes straight to its own gatekeeper, since
            // isEnabled(Core) is true.
            if (!isEnabled(parent)) {
               return false;
            }

            boolean featureDefault;
            switch(feature.ordinal()) {
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 25:
            case 26:
            case 27:
               featureDefault = false;
               break;
            default:
               featureDefault = true;
               break;
            }

            // Same default rule as for roots; with no fetched gatekeeper, a child with a listed
            // ordinal is off.
            if (!FetchedAppGateKeepersManager.getGateKeeperForKey(AppUtils2.prefixWith(feature, "FBSDKFeature"), FacebookSdk.getApplicationId(), featureDefault)) {
               return false;
            }
         }

         return true;
      }

      return false;
   }
}
