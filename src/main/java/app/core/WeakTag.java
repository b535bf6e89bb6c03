/*
 * Weak reference to a TagOwner that also holds a strong reference to a tag object.
 */
package app.core;

import java.lang.ref.WeakReference;

public final class WeakTag extends WeakReference {
    public final Object tag;

    public WeakTag(TagOwner tagOwner, Object obj) {
        super(tagOwner);
        this.tag = obj;
    }
}
