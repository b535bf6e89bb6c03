package app.core;

import com.lanvenor.eksisozluk.base.CheckShowGooglePlayDialogMissing;
import com.lanvenor.eksisozluk.ui.main.MainActivity;
import com.lanvenor.eksisozluk.ui.main.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs after the main screen is resumed: the unread counts are fetched and published again and a
 * message the screen was opened for is shown; then the Play services check, which fetches the push
 * token (CheckShowGooglePlayDialogMissing).
 */
public final class StartupTask implements Function0<Unit> {
    public final MainActivity activity;
    public final boolean fromStart;

    public StartupTask(MainActivity activity, boolean fromStart) {
        this.activity = activity;
        this.fromStart = fromStart;
    }

    @Override
    public Unit invoke() {
        ((MainViewModel) activity.viewModel).refreshCounts();
        activity.handlePendingMessage(null);
        new CheckShowGooglePlayDialogMissing(activity, fromStart).invoke();
        return Unit.INSTANCE;
    }
}
