/*
 * Wraps a Balloon so that closing it can be handed to anything that takes a Runnable. Running it
 * calls dismiss on the wrapped balloon.
 */
package app.core;

import com.skydoves.balloon.Balloon;

public final class BalloonDismissRunnable implements Runnable {
    public final Balloon balloon;

    public BalloonDismissRunnable(Balloon balloon) {
        this.balloon = balloon;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.balloon.dismiss();
    }
}
