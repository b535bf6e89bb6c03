package pl.aprilapps.easyphotopicker;

/** Stand-in for EasyImage (not served here): where a picked file came from. */
public enum MediaSource {
    GALLERY, DOCUMENTS, CAMERA_IMAGE, CHOOSER
}
