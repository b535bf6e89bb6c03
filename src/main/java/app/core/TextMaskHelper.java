/*
 * Switches emoji processing on a TextView on and off. While enabled, the view's transformation
 * method is wrapped in an EmojiTransformationWrapper and an EmojiProcessingFilter is appended to
 * its input filters; while disabled, both are removed again. setEnabled applies both steps to the
 * view at once.
 */
package app.core;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class TextMaskHelper extends BoundaryProxyFactory {
   public final TextView textView;
   public boolean enabled;
   public final EmojiProcessingFilter emojiFilter;

   public TextMaskHelper(TextView textView) {
      this.textView = textView;
      this.enabled = true;
      this.emojiFilter = new EmojiProcessingFilter(textView);
   }

   @Override
   public final boolean isEnabled() {
      return this.enabled;
   }

   @Override
   public final void setEnabled(boolean enabled) {
      this.enabled = enabled;
      // Passing true makes updateTransformation rewrap or unwrap the view's current transformation
      // method right away.
      this.updateTransformation(true);
      this.textView.setFilters(this.updateFilters(this.textView.getFilters()));
   }

   @Override
   public final TransformationMethod wrapTransformation(TransformationMethod instance) {
      if (this.enabled) {
         if (instance instanceof EmojiTransformationWrapper) {
            // An already wrapped method is returned as is, so enabling twice never nests wrappers.
            return instance;
         } else {
            // Password transformations are left unwrapped.
            return (TransformationMethod)(instance instanceof PasswordTransformationMethod ? instance : new EmojiTransformationWrapper(instance));
         }
      } else {
         // Disabling restores the wrapped method, or keeps the instance when it was never wrapped.
         return instance instanceof EmojiTransformationWrapper ? ((EmojiTransformationWrapper)instance).wrapped : instance;
      }
   }

   // Appends the emoji filter while enabled, strips every such filter otherwise.
   @Override
   public final InputFilter[] updateFilters(InputFilter[] instance) {
      if (this.enabled) {
         InputFilter[] filters = instance;
         int length = filters.length;

         // If this helper's own filter is already present, the same array is returned, so repeated
         // enabling adds no duplicate.
         for (int i = 0; i < length; ++i) {
            if (filters[i] == this.emojiFilter) {
               return instance;
            }
         }

         // Copies the existing filters and places the emoji filter last, e.g. [A, B] becomes [A,
         // B, emoji].
         InputFilter[] extended = new InputFilter[instance.length + 1];
         System.arraycopy(instance, 0, extended, 0, length);
         extended[length] = this.emojiFilter;
         return extended;
      } else {
         SparseArray<InputFilter> filtersToRemove = new SparseArray<>(1);

         for (int i = 0; i < instance.length; ++i) {
            InputFilter filter = instance[i];
            // Removes every EmojiProcessingFilter, not only this helper's own, e.g. [A, E, B]
            // becomes [A, B].
            if (filter instanceof EmojiProcessingFilter) {
               filtersToRemove.put(i, filter);
            }
         }

         if (filtersToRemove.size() == 0) {
            // With nothing to remove, the caller gets back the same array.
            return instance;
         } else {
            int length = instance.length;
            InputFilter[] resultFilters = new InputFilter[instance.length - filtersToRemove.size()];
            int next = 0;

            for (int index = 0; index < length; ++index) {
               if (filtersToRemove.indexOfKey(index) < 0) {
                  resultFilters[next] = instance[index];
                  next++;
               }
            }

            return resultFilters;
         }
      }
   }

   @Override
   public final void updateTransformation(boolean init) {
      // With false nothing happens; only true reapplies the wrapping to the view.
      if (init) {
         TextView view = this.textView;
         view.setTransformationMethod(this.wrapTransformation(view.getTransformationMethod()));
      }
   }
}
