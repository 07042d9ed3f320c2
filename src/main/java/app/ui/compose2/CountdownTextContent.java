package app.ui.compose2;

import J0.b2_2;

import Q0.G_2;

import S.S4_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.theme2.ThemeColors;
import ui.theme2.TypographyStyles;

/**
 * Draws the stored text with the title style and countdown color.
 */
public final class CountdownTextContent extends ip.s_2 implements Function2 {
    public final String text;

    public CountdownTextContent(String text) {
        super(2);
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        a0.l_2 composer = (a0.l_2) composerArg;
        // The mask 11 is binary 1011, so bit 2 and everything above bit 3 are dropped. For
        // example, 14 becomes 10.
        int changed = ((Number) changedArg).intValue() & 11;
        // Only an exact 2 together with h() returning true skips drawing. The text is then not
        // passed to S4_2.b on this call.
        if (changed == 2 && composer.h()) {
            composer.D();
            return Unit.INSTANCE;
        } else {
            Modifier modifier = androidx.compose.foundation.layout.i_2.r(Modifier.Companion, 68, 0.0F, 2);
            modifier = b2_2.a(modifier, "countdown-text");
            G_2 style = G_2.a(TypographyStyles.titleMedium, ThemeColors.countdownText, 0L, null, null, 0L, 0, 0L, null, null, null, 16777214);
            c1.h_2 textAlign = new c1.h_2(5);
            S4_2.b(
                    text,
                    modifier,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    textAlign,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composer,
                    48,
                    0,
                    65020
            );
            return Unit.INSTANCE;
        }
    }
}
