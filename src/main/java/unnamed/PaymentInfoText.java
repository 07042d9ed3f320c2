/*
 * Composable content lambda that shows the wakaf payment information line. It skips its group when
 * reuse is allowed. Otherwise it builds annotated text from a first resource string, a space and a
 * second resource string formatted with the captured wakaf name. That second part gets a span
 * style with the card text colour from the current scheme and FontWeight.e. The result is drawn
 * with the bodySmall style and a semantics element built from WakafPaymentInfoSemantics.
 */
package unnamed;

import text.AnnotatedText;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;

import composeres.StringResourceKt;

import font.FontWeight;

import app.compose.lambdas.ColorScheme;
import app.compose.lambdas.LocalColorScheme;
import app.compose.lambdas.TextComposable;

import ui.theme2.Card;
import ui.theme2.TypographyStyles;

import androidx.compose.ui.semantics.AppendedSemanticsElement;

import com.alvitec.android.payment.R;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class PaymentInfoText extends Lambda implements Function2 {

    public final String wakafName;

    public PaymentInfoText(String wakafName) {
        super(2);
        this.wakafName = wakafName;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Same reuse test as the other content lambdas: the flags masked with 11 must equal 2 and
        // the composer must be skipping.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The outer replaceable group opened here closes at the second endReplaceableGroup
            // after the text is built. The inner group below closes first, so the starts and ends
            // must stay balanced and nested in this order.
            composer.startReplaceableGroup(-385380380);
            AnnotatedText.AnnotatedTextBuilder annotatedTextBuilder = new AnnotatedText.AnnotatedTextBuilder();
            annotatedTextBuilder.append(StringResourceKt.stringResource(R.string.wakaf_info_payment_first_section, composer));
            // The literal space separates the plain first section from the styled second section,
            // so it carries no span style.
            annotatedTextBuilder.append(" ");
            composer.startReplaceableGroup(-385380231);
            // pushStyle returns an index that pop must receive, so that only the second section
            // gets this colour and weight.
            int iPushStyle = annotatedTextBuilder.pushStyle(new SpanStyle(Card.textColor((ColorScheme) composer.consume(LocalColorScheme.colorScheme)), 0L, FontWeight.e, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
            // pop runs in finally, so the style is closed even if the resource lookup throws.
            // Without it, the builder would be left with an unclosed span.
            try {
                // The wakaf name is passed as a format argument to the second resource string. For
                // example, a name "X" is substituted wherever that string's placeholder sits.
                annotatedTextBuilder.append(StringResourceKt.stringResource(R.string.wakaf_info_payment_second_section, new Object[]{this.wakafName}, composer));
                Unit unit = Unit.INSTANCE;
            } finally {
                annotatedTextBuilder.pop(iPushStyle);
            }
            composer.endReplaceableGroup();
            // The builder is turned into a finished annotated text only after the styled span has
            // been popped and the inner group ended.
            AnnotatedText annotatedTextBuilder2 = annotatedTextBuilder.toAnnotatedString();
            composer.endReplaceableGroup();
            TextStyle textStyle = TypographyStyles.bodySmall;
            // The built text, the semantics element and the bodySmall style are the only
            // non-default inputs that this call takes from this lambda.
            TextComposable.show(annotatedTextBuilder2, new AppendedSemanticsElement(WakafPaymentInfoSemantics.INSTANCE, false), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, textStyle, composer, 0, 0, 131068);
        }
        return Unit.INSTANCE;
    }
}
