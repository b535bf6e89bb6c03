/*
 * Holds a font as either a resource id or a Typeface; each constructor fills one and leaves the
 * other null or 0.
 */
package app.core;

import android.graphics.Typeface;

public final class FontSpec {
   public final int fontResId;
   public final Typeface typeface;

   public FontSpec(int fontResId) {
      this.typeface = null;
      this.fontResId = fontResId;
   }

   public FontSpec(Typeface typeface) {
      this.typeface = typeface;
      this.fontResId = 0;
   }
}
