package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Dates as the API sends them (ISO, UTC) turned into the app's display form. */
object DateFormatter {
    private const val API_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    private const val DISPLAY_PATTERN = "dd.MM.yyyy HH:mm"
    private const val MESSAGE_PATTERN = "yyyy-MM-dd / HH:mm"

    /** "2024-05-01T09:30:00.000Z" as "01.05.2024 12:30" in the device's time zone; "" for null or an unreadable date. */
    /** "2024-05-01T09:30:00.000Z" as a Date; null for null or an unreadable date. */
    @JvmStatic
    fun parseDate(date: String?): Date? {
        if (date == null) return null
        val parser = SimpleDateFormat(API_PATTERN, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        return try {
            parser.parse(date)
        } catch (e: java.text.ParseException) {
            null
        }
    }

    @JvmStatic
    fun format(date: String?): String {
        if (date == null) return ""
        val parser = SimpleDateFormat(API_PATTERN, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val parsed = try {
            parser.parse(date)
        } catch (e: java.text.ParseException) {
            null
        } ?: return ""
        return SimpleDateFormat(DISPLAY_PATTERN, Locale.getDefault()).format(parsed)
    }

    /** A date as "01.05.2024 12:30", or as "01.05.2024" without the time; "" for null. */
    @JvmStatic
    fun formatDate(date: Date?, withTime: Boolean): String {
        if (date == null) return ""
        return SimpleDateFormat(if (withTime) DISPLAY_PATTERN else "dd.MM.yyyy", Locale.getDefault()).format(date)
    }

    /** An API date (see parseDate), or one in toDisplayDate's form, in the form of formatDate(Date?, Boolean). */
    @JvmStatic
    fun formatDate(date: String?, withTime: Boolean): String = formatDate(parseDate(date) ?: parseMessageDate(date), withTime)

    /** An API date as "2024-05-01 / 12:30" in the device's time zone (the messages screen's form); "" for null or an unreadable date. */
    @JvmStatic
    fun toDisplayDate(date: String?): String {
        val parsed = parseDate(date) ?: return ""
        return SimpleDateFormat(MESSAGE_PATTERN, Locale.getDefault()).format(parsed)
    }

    /**
     * Whole days from the first date to the second (negative if the second is earlier), each
     * given as "yyyy-MM-dd" or in toDisplayDate's form: only the day counts. 0 if either is unreadable.
     */
    @JvmStatic
    fun dayDifference(from: String?, to: String?): Long {
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val start = from?.let { runCatching { day.parse(it) }.getOrNull() } ?: return 0
        val end = to?.let { runCatching { day.parse(it) }.getOrNull() } ?: return 0
        // Rounded, so a day that a clock change made 23 or 25 hours long still counts as one.
        return Math.round((end.time - start.time) / 86_400_000.0)
    }

    private fun parseMessageDate(date: String?): Date? =
        date?.let { runCatching { SimpleDateFormat(MESSAGE_PATTERN, Locale.getDefault()).parse(it) }.getOrNull() }

    /** An error or notice to the user, in a dialog with an OK button; onClose runs when it closes. */
    @JvmStatic
    fun showDialog(context: android.content.Context, message: String?, onClose: (() -> Unit)?) =
        MessageHelper.showMessage(context, message, onClose)
}
