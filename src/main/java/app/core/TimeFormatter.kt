package app.core

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The server's .NET ticks (100 ns units since 0001-01-01) as the date string its messages carry. */
object TimeFormatter {
    private const val EPOCH_TICKS = 621355968000000000L

    @JvmStatic
    fun format(ticks: Long): String {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ROOT)
        format.timeZone = TimeZone.getTimeZone("Europe/Istanbul")
        return format.format(Date((ticks - EPOCH_TICKS) / 10000L))
    }
}
