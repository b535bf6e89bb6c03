package app.core;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.lanvenor.eksisozluk.ui.main.MainActivity;

/**
 * Hides the bottom navigation while the soft keyboard covers the lower part of the main screen
 * (more than a quarter of its height), and shows it again when the keyboard closes.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View content;
    public final MainActivity activity;

    public LayoutListener(View content, MainActivity activity) {
        this.content = content;
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        content.getWindowVisibleDisplayFrame(visible);
        int height = content.getRootView().getHeight();
        boolean keyboardShown = height - visible.bottom > height / 4;
        View bottomNav = ((BottomNavBinding) activity.binding).bottomNav;
        int visibility = keyboardShown ? View.GONE : View.VISIBLE;
        if (bottomNav.getVisibility() != visibility) {
            bottomNav.setVisibility(visibility);
        }
    }
}
