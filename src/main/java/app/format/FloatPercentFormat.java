/*
 * Formats a float with at most two decimals and appends a percent sign without scaling, so 0.5f
 * gives 0.5%.
 */
package app.format;

import java.text.DecimalFormat;

import org.jetbrains.annotations.NotNull;

public final class FloatPercentFormat {
    @NotNull
    public static final String formatPercent(float f) {
        return new DecimalFormat("#.##").format(Float.valueOf(f)) + "%";
    }
}
