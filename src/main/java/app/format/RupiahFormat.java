/*
 * Formats an int as Indonesian rupiah with no fraction digits, so amounts show as whole rupiah
 * with the locale's grouping. It then removes from the result every character that the regex \s
 * matches.
 */
package app.format;

import java.text.NumberFormat;
import java.util.Locale;

import kotlin.text.Regex;

import org.jetbrains.annotations.NotNull;

public final class RupiahFormat {
    @NotNull
    public static final String formatRupiah(int i) {
        Locale locale = new Locale("in", "ID");
        NumberFormat numberFormat = NumberFormat.getCurrencyInstance(locale);
        numberFormat.setMaximumFractionDigits(0);
        String obj = numberFormat.format(Integer.valueOf(i)).toString();
        Regex regex = new Regex("\\s");
        return regex.replace(obj, "");
    }
}
