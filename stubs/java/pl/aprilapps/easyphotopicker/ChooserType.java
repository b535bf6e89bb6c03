package pl.aprilapps.easyphotopicker;

/** Stand-in for EasyImage (not served here): which sources the chooser offers. */
public enum ChooserType {
    CAMERA_AND_DOCUMENTS, CAMERA_AND_GALLERY
}
