/*
 * Opens a content URI as a ParcelFileDescriptor through the given resolver, passing the
 * cancellation signal so that a slow open can be cancelled. The caller owns the returned
 * descriptor and must close it, and FileNotFoundException is passed on.
 */
package app.core;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;

public abstract class UriFileOpener {

    public static ParcelFileDescriptor openFileDescriptor(ContentResolver contentResolver, Uri uri, String mode, CancellationSignal cancellationSignal)
            throws FileNotFoundException {
        return contentResolver.openFileDescriptor(uri, mode, cancellationSignal);
    }
}
