/*
 * Holds the default settings for a balloon tooltip, all filled in once by the constructor from the
 * system display metrics and the context's layout direction. Sizes given in dp are turned into
 * pixels with TypedValue.applyDimension, and most of them then go through PathUtils.toPixelInt to
 * become ints. Most fields are final. Only a few, such as paddingDp, widthOverride and
 * heightOverride, change afterwards, through the three no-argument methods that write fixed values
 * into them.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.ArrowOrientationRules;
import com.skydoves.balloon.ArrowPositionRules;
import com.skydoves.balloon.BalloonAnimation;
import com.skydoves.balloon.BalloonHighlightAnimation;
import com.skydoves.balloon.IconGravity;
import com.skydoves.balloon.overlay.BalloonOverlayAnimation;

public final class BalloonBuilder {
    public final Context context;
    public final ArrowOrientationRules arrowOrientationRules;
    public final BalloonOverlayAnimation overlayAnimation;
    public final float alpha;
    /**
     * Holds only +1 or -1, chosen from isRtl at the end of the constructor: 1 for left-to-right,
     * -1 for right-to-left.
     */
    public final int arrowDirection;
    public final String text;
    public final float
            elevation;
    public final int maxHeightOverride;
    public BalloonAnimation balloonAnimation;
    public final int maxWidthOverride;
    public int widthOverride;
    public int heightOverride;
    public final boolean cancelable;
    public float arrowAlpha;
    public int textColor;
    public float arrowPosition;
    public float arrowSize;
    public final int textResId;
    public float textSize;
    public int textGravity;
    public final int iconWidth;
    public final int iconHeight;
    public final int iconSpace;
    public final boolean focusable;
    public final boolean dismissOnOutside;
    public final boolean isRtl;
    public Integer arrowColor;
    public Drawable backgroundDrawable;
    public LifecycleHost lifecycle;
    public final boolean showArrow;
    public final boolean dismissOnBack;
    public int paddingDp;
    public int marginSize;
    public final float cornerRadius;
    public ArrowOrientation arrowOrientation;
    public final long dismissDelay;
    public final BalloonHighlightAnimation highlightAnimation;
    public ArrowPositionRules arrowPositionRules;
    public final boolean clipToBounds;

    /**
     * Every dp default reads Resources.getSystem() metrics, not the passed context's resources, so
     * sizes follow the system display density. For example, at density 2.0 the 12 dp padding
     * becomes 24.0f before PathUtils.toPixelInt.
     */
    public BalloonBuilder(Context context) {
        this.context = context;
        this.widthOverride = Integer.MIN_VALUE;
        // Only the Point's x is kept, so screenWidth is the system display width in pixels and the
        // height argument is discarded.
        this.screenWidth = new Point(Resources.getSystem().getDisplayMetrics().widthPixels,
                Resources.getSystem().getDisplayMetrics().heightPixels).x;
        this.heightOverride = Integer.MIN_VALUE;
        this.cancelable = true;
        this.marginSize = Integer.MIN_VALUE;
        this.paddingDp = PathUtils.toPixelInt(
                TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        12,
                        Resources.getSystem().getDisplayMetrics()));
        this.arrowPosition = 0.5f;
        this.arrowPositionRules = ArrowPositionRules.ALIGN_BALLOON;
        this.arrowOrientationRules = ArrowOrientationRules.ALIGN_ANCHOR;
        this.arrowOrientation = ArrowOrientation.BOTTOM;
        this.cornerRadius = 2.5f;
        this.textColor = Color.BLACK;
        // arrowSize keeps the raw float from applyDimension, for example 10.0f at density 2.0,
        // with no int conversion, unlike the padding and icon sizes.
        this.arrowSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                5f,
                Resources.getSystem().getDisplayMetrics());
        this.text = "";
        this.textResId = -1;
        this.textSize = 12f;
        this.textGravity = 17;
        this.iconGravity = IconGravity.START;
        this.iconWidth = PathUtils.toPixelInt(
                TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        28,
                        Resources.getSystem().getDisplayMetrics()));
        this.iconHeight = PathUtils.toPixelInt(
                TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        28,
                        Resources.getSystem().getDisplayMetrics()));
        this.iconSpace = PathUtils.toPixelInt(
                TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        8,
                        Resources.getSystem().getDisplayMetrics()));
        // iconTint, the two max overrides and highlightPadding start at Integer.MIN_VALUE, the
        // same starting value as widthOverride, heightOverride and marginSize.
        this.iconTint = Integer.MIN_VALUE;
        this.alpha = 1.0f;
        // Like arrowSize, elevation stays a float, giving 4.0f at density 2.0.
        this.elevation = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                2f,
                Resources.getSystem().getDisplayMetrics());
        this.dismissOnOutside = true;
        this.focusable = true;
        this.dismissDelay = -1L;
        this.maxWidthOverride = Integer.MIN_VALUE;
        this.maxHeightOverride = Integer.MIN_VALUE;
        this.balloonAnimation = BalloonAnimation.FADE;
        this.overlayAnimation = BalloonOverlayAnimation.FADE;
        this.animationDuration = 500L;
        this.highlightAnimation = BalloonHighlightAnimation.NONE;
        this.highlightPadding = Integer.MIN_VALUE;
        // The direction is read from the given context's configuration once, and isRtl is final,
        // so this object keeps the direction it had at construction.
        boolean rtl;
        if (context.getResources().getConfiguration().getLayoutDirection() == 1)
            rtl = true;
        else
            rtl = false;
        this.isRtl = rtl;
        this.arrowDirection = !rtl ? 1 : -1;
        this.showArrow = true;
        this.dismissOnBack = true;
        this.clipToBounds = true;
    }

    /**
     * Declared after the constructor but still assigned inside it, which Java allows for final
     * fields.
     */
    public final int screenWidth;

    /**
     * Replaces the 12 dp default padding with 10 dp, which is 20.0f at density 2.0 before
     * PathUtils.toPixelInt.
     */
    public final void setMinWidth() {
        this.paddingDp = PathUtils.toPixelInt(
                TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        10,
                        Resources.getSystem().getDisplayMetrics()));
    }

    /**
     * Overwrites heightOverride with the pixel conversion of Integer.MIN_VALUE dp. applyDimension
     * multiplies that value by the density as a float, so the stored int depends on how
     * PathUtils.toPixelInt handles a large negative float.
     */
    public final void setMaxWidth() {
        this.heightOverride = PathUtils.toPixelInt(
                TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        Integer.MIN_VALUE,
                        Resources.getSystem().getDisplayMetrics()));
    }

    /**
     * Same conversion as setMaxWidth, but the result goes into widthOverride.
     */
    public final void setArrowSize() {
        this.widthOverride = PathUtils.toPixelInt(
                TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        Integer.MIN_VALUE,
                        Resources.getSystem().getDisplayMetrics()));
    }

    /**
     * These four final fields are declared after the methods but set in the constructor:
     * iconGravity to START, iconTint and highlightPadding to Integer.MIN_VALUE, and
     * animationDuration to 500L.
     */
    public final IconGravity iconGravity;
    public final int iconTint;
    public final int highlightPadding;
    public final long animationDuration;
}
