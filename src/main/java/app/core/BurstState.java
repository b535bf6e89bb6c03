package app.core;

import android.view.View;

import java.util.ArrayList;

/**
 * The burst a like or favourite plays around its icon: the icon the particles start from, the
 * image each particle shows, and the particles while they fly (DispatchTask kind 11).
 */
public final class BurstState {
    public final View view;
    public final int imageRes;
    public final ArrayList<BurstParticle> particles = new ArrayList<>();

    public BurstState(View view, int imageRes) {
        this.view = view;
        this.imageRes = imageRes;
    }
}
