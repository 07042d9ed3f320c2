package app.home.ui;

import java.util.Map;

import kotlin.Pair;
import ui.theme2.Card;

import org.jetbrains.annotations.NotNull;

public final class ColorMapProvider {
    // Maps hex color strings to the current theme's text colors.
    @NotNull
    public static Map colorMap(a0.l_2 composer) {
        // Only these three hex strings have entries. Any other string has no mapped color.
        return Vo.P_2.g(new Pair("#4A4A4A", new t0.B_2(((S.n0_2) composer.w(S.o0_2.a_6)).f())), new Pair("#3A3A3A", new t0.B_2(Card.textSecondary((S.n0_2) composer.w(S.o0_2.a_6)))), new Pair("#6A6A6A", new t0.B_2(Card.textTertiary((S.n0_2) composer.w(S.o0_2.a_6)))));
    }
}
