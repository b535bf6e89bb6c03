/*
 * Dialog button listener for LauncherActivity. When which is 0, finishAffinity finishes the
 * activity and the ones below it with the same affinity; any other value fetches the remote config
 * again.
 */
package app.core;

import android.content.DialogInterface;

import com.lanvenor.eksisozluk.BaseApplication;
import com.lanvenor.eksisozluk.ui.launcher.LauncherActivity;

public final class LauncherDialogClickListener implements DialogInterface.OnClickListener {
    public final int which;
    public final LauncherActivity activity;

    public LauncherDialogClickListener(LauncherActivity launcherActivity, int i) {
        this.which = i;
        this.activity = launcherActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        LauncherActivity launcherActivity = this.activity;
        switch (this.which) {
            case 0:
                launcherActivity.finishAffinity();
                break;
            default:
                // Fetch and activate the remote config again
                BaseApplication.Companion.getRemoteConfig().fetchAndActivate().addOnCompleteListener(launcherActivity, new TaskCallbackDispatcher(launcherActivity, 3));
                break;
        }
    }
}
