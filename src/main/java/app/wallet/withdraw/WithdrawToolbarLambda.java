/*
 * Composable body for the withdraw toolbar: unless skipped, it loads the toolbar title, remembers
 * a back action built from the captured callback, and passes both to ToolbarKt.Toolbar.
 */
package app.wallet.withdraw;

import androidx.compose.runtime.Composer;

import app.ui.compose.ToolbarKt;

import app.payment.ui.MultiActionLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class WithdrawToolbarLambda extends Lambda implements Function2 {
    public final Function0<Unit> onBack;

    public WithdrawToolbarLambda(Function0<Unit> back) {
        super(2);

        this.onBack = back;
    }

    public final Object invoke(Object obj, Object obj2) {
        int i2 = ((Number) obj2).intValue();
        Composer composer = (Composer) obj;
        // The skip rule matches the other bodies: the mask ANDed with 11 must equal 2, as it does
        // for 2 or 6, and the composer must allow skipping.
        if ((i2 & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {

            int i = com.alvitec.android.wallet.R.string.withdraw_toolbar_title;
            String str = androidx.compose.ui.res.StringResources_androidKt.a(i, composer);
            composer.startReplaceableGroup(681377902);

            // The back action is rebuilt only when onBack differs from the previous composition or
            // the slot is still empty; otherwise Toolbar gets the same stored instance.
            boolean z = composer.changed(onBack);

            Object backAction = composer.rememberedValue();

            if (z || backAction == Composer.Companion.getEmpty()) {

                backAction = new MultiActionLambda(onBack, 3);
                composer.updateRememberedValue(backAction);
            }
            composer.endReplaceableGroup();

            // The remembered back action is the seventh argument; every other argument except the
            // title is a literal, so only the title and the back action can vary between calls.
            ToolbarKt.Toolbar(null, str, false, false, null, null, (Function0) backAction, null, null, 0.0f, composer, 0, 957);

        }

        return Unit.INSTANCE;
    }
}
