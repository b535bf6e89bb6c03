package pl.aprilapps.easyphotopicker;

/** Stand-in for EasyImage (not served here): hears the outcome of a pick. */
public abstract class DefaultCallback {
    public abstract void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source);

    public void onImagePickerError(Throwable error, MediaSource source) {
        error.printStackTrace();
    }

    public void onCanceled(MediaSource source) {
    }
}
