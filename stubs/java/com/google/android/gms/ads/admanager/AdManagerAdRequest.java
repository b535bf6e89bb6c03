/* Stand-in for the Google Mobile Ads SDK's ad request, which no registry serves (see AdManagerAdView). */
package com.google.android.gms.ads.admanager;

public class AdManagerAdRequest {
    public static class Builder {
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}
