package app.core;

import com.lanvenor.eksisozluk.ui.main.MainActivity;
import com.lanvenor.eksisozluk.ui.main.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Refreshes the main screen after a sign-in: its menu and the unread-message badge of the new
 * session.
 */
public final class ActivityAction implements Function0<Unit> {
    public final MainActivity activity;
    public final boolean loggedIn;

    public ActivityAction(MainActivity activity, boolean loggedIn) {
        this.activity = activity;
        this.loggedIn = loggedIn;
    }

    @Override
    public Unit invoke() {
        activity.invalidateOptionsMenu();
        ((MainViewModel) activity.viewModel).messageHelper.refresh();
        return Unit.INSTANCE;
    }
}
