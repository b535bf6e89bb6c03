package app.core;

import android.view.View;

import androidx.navigation.NavController;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.ui.common.dialogs.forceLoginBottomSheet.ForceLoginBottomSheetDialog;

/**
 * The buttons of the sign-in sheet: index 0 opens the login screen, 1 the register screen, 2 only
 * closes the sheet. The sheet closes in every case.
 */
public final class ForceLoginClickListener implements View.OnClickListener {
    public final ForceLoginBottomSheetDialog sheet;
    public final int index;

    public ForceLoginClickListener(ForceLoginBottomSheetDialog sheet, int index) {
        this.sheet = sheet;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (index != 2) {
            NavController navController = DateUtils.findNavController(sheet);
            if (navController != null) {
                navController.navigate(index == 0 ? R.id.loginFragment : R.id.registerFragment);
            }
        }
        sheet.dismiss();
    }
}
