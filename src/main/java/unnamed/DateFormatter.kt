package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Dates as the API sends them (ISO, UTC) turned into the app's display form. */
object DateFormatter {
    private const val API_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    private const val DISPLAY_PATTERN = "dd.MM.yyyy HH:mm"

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

    /** An API date (see parseDate) in the form of formatDate(Date?, Boolean). */
    @JvmStatic
    fun formatDate(date: String?, withTime: Boolean): String = formatDate(parseDate(date), withTime)

    /** An error or notice to the user, in a dialog with an OK button; onClose runs when it closes. */
    @JvmStatic
    fun showDialog(context: android.content.Context, message: String?, onClose: (() -> Unit)?) =
        MessageHelper.showMessage(context, message, onClose)
}
