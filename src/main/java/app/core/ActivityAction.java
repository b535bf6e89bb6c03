package app.core;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.lanvenor.eksisozluk.ui.main.MainActivity;
import com.lanvenor.eksisozluk.ui.main.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Refreshes the main screen after a sign-in: its menu, the unread-message badge of the new
 * session, and the home tab, whose start screen opens anew with the signed-in user's pages, as at a
 * signed-in start (after the login screen has left, once the tab is shown: a tab's host navigates
 * only while it is resumed).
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
        NavHostFragment home = (NavHostFragment) activity.getSupportFragmentManager().findFragmentByTag("bottomNavigation#0");
        ThreadUtils.post(() -> {
            home.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onResume(LifecycleOwner owner) {
                    owner.getLifecycle().removeObserver(this);
                    NavController controller = home.getNavController();
                    controller.navigate(controller.getGraph().getStartDestinationId(), null,
                            new NavOptions.Builder().setPopUpTo(controller.getGraph().getId(), true).build());
                }
            });
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
