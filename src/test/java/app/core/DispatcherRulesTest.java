/*
 * Checks two ways a result reaches a screen, under Robolectric, idling the main looper by hand so
 * that posted work runs before each assertion. A failed task handed to TaskCallbackDispatcher with
 * kind 3 leads to the launcher's error dialog. A false value passed through LiveDataObserver to
 * ResultDispatcher with kind 20 leads to the same kind of dialog. That dialog cannot be cancelled,
 * and its positive button finishes the activity. A verification view model with no stored token
 * publishes a loading state, then an error that carries the expected message.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.tasks.Tasks;
import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;
import com.lanvenor.eksisozluk.ui.launcher.LauncherActivity;
import com.lanvenor.eksisozluk.ui.userVerification.codeInput.VerificationCodeInputViewModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** How the shared dispatchers route a result to the screen that waits for it. */
@RunWith(RobolectricTestRunner.class)
public class DispatcherRulesTest {

    /**
     * Idles the main looper first so that a dialog posted by the code under test is already shown,
     * then returns the last dialog Robolectric recorded; the cast fails if that dialog is not an
     * AlertDialog.
     */
    private static AlertDialog latestDialog() {
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void aFailedRemoteConfigFetchOrNoHostShowsTheLaunchersErrorDialogWhoseFirstButtonClosesTheApp() {
        // The launcher as the system makes it; its own fetch is not started here.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).get();
        // Tasks.forException gives a task that has already failed, so onComplete sees the failure
        // at once with no listener or waiting.
        new TaskCallbackDispatcher(launcher, 3).onComplete(Tasks.forException(new Exception("offline")));
        AlertDialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        // Not cancelable, so back cannot dismiss the error; leaving it takes one of its buttons.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(launcher.getString(R.string.errorFailText), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(launcher.getString(R.string.logout), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals(launcher.getString(R.string.uploadImageAgainText), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // The positive button has the logout label, yet clicking it is expected to finish the
        // launcher once the looper has run what the click posted.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(launcher.isFinishing());

        // The launcher's answer "no reachable host" ends at the same dialog.
        new LiveDataObserver(0, new ResultDispatcher(launcher, 20)).onChanged(false);
        // A different dialog object from the first shows that the no-host path builds and shows a
        // new dialog instead of reusing the earlier one.
        assertNotSame(dialog, latestDialog());
        assertTrue(latestDialog().isShowing());
    }

    @Test
    public void aRequestThatCannotBeMadeReachesTheScreenAsLoadingThenAnErrorWithItsMessage() throws InterruptedException {
        AppInfo session = new AppInfo(RuntimeEnvironment.getApplication().getSharedPreferences(NavAnimations.prefsName, 0));
        VerificationCodeInputViewModel viewModel = new VerificationCodeInputViewModel(session, new TrustedDeviceChecker(null), null);
        List<ViewState<?>> states = new ArrayList<>();
        viewModel.confirmEmailState.observeForever(state -> states.add((ViewState<?>) state));
        // No token yet: BundleFactory fails the stream in place of the request.
        viewModel.confirmEmailCode("123456");
        // Polls at most 100 times, 20 ms apart (about 2 s in all), and idles the main looper each
        // round so that values posted to it reach the observer; it stops as soon as two states are
        // in.
        for (int i = 0; i < 100 && states.size() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly two states are expected, so a third one published after the error would fail
        // here.
        assertEquals(2, states.size());
        assertEquals(ViewStatus.LOADING, states.get(0).getStatus());
        assertEquals(ViewStatus.ERROR, states.get(1).getStatus());
        assertEquals("Token not found", states.get(1).getMessage());
    }
}
