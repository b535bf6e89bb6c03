package app.core;

import android.view.View;

/** Receives the clicks of a binding's ClickCallbacks, told apart by their source id. */
public interface ClickHandler {
    void onClick(int sourceId, View view);
}
