package pl.aprilapps.easyphotopicker;

import android.net.Uri;

import java.io.File;

/** Stand-in for EasyImage (not served here): a picked image, its source address and its local copy. */
public final class MediaFile {
    private final Uri uri;
    private final File file;

    public MediaFile(Uri uri, File file) {
        this.uri = uri;
        this.file = file;
    }

    public Uri getUri() {
        return uri;
    }

    public File getFile() {
        return file;
    }
}
