/*
 * A layout that shows one ad view inside the binding's adFrame and remembers that ad's unit id.
 * setBinding must be called before any method that reads the frame.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.gms.ads.admanager.AdManagerAdView;

public final class AdViewContainer extends LinearLayoutCompat {
	public AdContainerBinding binding;

	public String adUnitId;

	public final String getAdUnitId() {
		return this.adUnitId;
	}

	/**
	 * Returns null when the frame is empty, because getChildAt(0) then gives null, or when its
	 * first child is some other kind of view.
	 */
	public final AdManagerAdView getAdView() {
		View childAt = getBinding().adFrame.getChildAt(0);
		if (childAt instanceof AdManagerAdView) {
			return (AdManagerAdView) childAt;
		}
		return null;
	}

	public final AdContainerBinding getBinding() {
		AdContainerBinding currentBinding = this.binding;
		if (currentBinding != null) {
			return currentBinding;
		}
		return null;
	}

	public final void setAdUnitId(String str) {
		this.adUnitId = str;
	}

	public final void setBinding(AdContainerBinding newBinding) {
		this.binding = newBinding;
	}

	/**
	 * Removing every child first leaves the new ad at index 0, which is where getAdView looks for
	 * it. The unit id is copied from the ad view itself.
	 */
	public final void setNativeAdView(AdManagerAdView adManagerAdView) {
		getBinding().adFrame.removeAllViews();
		getBinding().adFrame.addView(adManagerAdView);
		this.adUnitId = adManagerAdView.getAdUnitId();
		adManagerAdView.setVisibility(View.VISIBLE);
		getBinding().adFrame.setVisibility(View.VISIBLE);
	}

	public AdViewContainer(Context context, AttributeSet attributeSet, int i) {
		super(context, attributeSet, i);
	}
}
