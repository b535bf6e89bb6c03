/*
 * A view-backed component that can be recycled and bound with nothing, a drawable, a flag, or an
 * object plus a weak reference and a flag.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.lang.ref.WeakReference;

public interface ImageViewHolder extends ViewComponent {

    View getView();

    void recycle();

    void bind();

    void bind(Drawable drawable);

    void bind(Object obj, WeakReference weakReference, boolean z);

    void bind(boolean z);
}
