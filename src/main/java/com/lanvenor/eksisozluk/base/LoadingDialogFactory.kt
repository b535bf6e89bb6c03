/*
 * Builds a new LoadingDialog for the held activity on each call.
 */
package com.lanvenor.eksisozluk.base

import app.core.LoadingDialog

class LoadingDialogFactory(private val activity: BaseActivity) : () -> Any {
    override fun invoke() = LoadingDialog(activity)
}
