package app.core;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;
import com.lanvenor.eksisozluk.ui.main.MainActivity;
import com.lanvenor.eksisozluk.ui.splash.SplashFragment;

/**
 * The splash screen's two observers. Kind 0 reads the version status: 125 shows the forced update
 * prompt, 126 the optional one (closing it goes on), 127 goes on at once; going on means observing
 * the login state (DispatchTask case 20). Kind 1 reads that login state: success opens MainActivity
 * and closes the launcher, an error shows the error prompt with retry (DeferredTask case 19).
 */
public final class SplashObserver implements Observer<Object> {
    public final SplashFragment fragment;
    public final int kind;

    public SplashObserver(SplashFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 0) {
            int status = (Integer) value;
            if (status == 125) {
                fragment.showUpdateDialog(false, null);
            } else if (status == 126) {
                fragment.showUpdateDialog(true, new DispatchTask(fragment, 20));
            } else {
                new DispatchTask(fragment, 20).invoke();
            }
            return;
        }
        ViewState<?> state = (ViewState<?>) value;
        if (state.getStatus() == ViewStatus.SUCCESS) {
            FragmentActivity activity = fragment.requireActivity();
            Intent intent = new Intent(activity, MainActivity.class);
            intent.setData(activity.getIntent().getData());
            activity.startActivity(intent);
            activity.finish();
        } else if (state.getStatus() == ViewStatus.ERROR) {
            String message = state.getMessage() == null ? "" : state.getMessage();
            ThreadUtils.runOnMainThread(new DeferredTask(19, fragment, message));
        }
    }
}
