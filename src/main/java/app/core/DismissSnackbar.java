package app.core;

import android.view.View;

import com.lanvenor.eksisozluk.ui.main.MainActivity;

/** Hides the main screen's snackbar (posted by MainActivity.showSnackbar, 3 seconds after showing it). */
public final class DismissSnackbar implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public DismissSnackbar(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((BottomNavBinding) activity.binding).loginInfoLayout.setVisibility(View.GONE);
    }
}
