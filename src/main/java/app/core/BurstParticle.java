package app.core;

import android.view.View;

/** One particle of a burst: its view, where it starts and where it flies to. */
public final class BurstParticle {
    public final View view;
    public final float startX;
    public final float startY;
    public float endX;
    public float endY;

    public BurstParticle(View view, float startX, float startY) {
        this.view = view;
        this.startX = startX;
        this.startY = startY;
    }
}
