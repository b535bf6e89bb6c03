package app.core;

import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import com.lanvenor.eksisozluk.ui.notificationList.NotificationListFragment;

/**
 * The notification list's "notifications are off" strip: 0 opens the system's notification
 * settings of the app, 1 closes the strip; either way the strip stays away for three days
 * (the time is stored under PrefKeys.NOTIFICATION_WARNING_TIME).
 */
public final class NotifButtonListener implements View.OnClickListener {
    public final NotificationListFragment fragment;
    public final int kind;

    public NotifButtonListener(NotificationListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((Presenter) fragment.viewModel).session.preferences.edit()
                .putLong(PrefKeys.NOTIFICATION_WARNING_TIME, System.currentTimeMillis()).apply();
        AppUtils.hide(((FragmentNotificationListBinding) fragment.binding).notificationWarningLayout);
        if (kind == 0) {
            Intent intent;
            if (Build.VERSION.SDK_INT >= 26) {
                intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, fragment.requireContext().getPackageName());
            } else {
                intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        android.net.Uri.fromParts("package", fragment.requireContext().getPackageName(), null));
            }
            fragment.startActivity(intent);
        }
    }
}
