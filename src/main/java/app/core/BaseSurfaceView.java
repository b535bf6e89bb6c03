/*
 * Abstract SurfaceView base whose only constructor passes the context straight to SurfaceView.
 */
package app.core;

import android.content.Context;
import android.view.SurfaceView;

public abstract class BaseSurfaceView extends SurfaceView {

    public BaseSurfaceView(Context context) {
        super(context);
    }
}
