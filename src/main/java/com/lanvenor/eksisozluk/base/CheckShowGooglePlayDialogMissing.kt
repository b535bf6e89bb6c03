/*
 * When Play services are available and the activity's view model is a MainViewModel, this requests
 * the Firebase messaging token and passes completion to an FcmTokenListener. Otherwise it shows a
 * warning dialog once and records in preferences that it was shown. Without forceCheck, the
 * request runs only while the view model's fcmTokenPending flag is set. The flag is cleared before
 * the request, so a repeated call does nothing.
 */
package com.lanvenor.eksisozluk.base

import androidx.appcompat.app.AlertDialog
import app.core.AppUtils
import app.core.PrefKeys as PreferenceKeys
import app.core.Source as BaseActivity

import com.lanvenor.eksisozluk.R
import com.lanvenor.eksisozluk.ui.main.FcmTokenListener
import com.lanvenor.eksisozluk.ui.main.MainViewModel
import com.google.firebase.messaging.FirebaseMessaging

import java.util.Locale

class CheckShowGooglePlayDialogMissing(private val activity: BaseActivity, private val forceCheck: Boolean) : () -> Unit {
    override fun invoke() {
        // If the view model is not a MainViewModel, the available branch does nothing.
        if (AppUtils.isPlayServicesAvailable(activity)){
            (activity.viewModel as? MainViewModel)?.let {
                // Unless forced, the token is fetched only while a fetch is pending
                if (forceCheck.not()) {
                    if (it.fcmTokenPending.not()) return
                    // Cleared before the request, so the pending state is consumed even if the
                    // request below throws.
                    it.fcmTokenPending = false
                }
                // Exceptions from getting the messaging instance or adding the listener are caught
                // and dropped.
                try {
                    if (AppUtils.isPlayServicesAvailable(activity)){
                        FirebaseMessaging.getInstance().token.addOnCompleteListener(FcmTokenListener(it, 0))
                    }
                } catch (e: Exception) { }
            }
        } else {
            // The warning is shown only once
            if (activity.appInfo.prefs.getBoolean(PreferenceKeys.GOOGLE_PLAY_MISSING_DIALOG_SHOWN, false)) return
            val dialog = AlertDialog.Builder(activity)
            dialog.setTitle(activity.getString(R.string.warningDialogText).lowercase(Locale("tr")))
            dialog.setMessage(activity.getString(R.string.googlePlayMissing))
            dialog.setNegativeButton(activity.getString(R.string.close)) { dialogInterface, _ -> dialogInterface.dismiss() }
            dialog.show()

            // Written after show, so on later calls the preference check above returns before
            // building the dialog.
            activity.appInfo.putBoolean(PreferenceKeys.GOOGLE_PLAY_MISSING_DIALOG_SHOWN, true)
        }
    }
}
