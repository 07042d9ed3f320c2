package format

import app.format.Formats
import app.format.HtmlUtils
import app.format.RupiahFormat

/* The formatters of app.format, under the names that some screens import from here. */

fun Long.formatCurrency(): String = Formats.formatCurrency(this)

@JvmName("formatCurrencyOf")
fun formatCurrency(amount: Long): String = Formats.formatCurrency(amount)

fun Long.formatDate(pattern: String): String = Formats.formatDate(this * 1000, pattern) // epoch seconds (a profile's birthday)

fun Int.formatRupiah(): String = RupiahFormat.formatRupiah(this)

fun String?.toLongOrZero(): Long = HtmlUtils.toLongOrZero(this)

fun String.prepareHtmlImages(): String = HtmlUtils.prepareHtmlImages(this)

fun buildEmailHtml(message: String, backgroundColor: String, isDarkMode: Boolean): String =
    HtmlUtils.buildEmailHtml(message, backgroundColor, isDarkMode)
