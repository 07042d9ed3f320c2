/*
 * Composable content that draws an icon button running the captured click callback, with
 * CampaignComposables.navigationIcon as its inner content. It skips itself when Compose reports
 * nothing changed.
 */
package app.campaign.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.compose.lambdas.IconButton;
import androidx.compose.runtime.Composer;

public final class ButtonContent extends Lambda implements Function2 {
    public final Function0<Unit> $onClick;

    public ButtonContent(Function0<Unit> function1) {
        super(2);
        this.$onClick = function1;
    }

     @Override
	 public final Object invoke(Object element, Object composer) {
        Composer composer2 = (Composer) element;
        // Despite the parameter names, the first argument is the Composer and the second is the
        // changed int.
        if ((((Number) composer).intValue() & 11) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            IconButton.iconButton(this.$onClick, null, false, null, CampaignComposables.navigationIcon, composer2, 24576, 14);
        }
        return Unit.INSTANCE;
    }
}
