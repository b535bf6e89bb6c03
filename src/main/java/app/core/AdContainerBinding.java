package app.core;

import android.widget.FrameLayout;

/**
 * Binding of an ad container: the frame that holds its single ad view.
 */
public class AdContainerBinding {
    public final FrameLayout adFrame;

    public AdContainerBinding(FrameLayout adFrame) {
        this.adFrame = adFrame;
    }
}
