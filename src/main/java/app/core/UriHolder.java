/*
 * ItemBase subtype that adds a mutable Uri field, which is null until assigned.
 */
package app.core;

import android.net.Uri;

public final class UriHolder
        extends ItemBase {
    public UriHolder(int context) {
        super(context);
    }
    public Uri uri;
}
