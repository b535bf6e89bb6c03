/*
 * Counts down a code's validity window taken from two timestamps. It posts a TimerTick for each
 * second left and TimerFinished at zero on code, which the fragment checks to keep verify
 * disabled.
 */
package com.lanvenor.eksisozluk.ui.userVerification.codeInput

import app.core.TimerFinished
import app.core.TimerTick
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.delay

internal suspend fun VerificationCodeInputViewModel.runVerificationCodeTimer(startedAt: String, endsAt: String) {
    // The format has milliseconds but no zone. For example, a start of 12:00:00.000 and an end of
    // 12:03:00.000 differ by 180000 ms, which is 180 s. Integer division drops part-seconds, and
    // any parse error gives 180.
    val durationSeconds = try {
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ROOT)
        val startDt = formatter.parse(startedAt)
        val endDt = formatter.parse(endsAt)

        if (startDt != null && endDt != null) {
            val diffMillis = endDt.time - startDt.time
            diffMillis / 1000
        } else {
            180L // fallback default if parsing fails
        }
    } catch (e: Exception) {
        180L // fallback default on exception
    }

    var remaining = durationSeconds
    // The loop posts values from the full duration down to 0, then TimerFinished. If the end is
    // before the start, nothing is posted at all.
    while (remaining > -1L) {
        code.postValue(TimerTick(remaining))
        if (remaining == 0L) {
            code.postValue(TimerFinished)
            break
        }
        delay(1000)
        remaining--
    }
}
