/*
 * Formats whole numbers, either as currency or plain, and looks up the currency symbol for the
 * locale that AppConfig reports. The locale is read again on every call, and no state is kept
 * between calls. Each public formatter passes its work to one of two helpers: formatCurrencyText
 * uses a currency NumberFormat and strips whitespace, and formatNumber uses a plain NumberFormat.
 * Any exception along the way is swallowed, and the caller gets an empty string instead.
 */
package formatting

import app.donation.core.AppConfig
import java.text.NumberFormat
import java.util.Currency

class LocaleNumberFormatter(val localeProvider: AppConfig) : StringFormatter {
    override fun getString(): String {
        var currency = ""
        try {
            // Currency.getInstance throws for a locale it cannot map to a currency, for example
            // one with no country. The catch below then leaves the result as "".
            val currencyFormatter = Currency.getInstance(localeProvider.getLocale())
            currency = currencyFormatter.getSymbol(localeProvider.getLocale())
        } catch (_: Exception) {
        }
        return currency
    }

    /**
     * Int widens to Long without loss; the argument order differs from formatDate.
     */
    override fun formatLong(amount: Int, maximumFractionDigits: Int): String {
        return formatCurrencyText(maximumFractionDigits, amount.toLong())
    }

    override fun formatDate(maximumFractionDigits: Int, long: Long): String {
        return formatCurrencyText(maximumFractionDigits, long)
    }

    override fun formatTime(maximumFractionDigits: Int, long: Long): String {
        return formatNumber(maximumFractionDigits, long)
    }

    override fun formatRange(amount: Int, maximumFractionDigits: Int): String {
        return formatNumber(maximumFractionDigits, amount.toLong())
    }

    fun formatCurrencyText(maximumFractionDigits: Int, long: Long): String {
        val formatCurrencyTemp = NumberFormat.getCurrencyInstance(localeProvider.getLocale())
        // If this is lower than the currency's default minimum fraction digits, NumberFormat also
        // lowers the minimum. So 0 turns 5 into "$5" instead of "$5.00" in a US locale.
        formatCurrencyTemp.maximumFractionDigits = maximumFractionDigits
        var formatCurrency = ""

        try {
            // Removes every character matched by \s, such as a plain space between the symbol and
            // the digits. A formatting failure falls through to "".
            formatCurrency = formatCurrencyTemp.format(long).toString().replace("\\s".toRegex(), "")
        } catch (_: Exception) {
        }

        return formatCurrency
    }

    fun formatNumber(maximumFractionDigits: Int, long: Long): String {
        try {
            val formatNumberTemp = NumberFormat.getNumberInstance(localeProvider.getLocale())
            formatNumberTemp.maximumFractionDigits = maximumFractionDigits
            // A long has no fraction, so the fraction cap only matters if fraction digits were
            // otherwise forced. In a US locale, 1234 gives "1,234".
            return formatNumberTemp.format(long)
        } catch (_: Exception) {
        }

        return ""
    }
}
