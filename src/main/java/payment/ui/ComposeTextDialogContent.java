/*
 * A single recompose-callback class serves two composables that each take a modifier and two
 * strings. A caseIndex of 0 re-runs BankLogoKt.BankLogo, and any other value re-runs
 * VaBenefits.BenefitRow. Each call gets the captured values and the saved changed mask with bit 0
 * set; the incoming flags are read but ignored.
 */
package payment.ui;

import androidx.compose.ui.Modifier;

import app.payment.account.VaBenefits;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ComposeTextDialogContent extends Lambda implements Function2 {
    public final int caseIndex;
    public final Modifier modifier;
    public final String firstText;
    public final String secondText;
    public final int changed;

    /**
     * The constructor takes changed first and caseIndex second, the reverse of the field order, so
     * swapping these two ints would pick the wrong composable and wrong flags.
     */
    public ComposeTextDialogContent(int changed, int caseIndex, Modifier modifier, String text, String url) {
        this.caseIndex = caseIndex;
        this.modifier = modifier;
        this.firstText = text;
        this.secondText = url;
        this.changed = changed;
        super(2);
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.caseIndex) {
            case 0: {
                ((Number) flags).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Object o0 = secondText;
                BankLogoKt.BankLogo(modifier, firstText, (String) o0, (Composer) composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                ((Number) flags).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Object o0 = secondText;
                // Every caseIndex other than 0, including negatives, reaches BenefitRow, which
                // receives the same modifier and the two strings in the same order as BankLogo.
                VaBenefits.BenefitRow(modifier, firstText, (String) o0, (Composer) composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
