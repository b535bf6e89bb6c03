/*
 * Data-binding class for a number-picker dialog layout with no bound variables. The static table
 * maps eight view ids to binding slots, and the public constructor collects the views into nine
 * slots and hands them to the superclass. The dirty flag is only set and cleared, as no expression
 * is ever evaluated.
 */
package app.core;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.NumberPicker;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvenor.eksisozluk.R;
import com.google.android.material.textview.MaterialTextView;

public final class DialogNumberPickerBinding extends CustomDigitSelectDialogBinding {
   /**
    * Slots 1 to 8 come from this table; slot 0 is left for the root view.
    */
   public static final SparseIntArray viewIdMap;
   public long dirtyFlags = -1L;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIdMap = ids;
      ids.put(R.id.dialogHeader, 1);
      viewIdMap.put(R.id.underlineColor, 2);
      viewIdMap.put(R.id.numberPicker, 3);
      viewIdMap.put(R.id.optionsLayout, 4);
      viewIdMap.put(R.id.dialogSuccessButton, 5);
      viewIdMap.put(R.id.dialogCancelButton, 6);
      viewIdMap.put(R.id.borderTop, 7);
      viewIdMap.put(R.id.borderTop2, 8);
   }

   public DialogNumberPickerBinding(DataBindingComponent bindingComponent, View view) {
      this(bindingComponent, view, BindingHolder.mapBindings(bindingComponent, view, 9, null, viewIdMap));
   }

   private DialogNumberPickerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // The superclass takes the views in its own parameter order, hence slots 7, 8, 6, 1, 5, 3, 2
      // rather than table order.
      super(bindingComponent, view, (View)bindings[7], (View)bindings[8], (MaterialTextView)bindings[6], (MaterialTextView)bindings[1], (MaterialTextView)bindings[5], (NumberPicker)bindings[3], (View)bindings[2]);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.setRootTag(view);
      // Sets the flag to 1 and requests a rebind, so hasPendingBindings reports true until
      // executeBindings runs.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object observable) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Returns true for any id and ignores the value.
      return true;
   }
}
