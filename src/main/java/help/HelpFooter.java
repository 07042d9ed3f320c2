package help;

import Q0.G_2;

import S.S4_2;
import S.n0_2;
import S.o0_2;

import a0.Composer;
import a0.ComposerImpl;
import a0.x0_2;

import ui.theme2.TypographyStyles;

import androidx.compose.ui.semantics.AppendedSemanticsElement;

public final class HelpFooter {

    /**
     * Draws the "have another question" title using the displaySmall style and attached semantics.
     */
    public static final void HelpHaveAnotherQuestion(int flags, Composer parentComposer) {
        ComposerImpl composer = parentComposer.startRestartGroup(-1009607918);
        // The body is skipped only when flags is exactly 0 and the composer is skipping; any other
        // value draws the text.
        if (flags == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppendedSemanticsElement text = new AppendedSemanticsElement(
                    HelpFormHeaderTitleSemantics.instance, false
            );

            S4_2.b(
                    N0.i_2.a(com.alvitec.android.help.R.string.account_help_have_another_question, composer), text, 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    G_2.a(
                            TypographyStyles.displaySmall,
                            ((n0_2) composer.consume(o0_2.a_6)).f(),
                            0L, null, null, 0L, 0, 0L, null, null, null, 16777214
                    ),
                    composer,
                    0, 0, 65532
            );
        }

        // endRestartGroup runs on both paths to match startRestartGroup. A returned scope gets a
        // HelpFooterLambda with the same flags, and a null scope gets nothing.
        x0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new HelpFooterLambda(flags);
        }
    }
}
