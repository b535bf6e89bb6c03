package app.core;

import android.content.DialogInterface;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.lanvenor.eksisozluk.ui.imageViewerActivity.ImageViewerNewApiActivity;

/**
 * The image viewer's actions: kind 0 (back button) closes it, kind 1 (the download explanation's
 * OK) asks for the storage permission; the answer comes to onRequestPermissionsResult.
 */
public final class ImageViewerActionListener implements View.OnClickListener, DialogInterface.OnClickListener {
    public final ImageViewerNewApiActivity activity;
    public final int kind;

    public ImageViewerActionListener(ImageViewerNewApiActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        run();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        run();
    }

    private void run() {
        if (kind == 0) {
            activity.finish();
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        }
    }
}
