/*
 * Turns the given view into a copyable entry: it installs a long-click listener and posts a copy
 * runnable to run 300 ms later.
 */
package com.lanvenor.eksisozluk.ui.common.dialogs.popupWindow

import android.view.View
import android.widget.TextView

class EntryCopyViewSetup(private val helper: PopupWindowHelper,
                         private val view: View
):()->Unit{
    override fun invoke() {
        // The cast throws if the view is not a TextView, so callers must pass one.
        val entryContentView = view as TextView
        entryContentView.setOnLongClickListener(EntryCopyLongClickListener())
        entryContentView.postDelayed(EntryCopyRunnable(entryContentView,helper,view),300L)
    }
}
