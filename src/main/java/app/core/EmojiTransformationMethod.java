/*
 * Wraps another TransformationMethod: the wrapped one runs first, then EmojiCompat processes its
 * result once emoji data is loaded; focus changes are only forwarded.
 */
package app.core;

import androidx.emoji2.text.EmojiCompat;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public final class EmojiTransformationMethod implements TransformationMethod {
   public final TransformationMethod wrapped;

   public EmojiTransformationMethod(TransformationMethod wrapped) {
      this.wrapped = wrapped;
   }

   @Override
   public final CharSequence getTransformation(CharSequence sequence, View view) {
      // In the layout editor the text is returned untouched, skipping even the wrapped method.
      if (view.isInEditMode()) {
         return sequence;
      } else {
         TransformationMethod wrapped = this.wrapped;
         if (wrapped != null) {
            sequence = wrapped.getTransformation(sequence, view);
         }

         CharSequence transformed = sequence;
         // A null result from the wrapped method is returned as null.
         if (sequence != null) {
            // only process once emoji data has finished loading
            if (EmojiCompat.get().getLoadState() != 1) {
               return sequence;
            }

            EmojiCompat emojiCompat = EmojiCompat.get();
            int length = sequence.length();
            // Processes the whole sequence, from index 0 to its length.
            transformed = emojiCompat.process(sequence, 0, length);
         }

         return transformed;
      }
   }

   @Override
   public final void onFocusChanged(View view, CharSequence sequence, boolean focused, int direction, Rect previouslyFocusedRect) {
      TransformationMethod wrapped = this.wrapped;
      if (wrapped != null) {
         wrapped.onFocusChanged(view, sequence, focused, direction, previouslyFocusedRect);
      }

   }
}
