package app.format;

import app.strings.LocalStateFactory;

import java.text.DecimalFormat;

import org.jetbrains.annotations.NotNull;

public final class PercentFormat {
    @NotNull
    public static final String formatPercent(double d) {
        return LocalStateFactory.withSuffix(new DecimalFormat("#.#").format(d * 100), "%");
    }
}
