/*
 * Stand-in for the Google Mobile Ads SDK's NativeAdView, which no registry serves: a plain
 * FrameLayout, so the ad layouts inflate; no ad is loaded or shown.
 */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
