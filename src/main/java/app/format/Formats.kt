package app.format

import app.datetime.DateFormat
import util.time.RelativeTimeFormatter
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Amounts and dates as the app shows them, in the Indonesian locale: rupiah without fraction
 * digits and with no space after the symbol, numbers with dot grouping, dates from epoch
 * milliseconds.
 */
object Formats {
    private val locale = Locale("in", "ID")

    fun formatCurrency(amount: Long): String {
        val format = NumberFormat.getCurrencyInstance(locale)
        format.maximumFractionDigits = 0
        return format.format(amount).replace("\\s".toRegex(), "")
    }

    fun formatNumber(amount: Long): String = NumberFormat.getNumberInstance(locale).format(amount)

    fun formatDate(epochMillis: Long, pattern: String): String =
        SimpleDateFormat(pattern, locale).format(Date(epochMillis))

    fun formatDate(epochMillis: Long, format: DateFormat): String = formatDate(epochMillis, format.pattern)

    /** How long ago the time was ("Baru saja", "5 menit lalu", ...), in the device's time zone. */
    fun timeAgo(epochMillis: Long): String = RelativeTimeFormatter(TimeZone.getDefault().id).format(epochMillis)
}

fun Long.formatCurrency(): String = Formats.formatCurrency(this)

@JvmName("formatCurrencyOf")
fun formatCurrency(amount: Long): String = Formats.formatCurrency(amount)

fun Long.formatNumber(): String = Formats.formatNumber(this)

/** The number that the text holds, or 0 when it holds none. */
fun String?.toLongOrZero(): Long = HtmlUtils.toLongOrZero(this)

fun Long.formatDate(pattern: String): String = Formats.formatDate(this, pattern)
