/*
 * Entry fields are changed before the state is published, so observers of sendEntryState read the
 * new content and time as soon as success arrives.
 */
package com.lanvenor.eksisozluk.ui.writeEntry

import com.lanvenor.eksisozluk.entities.ViewState
import com.lanvenor.eksisozluk.helper.enums.ViewStatus
import shared.TextFormatter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Drives the send-entry state; on success stores the formatted text in the entry
 * and stamps its update time.
 */
internal class SendEntryStateHandler(
    private val viewModel: WriteEntryVM,
    private val content: String,
) : (ViewState<*>) -> Unit {
    override fun invoke(state: ViewState<*>) {
        if (state.status == ViewStatus.SUCCESS) {
            // The stored text comes from the constructor content, not from the server response.
            viewModel.entryResponse.content = TextFormatter(19).format(content)
            // Current time in the Istanbul zone with millisecond precision and no offset in the
            // text, and any exception while formatting leaves an empty string.
            viewModel.entryResponse.lastUpdated =
                try {
                    (
                        SimpleDateFormat(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS",
                            Locale.ROOT,
                        ).apply {
                            timeZone = TimeZone.getTimeZone("Europe/Istanbul")
                        }
                    ).format(Date(Calendar.getInstance().timeInMillis))
                } catch (e: Exception) {
                    ""
                }
        }

        // Published for every status, after any entry changes above.
        viewModel.sendEntryState.setValue(state)
    }
}
