/*
 * Reads a Graph API response listing permissions with their statuses and sorts each permission
 * name into the granted, declined or expired set. The flag and the three sets come from the caller
 * and are filled in place, so the caller reads the outcome from them after the response arrives.
 */
package app.core;

import com.facebook.GraphResponse;

import java.util.HashSet;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PermissionStatusCallback implements GraphRequestCallback2 {

    public final AtomicBoolean hasResponded;
    public final HashSet grantedPermissions;
    public final HashSet declinedPermissions;
    public final HashSet expiredPermissions;

    public PermissionStatusCallback(final AtomicBoolean hasResponded, final HashSet grantedPermissions, final HashSet declinedPermissions, final HashSet expiredPermissions) {
        super();
        this.hasResponded = hasResponded;
        this.grantedPermissions = grantedPermissions;
        this.declinedPermissions = declinedPermissions;
        this.expiredPermissions = expiredPermissions;
    }

    @Override
    public final void onResponse(final GraphResponse facebookLoginEvent) {
        // A response with no JSON body or no data array changes nothing and leaves hasResponded as
        // it was.
        final JSONObject data = facebookLoginEvent.responseJson;

        if (data != null) {

            final JSONArray data1 = data.optJSONArray("data");
            if (data1 != null) {
                // Set as soon as a data array exists, even an empty one.
                hasResponded.set(true);

                final int size = data1.length();
                for (int j = 0; j < size; ++j) {
                    final JSONObject optJSONObject = data1.optJSONObject(j);
                    if (optJSONObject != null) {
                        final String optString = optJSONObject.optString("permission");
                        final String optString2 = optJSONObject.optString("status");
                        // optString yields "" for a missing key, so entries lacking a name or a
                        // status are skipped.
                        if (!ThreadUtils.isNullOrEmpty(optString) && !ThreadUtils.isNullOrEmpty(optString2)) {
                            // Locale.US keeps lowercasing stable, so "GRANTED" and "Granted" both
                            // land in the granted set.
                            final String lowerCase = optString2.toLowerCase(Locale.US);
                            switch (lowerCase) {
                                // The sets drop duplicates, but a name listed under two statuses
                                // ends up in both sets.
                                case "expired" -> expiredPermissions.add(optString);

                                case "granted" -> grantedPermissions.add(optString);

                                case "declined" -> declinedPermissions.add(optString);

                                default -> StringJoin.withPrefix(lowerCase, "Unexpected status: ");
                            }
                        }
                    }
                }
            }
        }
    }

}
