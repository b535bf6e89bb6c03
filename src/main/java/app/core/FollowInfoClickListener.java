package app.core;

import android.view.View;

import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;
import com.lanvenor.eksisozluk.ui.main.MainViewModel;

/**
 * The buttons of the follow-approval sheet: kinds 0 and 3 (the primary button) send the approval,
 * 1 and 2 (the secondary and close buttons) only close the sheet. The sheet closes in every case.
 */
public final class FollowInfoClickListener implements View.OnClickListener {
    public final MainBottomSheetDialog sheet;
    public final int kind;

    public FollowInfoClickListener(MainBottomSheetDialog sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0 || kind == 3) {
            MainViewModel viewModel = sheet.viewModel;
            // Once the server took the approval, the status the sheet reads says so.
            viewModel.subscribeFlow(viewModel.generalInfoRepository.sendFollowInfoGrant(), state -> {
                if (((ViewState<?>) state).getStatus() == ViewStatus.SUCCESS) {
                    viewModel.refreshEvent.setValue(ViewState.Companion.success(Boolean.TRUE));
                }
                return kotlin.Unit.INSTANCE;
            });
        }
        sheet.dismiss();
    }
}
