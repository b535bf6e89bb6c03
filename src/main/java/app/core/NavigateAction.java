package app.core;

import android.os.Bundle;

import com.lanvenor.eksisozluk.ui.main.MainActivity;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens a routed link once its tab is selected: the destination of navData with its arguments; a
 * destination of 0 means the tab's start screen is the target.
 */
public final class NavigateAction implements Function0<Unit> {
    public final int kind;
    public final MainActivity activity;
    public final Triple<Integer, Bundle, Integer> navData;

    public NavigateAction(int kind, MainActivity activity, Triple<Integer, Bundle, Integer> navData) {
        this.kind = kind;
        this.activity = activity;
        this.navData = navData;
    }

    @Override
    public Unit invoke() {
        if (navData.getFirst() != 0) {
            activity.navigateTo(navData.getFirst(), navData.getSecond());
        } else if (navData.getSecond() != null && navData.getSecond().getString(BundleKeys.TAB) != null) {
            // The start screen of the tab is shown; a home tab named by the link is selected there.
            ((com.lanvenor.eksisozluk.ui.main.MainViewModel) activity.viewModel).searchQueryLiveData.setValue(navData.getSecond().getString(BundleKeys.TAB));
        }
        return Unit.INSTANCE;
    }
}
