package app.core;

import androidx.activity.OnBackPressedCallback;

/**
 * Swallows the system back press while it is enabled: the trusted-device info and list screens
 * and the verification accept page register it for their view's lifetime so back does not leave
 * them. kind names the screen.
 */
public final class BackCallback extends OnBackPressedCallback {
    public final int kind;

    public BackCallback(boolean enabled, int kind) {
        super(enabled);
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
    }
}
