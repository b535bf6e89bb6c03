package app.core

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** .NET ticks (100 ns units since 0001-01-01) as the date string the server's messages carry (Europe/Istanbul wall clock). */
object TimeFormatter {
    private const val EPOCH_TICKS = 621355968000000000L

    /** The server's ticks (hub messages, notifications) are its wall-clock time counted as UTC: formatted in GMT, as the realtime listener does. */
    @JvmStatic
    fun format(ticks: Long): String = format(ticks, "GMT")

    /** The device's own ticks are an instant: formatted in the server's zone. */
    @JvmStatic
    fun formatDotNetTicks(ticks: Long): String = format(ticks, "Europe/Istanbul")

    /** A date string of that form (the server's time) as the server writes a thread's time, dd.MM.yyyy HH:mm. */
    @JvmStatic
    fun formatThreadDate(date: String): String {
        val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.ROOT)
        parser.timeZone = TimeZone.getTimeZone("GMT")
        val format = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.ROOT)
        format.timeZone = parser.timeZone
        return format.format(parser.parse(date)!!)
    }

    private fun format(ticks: Long, zone: String): String {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ROOT)
        format.timeZone = TimeZone.getTimeZone(zone)
        return format.format(Date((ticks - EPOCH_TICKS) / 10000L))
    }
}
