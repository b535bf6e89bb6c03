/*
 * Reacts to a LiveData ViewState for a bottom-sheet dialog in one of two ways picked by mode. Mode
 * 0 shows the primary button, hides the close button and progress view, and wires both buttons
 * once data arrives. Any other mode fills the message text or an error fallback.
 */
package app.core;

import android.view.View;

import androidx.lifecycle.Observer;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.deleteAccountInfo.FollowApprovalInfoResponse;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;

public final class FollowInfoObserver implements Observer<Object> {

    public final MainBottomSheetDialog fragment;
    public final int mode;

    public FollowInfoObserver(MainBottomSheetDialog fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        // Any emitted value that is not a ViewState fails this cast with ClassCastException.
        ViewState userState = (ViewState) o;
        switch (mode) {
            case 0: {
                Boolean bool = (Boolean) userState.getData();
                MainBottomSheetDialog fragment = this.fragment;
                // Only nullness is checked, so false shows the buttons just as true does;
                // INVISIBLE keeps the hidden views' layout space.
                if (bool != null) {
                    FollowInfoBinding binding = fragment.binding;
                    binding.primaryButton.setVisibility(View.VISIBLE);
                    binding.closeButton.setVisibility(View.INVISIBLE);
                    binding.progressView.setVisibility(View.INVISIBLE);
                    binding.closeButton.setOnClickListener(new FollowInfoClickListener(fragment, 2));
                    FollowInfoClickListener primaryListener = new FollowInfoClickListener(fragment, 3);

                    binding.primaryButton.setOnClickListener(primaryListener);
                }

                break;
            }
            default: {
                MainBottomSheetDialog fragment = this.fragment;
                FollowApprovalInfoResponse response = (FollowApprovalInfoResponse) userState.getData();
                FollowInfoBinding binding = fragment.binding;

                // A non-null payload wins over the status. With no payload and status ERROR the
                // fixed alert string is shown, and any other status leaves the text as it was.
                if (response != null) {
                    binding.messageView.setText(((FollowApprovalInfoResponse) userState.getData()).getText().toString());
                } else if (userState.getStatus() == ViewStatus.ERROR) {
                    binding.messageView.setText((fragment.getContext()).getString(R.string.followInfoUserAlertDesc));
                }
            }
        }
    }
}
