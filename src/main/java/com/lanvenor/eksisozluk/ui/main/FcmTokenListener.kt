package com.lanvenor.eksisozluk.ui.main

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * The messaging client's answer to the push token request (CheckShowGooglePlayDialogMissing, kind 0):
 * the token got is registered with the app's server; after a failure the next resume asks again.
 */
class FcmTokenListener(private val viewModel: MainViewModel, kind: Int) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        if (task.isSuccessful) viewModel.registerPushToken(task.result) else viewModel.fcmTokenPending = true
    }
}
