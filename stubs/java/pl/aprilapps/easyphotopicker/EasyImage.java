/*
 * Builder holds the title and type until build(); openChooser starts under REQUEST_CODE, and
 * handleActivityResult acts only on that code.
 */
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for EasyImage (pl.aprilapps.easyphotopicker, not served here): opens the system's image
 * chooser (gallery, and the camera when the chooser type asks for it) and hands the picked image
 * back as a file copied into the app's cache.
 */
public final class EasyImage {
    static final int REQUEST_CODE = 34961;

    private final Context context;
    private final String chooserTitle;
    private final ChooserType chooserType;

    private EasyImage(Context context, String chooserTitle, ChooserType chooserType) {
        this.context = context;
        this.chooserTitle = chooserTitle;
        this.chooserType = chooserType;
    }

    /** The chooser intent; the camera is offered beside the gallery for CAMERA_AND_GALLERY. */
    private Intent chooserIntent() {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        Intent chooser = Intent.createChooser(pick, chooserTitle);
        // Only CAMERA_AND_GALLERY adds the camera here, whereas EasyImage offers the camera beside
        // its document picker for CAMERA_AND_DOCUMENTS too.
        if (chooserType == ChooserType.CAMERA_AND_GALLERY) {
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
        }
        return chooser;
    }

    @SuppressWarnings("deprecation")
    public void openChooser(Fragment fragment) {
        fragment.startActivityForResult(chooserIntent(), REQUEST_CODE);
    }

    /** Android 10 and later: the same chooser; the picked content is copied, so no storage path is needed. */
    public void openScopedChooser(Fragment fragment) {
        openChooser(fragment);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, DefaultCallback callback) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        Uri uri = data != null ? data.getData() : null;
        if (resultCode != Activity.RESULT_OK || uri == null) {
            callback.onCanceled(MediaSource.CHOOSER);
            return;
        }
        try {
            File file = File.createTempFile("picked", ".jpg", activity.getCacheDir());
            try (InputStream in = activity.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            // Every pick is reported as GALLERY, even from the camera entry, unlike EasyImage,
            // which reports the source that gave the file.
            callback.onMediaFilesPicked(new MediaFile[]{new MediaFile(uri, file)}, MediaSource.GALLERY);
        } catch (Exception e) {
            callback.onImagePickerError(e, MediaSource.GALLERY);
        }
    }

    public static final class Builder {
        private final Context context;
        private String chooserTitle = "";
        private ChooserType chooserType = ChooserType.CAMERA_AND_DOCUMENTS;

        public Builder(Context context) {
            this.context = context;
        }

        public String getChooserTitle() {
            return chooserTitle;
        }

        public void setChooserTitle(String chooserTitle) {
            this.chooserTitle = chooserTitle;
        }

        public ChooserType getChooserType() {
            return chooserType;
        }

        public void setChooserType(ChooserType chooserType) {
            this.chooserType = chooserType;
        }

        public EasyImage build() {
            return new EasyImage(context, chooserTitle, chooserType);
        }
    }
}
