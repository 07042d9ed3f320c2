/*
 * Composable content that draws one saved string as a single text element when the composer does
 * not skip it. The element gets a modifier built from Modifier.Companion and tagged with
 * "countdown-text". Its style is built from TypographyStyles.titleMedium and
 * ThemeColors.countdownText, and it uses the alignment object created in the drawing branch. The
 * call passes 48 and 65020 as its trailing flag values.
 */
package app.ui.compose2;

import J0.b2_2;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material.TextKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.theme2.ThemeColors;
import ui.theme2.TypographyStyles;

public final class CountdownTextContent extends kotlin.jvm.internal.Lambda implements Function2 {
    /**
     * The string to show; it is read only on calls that draw.
     */
    public final String text;

    public CountdownTextContent(String text) {
        super(2);
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Only the bits of 11 are kept from the change flags, so for example 6 becomes 2 and 15
        // becomes 11.
        int changed = ((Number) changedArg).intValue() & 11;
        // Only an exact 2 together with getSkipping() returning true skips drawing. The text is then not
        // passed to S4_2.b on this call.
        if (changed == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        } else {
            Modifier modifier = androidx.compose.foundation.layout.SizeKt.r(Modifier.Companion, 68, 0.0F, 2);
            modifier = b2_2.a(modifier, "countdown-text");
            TextStyle style = TextStyle.a(TypographyStyles.titleMedium, ThemeColors.countdownText, 0L, null, null, 0L, 0, 0L, null, null, null, 16777214);
            c1.h_2 textAlign = new c1.h_2(5);
            TextKt.b(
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
