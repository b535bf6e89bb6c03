/*
 * Sends the user to this app's system settings page when the image viewer's settings dialog button
 * is clicked.
 */
package app.core;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.lanvenor.eksisozluk.ui.imageViewerActivity.ImageViewerNewApiActivity;

/** The image viewer's "go to settings" after a denied storage permission: the app's settings page. */
public final class ActivityDialogListener implements DialogInterface.OnClickListener {
    public final ImageViewerNewApiActivity activity;
    public final int kind;

    public ActivityDialogListener(ImageViewerNewApiActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Every click, whatever button was pressed, builds a package: URI from the activity's own
        // package name, so the details screen opens for this app.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
