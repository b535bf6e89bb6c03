/*
 * Data binding for a layout with a progress bar and an error text. It has no bindable variables
 * and only tracks whether a rebind is pending.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import com.lanvenor.eksisozluk.R;

public final class ProgressBarBinding extends SplashFragmentBinding {

   /**
    * Maps the progress bar and error text ids to the indices 1 and 2.
    */
   public static final SparseIntArray viewsWithIds = new SparseIntArray();


   public long dirtyFlags;

static {
      viewsWithIds.put(R.id.progress_bar, 1);
      viewsWithIds.put(R.id.txt_error, 2);
   }

   public ProgressBarBinding(View root, int localFieldCount, Object bindingComponent) {
      super(root, localFieldCount, bindingComponent);
   }

   @Override
   public void executeBindings() {
      // dirtyFlags is read and written under the instance lock. invalidateAll sets it to 1 and
      // requests a rebind, executeBindings clears it, and hasPendingBindings reports true while it
      // is non-zero.
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         boolean pending;
         if(this.dirtyFlags != 0L) {
            pending = true;
         } else {
            pending = false;
         }

         return pending;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, int fieldId, Object observable) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      // Accepts every variable id, though nothing is stored.
      return true;
   }
}
