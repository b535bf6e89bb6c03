/*
 * Data binding for a direct-message row. The setters store the message, checked state and follow
 * flag, set a dirty bit and request a rebind. executeBindings later applies only the view updates
 * that those bits require. Because dirtyFlags is read and cleared under the object lock, a setter
 * that races with a binding pass either lands in that pass or marks the next one. invalidateAll
 * sets bit 8, which every mask in executeBindings includes, so it forces a full rebind.
 */
package app.core;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.directMessage.MessageBodyResponse;
import com.google.android.material.textview.MaterialTextView;

public final class MessageItemBinding extends BaseMessageItemBinding {
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   // Dirty bits: 1 message, 2 checked state, 4 follow enabled, 8 rebind all.
   public long dirtyFlags;

   static {
      viewsWithIds.put(R.id.rootCardView, 5);
      viewsWithIds.put(R.id.messageText, 6);
      viewsWithIds.put(R.id.messageStatus, 7);
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      MessageBodyResponse message = this.message;
      Boolean checkedState = this.checkedState;
      Boolean followEnabled = this.followEnabled;
      String sameDayString = null;
      String dateString = null;
      int checkBoxVisibility = 0;
      int sameDayVisibility = 0;
      // Mask 13 (message, follow and rebind bits) covers check-box visibility, which depends on
      // both the message status and the follow flag. Visibility starts at 8 (gone) and is shown
      // only when the condition below holds.
      if ((dirty & 13L) != 0L) {
         checkBoxVisibility = 8;
         // The date and same-day strings are recomputed only when the message or rebind bit is
         // set. A null same-day string hides its layout (8); a non-null one shows it (0).
         if ((dirty & 9L) != 0L) {
            if (message != null) {
               dateString = message.getDateString();
               sameDayString = message.getMessageSameDayString();
            }

            boolean hasSameDay = sameDayString != null;
            dirty |= hasSameDay ? 32L : 16L;
            sameDayVisibility = hasSameDay ? 0 : 8;
         }

         // A null message counts as status 0. So with following enabled and status 0 the box
         // shows, while status 1 keeps it gone.
         int status = message != null ? message.getStatus() : 0;
         // The check box shows only while enabled and for messages with status 0.
         boolean showCheckBox = safeUnbox(followEnabled) & (status == 0);
         dirty |= showCheckBox ? 128L : 64L;
         if (showCheckBox) {
            checkBoxVisibility = 0;
         }
      }

      if ((dirty & 10L) != 0L) {
         boolean checked = safeUnbox(checkedState);
         CompoundButton checkBox = this.selectCheckBox;
         // setChecked is skipped when the box already has the wanted state.
         if (checkBox.isChecked() != checked) {
            checkBox.setChecked(checked);
         }
      }

      if ((dirty & 13L) != 0L) {
         this.selectCheckBox.setVisibility(checkBoxVisibility);
      }

      if ((dirty & 9L) != 0L) {
         this.sameDayLayout.setVisibility(sameDayVisibility);
         AccessTokenManager.bindText(this.sameDayText, sameDayString);
         DateUtils.bindDate(this.dateText, dateString);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // This assigns rather than ORs, but no pending update is lost, because bit 8 is part of
         // every mask.
         this.dirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object reference) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Variable ids 9, 7 and 5 select the message, checked state and follow flag; any other id
      // returns false to mark it unhandled. Each path stores the value before setting its bit
      // under the lock, so a pass that sees the bit also sees the new value.
      if (9 == variableId) {
         this.message = (MessageBodyResponse) value;
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }

         this.notifyPropertyChanged(9);
         this.requestRebind();
         return true;
      }

      if (7 == variableId) {
         this.setCheckedState((Boolean) value);
         return true;
      }

      if (5 == variableId) {
         this.setFollowEnabled((Boolean) value);
         return true;
      }

      return false;
   }

   public final void setFollowEnabled(Boolean enabled) {
      this.followEnabled = enabled;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(5);
      this.requestRebind();
   }

   public final void setCheckedState(Boolean checked) {
      this.checkedState = checked;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(7);
      this.requestRebind();
   }

   public MessageItemBinding(DataBindingComponent component, View root, AppCompatCheckBox checkBox, LinearLayout layout, MaterialTextView firstText, AppCompatImageView image, MaterialTextView secondText, MaterialTextView thirdText, ConstraintLayout container) {
      super(component, root, checkBox, layout, firstText, image, secondText, thirdText, container);
   }
}
