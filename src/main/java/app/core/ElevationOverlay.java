/*
 * Tints the theme's surface color to show elevation, using theme attributes read once in the
 * constructor and the display density. Only colors whose opaque form equals colorSurface are
 * changed, and the input alpha is kept.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;

import com.lanvenor.eksisozluk.R;

public final class ElevationOverlay {
    /**
     * Math.round(5.1f) is 5, used as the alpha of the accent color layer.
     */
    public static final int ELEVATION_SCALE = Math.round(5.1f);
    public final int accentColor;
    public final boolean overlayEnabled;
    public final int overlayColor;
    public final float density;
    public final int surfaceColor;

    public ElevationOverlay(Context context) {
        this.overlayEnabled = RecyclerBinder.resolveBooleanAttr(context, R.attr.elevationOverlayEnabled, false);
        this.overlayColor = DateUtils.resolveColorAttr(context, R.attr.elevationOverlayColor, 0);
        this.accentColor = DateUtils.resolveColorAttr(context, R.attr.elevationOverlayAccentColor, 0);
        this.surfaceColor = DateUtils.resolveColorAttr(context, R.attr.colorSurface, 0);
        this.density = context.getResources().getDisplayMetrics().density;
    }

    public final int overlayColor(float elevation, int color) {
        // With the overlay disabled, or for any color other than the surface color, the input
        // comes back untouched.
        if (!this.overlayEnabled || ColorUtils.setAlpha(color, 255) != this.surfaceColor) {
            return color;
        }
        float density = this.density;
        // Example: density 2 and elevation 8 give log1p(4) ≈ 1.609, times 4.5 ≈ 7.24, plus 2 ≈
        // 9.24, over 100 ≈ 0.092; the result is capped at 1, and zero or negative inputs give 0.
        float calculateOverlayAlpha = (density <= 0.0f || elevation <= 0.0f) ? 0.0f : Math.min(((((float) Math.log1p(elevation / density)) * 4.5f) + 2.0f) / 100.0f, 1.0f);
        // Blending is done on the opaque color, so the original alpha is saved here and put back
        // at the end.
        int alpha = Color.alpha(color);
        int blendArgb = DateUtils.blendArgb(calculateOverlayAlpha, ColorUtils.setAlpha(color, 255), this.overlayColor);
        int i;
        // The accent layer is added only when some overlay was applied and an accent color is set.
        if (calculateOverlayAlpha > 0.0f && (i = this.accentColor) != 0) {
            blendArgb = ColorUtils.compositeColors(ColorUtils.setAlpha(i, ELEVATION_SCALE), blendArgb);
        }
        return ColorUtils.setAlpha(blendArgb, alpha);
    }
}
