/* Stand-in for the UMP SDK's consent request parameters (see UserMessagingPlatform). */
package com.google.android.ump;

public class ConsentRequestParameters {
    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
