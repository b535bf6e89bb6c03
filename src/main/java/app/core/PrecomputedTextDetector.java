/*
 * Text check that counts both platform PrecomputedText and
 * PrecomputedCharSequence$PrecomputedSpannableString as precomputed; flags pass straight to
 * TextCompatBase.
 */
package app.core;

import android.text.PrecomputedText;

public final class PrecomputedTextDetector extends TextCompatBase {
   @Override
   public final boolean isPrecomputedText(CharSequence text) {
      return text instanceof PrecomputedText || text instanceof PrecomputedCharSequence$PrecomputedSpannableString;
   }

   public PrecomputedTextDetector(int flags) {
      super(flags);
   }
}
