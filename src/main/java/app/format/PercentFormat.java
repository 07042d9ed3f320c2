/*
 * Scales a fraction by 100 and keeps at most one decimal, so 0.125 becomes 12.5%.
 */
package app.format;

import java.text.DecimalFormat;

import org.jetbrains.annotations.NotNull;

public final class PercentFormat {
    @NotNull
    public static final String formatPercent(double d) {
        return new DecimalFormat("#.#").format(d * 100) + "%";
    }
}
