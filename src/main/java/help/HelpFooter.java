/*
 * Draws the have-another-question footer line with a semantics element and a displaySmall style
 * coloured from the theme. It closes its restart group and registers a HelpFooterLambda carrying
 * the same flags, so the composable can run again on recomposition.
 */
package help;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material.TextKt;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import ui.theme2.TypographyStyles;

import androidx.compose.ui.semantics.AppendedSemanticsElement;

public final class HelpFooter {

    public static final void HelpHaveAnotherQuestion(int flags, Composer parentComposer) {
        ComposerImpl composer = parentComposer.startRestartGroup(-1009607918);
        // Skips only when flags is zero and the composer is skipping; any other flags value forces
        // the text to be drawn.
        if (flags == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Wraps the shared HelpFormHeaderTitleSemantics.instance, with false as the second
            // argument, and passes it as the text's modifier.
            AppendedSemanticsElement text = new AppendedSemanticsElement(
                    HelpFormHeaderTitleSemantics.instance, false
            );

            TextKt.b(
                    androidx.compose.ui.res.StringResources_androidKt.a(com.alvitec.android.help.R.string.account_help_have_another_question, composer), text, 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle.a(
                            TypographyStyles.displaySmall,
                            ((Colors) composer.consume(ColorsKt.getLocalColors())).getOnSecondary(),
                            0L, null, null, 0L, 0, 0L, null, null, null, 16777214
                    ),
                    composer,
                    0, 0, 65532
            );
        }

        // endRestartGroup must follow the body on both paths; a null scope means nothing needs
        // re-registering.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The new lambda captures the incoming flags, so the next run gets them back through
            // HelpFooterLambda.
            scope.updateScope(new HelpFooterLambda(flags));
        }
    }
}
