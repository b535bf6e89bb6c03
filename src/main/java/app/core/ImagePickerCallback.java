package app.core;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;

/**
 * The profile screens' image pick: the picked picture goes on to the crop screen, whose result the
 * screen uploads. Kind 0 is the older profile screen, 1 the current one; both do the same.
 */
public final class ImagePickerCallback extends DefaultCallback {
    public final Fragment fragment;
    public final int kind;

    public ImagePickerCallback(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source) {
        if (imageFiles.length > 0) {
            CropImageHelper.start(fragment, Uri.fromFile(imageFiles[0].getFile()));
        }
    }
}
