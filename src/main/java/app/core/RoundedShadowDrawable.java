/*
 * Static helpers for the inset of a rounded shadow, using one minus cos 45 degrees (about 0.2929)
 * of the shadow size.
 */
package app.core;

import android.graphics.drawable.Drawable;

public abstract class RoundedShadowDrawable extends Drawable {
   public static final double COS_45 = Math.cos(Math.toRadians((double)45.0F));

   public static float computeOffset(float cornerRadius, float shadowSize, boolean addPaddingForCorners) {
      // With padding, radius 8 and shadow 4 give about 0.2929 * 4 + 8 = 9.17. Without padding the
      // result is just the radius.
      return addPaddingForCorners ? (float)(((double)1.0F - COS_45) * shadowSize + cornerRadius) : cornerRadius;
   }

   public static float computeMaxOffset(float cornerRadius, float shadowSize, boolean addPaddingForCorners) {
      // Same as computeOffset but with the radius scaled by 1.5. Radius 8 and shadow 4 give about
      // 1.17 + 12 = 13.17.
      return addPaddingForCorners ? (float)(((double)1.0F - COS_45) * shadowSize + cornerRadius * 1.5F) : cornerRadius * 1.5F;
   }
}
