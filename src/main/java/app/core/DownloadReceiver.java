package app.core;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lanvenor.eksisozluk.ui.main.MainActivity;

/** Tells the user, by the main screen's snackbar, that a download (a saved image) has finished. */
public final class DownloadReceiver extends BroadcastReceiver {
    public final MainActivity activity;
    public final int kind;

    public DownloadReceiver(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
            activity.showSnackbar(null, false);
        }
    }
}
