/*
 * Sets a typeface on its target while cancelled is false. onIndexChanged applies the typeface
 * given at construction, and applyTypeface applies the one it receives and ignores the boolean.
 */
package app.core;

import android.graphics.Typeface;

public final class FontCallbackWrapper extends CharUtils {
	public boolean cancelled;

	public final TypefaceTarget target;

	public final Typeface typeface;

	public FontCallbackWrapper(TypefaceTarget typefaceTarget, Typeface typeface) {
		this.typeface = typeface;
		this.target = typefaceTarget;
	}

	@Override
	public final void onIndexChanged(int i) {
		if (!this.cancelled) {
			this.target.setTypeface(this.typeface);
		}
	}

	@Override
	public final void applyTypeface(Typeface typeface, boolean z) {
		if (!this.cancelled) {
			this.target.setTypeface(typeface);
		}
	}
}
