/*
 * Click listener that passes its NativeAd and the clicked view to one of two static NativeAd
 * methods: b when which is 0, and a for any other value.
 */
package app.core;

import android.view.View;

import com.vungle.ads.NativeAd;

public final class NativeAdClickListener implements View.OnClickListener {
    public final int which;
    public final NativeAd nativeAd;

    public NativeAdClickListener(NativeAd nativeAd, int i) {
        this.which = i;
        this.nativeAd = nativeAd;
    }

    @Override
    public final void onClick(View view) {
        switch (this.which) {
            case 0:
                NativeAd.b(this.nativeAd, view);
                break;
            default:
                NativeAd.a(this.nativeAd, view);
                break;
        }
    }
}
