/*
 * Holds three composable bodies picked by switchIndex, each reading content as a different type.
 * Indexes 0 and 1 both show ErrorStates.ErrorStateWithButton, with content as its Function0
 * argument. Any other index shows the maintenance text from the wallet string resources in the
 * small label style with the label colour, using content as a Modifier passed through
 * FloatHashHelper.modify.
 */
package donation.streak.paymentstatus;

import androidx.compose.ui.Modifier;
import app.compose.lambdas.TextComposable;
import app.ui.compose.ErrorStates;
import app.resources.StringResources;
import app.animation.FloatHashHelper;
import ui.text.TextStyles;
import ui.theme2.ColorTokens;
import ui.theme2.TypographyStyles;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;

public final class SwitchingComposableLambda extends Lambda implements Function2 {
    /**
     * A Function0 for indexes 0 and 1 and a Modifier for any other index; the wrong type fails the
     * cast in invoke.
     */
    public final Object content;
    public final int switchIndex;

    /**
     * Content comes first and the index second, the reverse of the other switching lambdas in this
     * package.
     */
    public SwitchingComposableLambda(Object obj, int i) {
        super(2);
        this.switchIndex = i;
        this.content = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchIndex) {
            case 0: {
                Composer composer = (Composer)obj;
                // Skips when the masked changed flags equal 2 and the composer allows it, keeping
                // the previously shown error state.
                if ((((Number)obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    ErrorStates.ErrorStateWithButton(null, null, null, null, (Function0)this.content, composer, 0, 15);
                    return Unit.INSTANCE;
                }
                break;
            }
            case 1: {
                Composer composer = (Composer)obj;
                if ((((Number)obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    ErrorStates.ErrorStateWithButton(null, null, null, null, (Function0)this.content, composer, 0, 15);
                    return Unit.INSTANCE;
                }
                break;
            }
            default: {
                Composer composer = (Composer)obj;
                if ((((Number)obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // The string is resolved through StringResources with the current composer.
                    // The style is TypographyStyles.labelSmall copied with ColorTokens.labelColor.
                    TextComposable.text(StringResources.getString(com.alvitec.android.wallet.R.string.withdraw_bank_list_dialog_maintenance, composer), FloatHashHelper.modify((Modifier)this.content), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.copy(TypographyStyles.labelSmall, ColorTokens.labelColor, 0L, null, null, 0L, 0, 0L, null, null, null, 16777214), composer, 0, 0, 65532);
                    return Unit.INSTANCE;
                }
            }
        }
        // Reached only when a branch skipped its body.
        return Unit.INSTANCE;
    }
}
