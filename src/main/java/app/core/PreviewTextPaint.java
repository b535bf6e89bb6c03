/*
 * Holds a TextPaint whose text size is set to 10, alongside a static per-thread slot.
 */
package app.core;

import android.text.TextPaint;

public final class PreviewTextPaint {
   public static final ThreadLocal threadLocalCache = new ThreadLocal();
   public final TextPaint paint;

   public PreviewTextPaint() {
      this.paint = new TextPaint();
      this.paint.setTextSize(10.0F);
   }
}
