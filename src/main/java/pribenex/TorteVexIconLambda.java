/*
 * Composable content that shows the configured text of a DisplayState only when the state is
 * DisplayState.Content; any other state draws nothing. The text is built by
 * AnnotatedTextKt.buildSpannedText and carries semantics from InfoDescriptionCardSemanticsLambda.
 * It is styled from bodySmall, with the colour taken from Card.textColor of the current
 * LocalColorScheme.
 */
package pribenex;

import app.compose.lambdas.ColorScheme;
import app.compose.lambdas.LocalColorScheme;
import app.compose.lambdas.TextComposable;
import app.config.state.DisplayState;
import app.ui.compose.AnnotatedTextKt;
import ui.theme2.Card;
import ui.theme2.TypographyStyles;

import androidx.compose.ui.semantics.AppendedSemanticsElement;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.TextStyle;

public final class TorteVexIconLambda extends Lambda implements Function2 {
    public final DisplayState content;

    public TorteVexIconLambda(DisplayState displayState) {
        this.content = displayState;
        super(2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // When the masked flag bits equal 2 and the composer is skipping, the earlier output is
        // kept and the text is not rebuilt.
        if ((((Number) object2).intValue() & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.content instanceof DisplayState.Content) {
            // The colour scheme is read through composer.consume on each pass, so a change of
            // LocalColorScheme reaches the text colour when this content is composed again.
            TextComposable.text(AnnotatedTextKt.buildSpannedText(((DisplayState.Content) this.content).configDisplay.text, 0, composer, 0, 2), new AppendedSemanticsElement(InfoDescriptionCardSemanticsLambda.INSTANCE, false), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, TextStyle.a(TypographyStyles.bodySmall, Card.textColor((ColorScheme) composer.consume(LocalColorScheme.local)), 0L, null, null, 0L, 0, 0L, null, null, null, 16777214), composer, 0, 0, 131068);
        }
        return Unit.INSTANCE;
    }
}
