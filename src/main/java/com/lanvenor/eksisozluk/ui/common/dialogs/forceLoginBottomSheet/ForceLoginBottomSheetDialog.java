/*
 * Shows a bottom sheet that asks the user to log in before an action. The caller sets type,
 * sessionHolder and onLoginRequired before the sheet is shown. setupContent first checks the
 * session. With no holder, the sheet is dismissed. If the user is already logged in, the pending
 * action runs and the sheet is dismissed. Then the header, description and icon are chosen by
 * type, and the three buttons are wired to ForceLoginClickListener with indexes 0, 1 and 2.
 * onCreateDialog attaches a show listener to each dialog it creates.
 */
package com.lanvenor.eksisozluk.ui.common.dialogs.forceLoginBottomSheet;

import app.core.BaseSearchViewModel;
import app.core.BottomSheetShowListener;
import app.core.ForceLoginBinding;
import app.core.ForceLoginClickListener;
import app.core.SessionManager;

import android.app.Dialog;
import android.os.Bundle;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.ui.common.dialogs.BaseBottomSheetDialogFragment;
import kotlin.jvm.functions.Function0;

public final class ForceLoginBottomSheetDialog extends BaseBottomSheetDialogFragment {

   /**
    * Selects the texts and icon. Only 1–4 and 6–11 are handled; any other value keeps empty texts
    * and icon 0.
    */
   public int type;
   /**
    * Source of the session state; when null, the sheet dismisses itself during setup.
    */
   public BaseSearchViewModel sessionHolder;

   public final int layoutId = R.layout.custom_force_login_bottom_sheet_dialog;
   public final boolean fullHeight = true;
   public ForceLoginBinding forceLoginBinding;
   /**
    * Stays 0 when type matches no case.
    */
   public int iconRes;
   public String headerText = "";
   public String descriptionText = "";
   /**
    * Runs when the session is already logged in at setup; the default does nothing.
    */
   public Function0 onLoginRequired = () -> kotlin.Unit.INSTANCE;

   @Override
   public final int getLayoutResId() {
      return this.layoutId;
   }

   @Override
   public final boolean isCancelableOnTouchOutside() {
      return this.fullHeight;
   }

   @Override
   public final void setupContent() {
      this.forceLoginBinding = (ForceLoginBinding) this.binding;
      BaseSearchViewModel holder = this.sessionHolder;
      // dismiss does not return, so the views below are still filled in either branch.
      if (holder == null) {
         this.dismiss();
      } else {
         SessionManager session = holder.state;
         // Already logged in: run the pending action instead of asking to log in
         if (session != null && session.isLoggedIn()) {
            this.onLoginRequired.invoke();
            this.dismiss();
         }
      }
      // Several cases share strings. Types 2 and 3 show the same sort texts and differ only by
      // icon. Type 9 pairs the profile header with the fav description and uses the same icon as
      // type 10.
      switch (this.type) {
         case 1:
            this.headerText = this.getString(R.string.forceLoginWriteEntryHeader);
            this.descriptionText = this.getString(R.string.forceLoginWriteEntryDesc);
            this.iconRes = R.drawable.ic_write_button;
            break;
         case 2:
            this.headerText = this.getString(R.string.forceLoginSortHeader);
            this.descriptionText = this.getString(R.string.forceLoginSortDesc);
            this.iconRes = R.drawable.ic_filter;
            break;
         case 3:
            this.headerText = this.getString(R.string.forceLoginSortHeader);
            this.descriptionText = this.getString(R.string.forceLoginSortDesc);
            this.iconRes = R.drawable.ic_search;
            break;
         case 4:
            this.headerText = this.getString(R.string.forceLoginFollowHeader);
            this.descriptionText = this.getString(R.string.forceLoginFollowDesc);
            this.iconRes = R.drawable.ic_notifications;
            break;
         case 6:
            this.headerText = this.getString(R.string.forceLoginWriteCommentHeader);
            this.descriptionText = this.getString(R.string.forceLoginWriteCommentDesc);
            this.iconRes = R.drawable.ic_write_button;
            break;
         case 7:
            this.headerText = this.getString(R.string.forceLoginProfileHeader);
            this.descriptionText = this.getString(R.string.forceLoginProfileDescText);
            this.iconRes = R.drawable.ic_user;
            break;
         case 8:
            this.headerText = this.getString(R.string.forceLoginFavHeader);
            this.descriptionText = this.getString(R.string.forceLoginFavDescText);
            this.iconRes = R.drawable.ic_drop_login;
            break;
         case 9:
            this.headerText = this.getString(R.string.forceLoginProfileHeader);
            this.descriptionText = this.getString(R.string.forceLoginFavDescText);
            this.iconRes = R.drawable.ic_follow_login;
            break;
         case 10:
            this.headerText = this.getString(R.string.forceLoginProfileFollowerHeader);
            this.descriptionText = this.getString(R.string.forceLoginProfileFollowerDescText);
            this.iconRes = R.drawable.ic_follow_login;
            break;
         case 11:
            this.headerText = this.getString(R.string.forceLoginLikeHeader);
            this.descriptionText = this.getString(R.string.forceLoginLikeEntryDescText);
            this.iconRes = R.drawable.ic_heart;
            break;
         default:
            break;
      }
      this.forceLoginBinding.headerTextView.setText(this.headerText);
      this.forceLoginBinding.descriptionTextView.setText(this.descriptionText);
      this.forceLoginBinding.iconView.setImageResource(this.iconRes);
      // The listeners get this dialog plus an index telling the primary, secondary and close
      // buttons apart.
      this.forceLoginBinding.primaryButton.setOnClickListener(new ForceLoginClickListener(this, 0));
      this.forceLoginBinding.secondaryButton.setOnClickListener(new ForceLoginClickListener(this, 1));
      this.forceLoginBinding.closeButton.setOnClickListener(new ForceLoginClickListener(this, 2));
   }

   @Override
   public final Dialog onCreateDialog(Bundle savedInstanceState) {
      Dialog dialog = super.onCreateDialog(savedInstanceState);
      // Set on every newly created dialog so the listener runs whenever the sheet is shown.
      dialog.setOnShowListener(new BottomSheetShowListener(this, 2));
      return dialog;
   }
}
