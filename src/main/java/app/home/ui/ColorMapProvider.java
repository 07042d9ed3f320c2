/*
 * Builds a lookup from three fixed hex color strings to colors taken from the Material Colors of
 * the current composition, so the values follow the active theme.
 */
package app.home.ui;

import java.util.Map;

import kotlin.Pair;
import ui.theme2.Card;

import org.jetbrains.annotations.NotNull;

public final class ColorMapProvider {
    // Maps hex color strings to the current theme's text colors.
    @NotNull
    public static Map colorMap(androidx.compose.runtime.Composer composer) {
        // Reads LocalColors once per entry; #4A4A4A takes onSecondary, while #3A3A3A and #6A6A6A
        // go through the Card text helpers.
        return Vo.P_2.g(new Pair("#4A4A4A", new t0.B_2(((androidx.compose.material.Colors) composer.consume(androidx.compose.material.ColorsKt.getLocalColors())).getOnSecondary())), new Pair("#3A3A3A", new t0.B_2(Card.textSecondary((androidx.compose.material.Colors) composer.consume(androidx.compose.material.ColorsKt.getLocalColors())))), new Pair("#6A6A6A", new t0.B_2(Card.textTertiary((androidx.compose.material.Colors) composer.consume(androidx.compose.material.ColorsKt.getLocalColors())))));
    }
}
