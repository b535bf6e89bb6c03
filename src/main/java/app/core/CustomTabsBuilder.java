/*
 * Interface for assembling a CustomTabsPayload: callers set a color scheme, a data Uri and extras,
 * then call build.
 */
package app.core;

import android.net.Uri;
import android.os.Bundle;

/**
 * Builder for a {@link CustomTabsPayload}.
 */
public interface CustomTabsBuilder {
     void setColorScheme(int colorUtils);
     void setData(Uri buildAndTransformDate);
     void setExtras(Bundle bundle);
     CustomTabsPayload build();
}
