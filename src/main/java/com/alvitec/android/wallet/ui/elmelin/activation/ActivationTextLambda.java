/*
 * Draws an annotated text in the small body style, tinted with the text color that
 * Card.getTextColor picks from the current color scheme.
 */
package com.alvitec.android.wallet.ui.elmelin.activation;

import app.compose.lambdas.TextComposable;
import app.compose.lambdas.ColorScheme;
import app.compose.lambdas.LocalColorScheme;

import richtext.AnnotatedText;
import androidx.compose.ui.text.TextStyle;

import ui.theme2.Card;
import ui.theme2.TypographyStyles;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActivationTextLambda extends kotlin.jvm.internal.Lambda implements Function2 {

    public final AnnotatedText text;

    public ActivationTextLambda(AnnotatedText annotatedText) {
        super(2);
        this.text = annotatedText;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();

        // When nothing changed and skipping is allowed, the text is not redrawn.
        if ((intValue & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // consume reads LocalColorScheme from the composition, so a scheme change recomposes
            // this text with the new color. The copy of bodySmall is made on every pass that is
            // not skipped.
            TextStyle textStyle = TextStyle.copy(TypographyStyles.bodySmall,
                    Card.getTextColor(((ColorScheme) composer.consume(LocalColorScheme.compositionLocal))),
                    0L, null, null, 0L, 0, 0L, null, null, null, 0x00FFFFFE);
            TextComposable.Text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    textStyle, composer, 0, 0, 0x1FFFE);
        }
        return Unit.INSTANCE;
    }
}
