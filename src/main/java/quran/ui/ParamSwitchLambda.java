/*
 * Holds a Modifier and two values and calls one of three composables chosen by $case: 0
 * LastReadCard, 1 showAlert and any other value DeleteAccountContent. The Modifier always goes
 * first, $arg second and $extra third. $extra's type changes by case from Function0 to String to
 * Function1.
 */
package quran.ui;

import androidx.compose.ui.Modifier;
import app.donation.ui.WalletBalanceAlert;
import app.evsaza.ui.WalletBalanceAlertState;
import app.display.LastReadDisplay;
import auth.DeleteAccountStatus;
import com.alvitec.android.account.deleteaccount.DeleteAccountScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ParamSwitchLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public final Object $arg;
    public final int $$changed;
    public final int $case;
    public final Object $extra;
    public final Modifier $modifier;

    /**
     * Parameter order is modifier, arg, extra, changed flags, case. The last two are both ints, so
     * swapping them still compiles.
     */
    public ParamSwitchLambda(Modifier modifier, Object obj, Object obj2, int i, int i2) {
        super(2);
        this.$case = i2;
        this.$modifier = modifier;
        this.$arg = obj;
        this.$extra = obj2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changedFlags;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        switch (this.$case) {
            case 0:
                // The force bit is set on the captured flags; the caller's Int is ignored.
                changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                Function0 function0 = (Function0) this.$extra;
                // Case 0 requires $arg to be a LastReadDisplay.
                AmountSelectedCoroutine.LastReadCard(this.$modifier, (LastReadDisplay) this.$arg, function0, composer, changedFlags);
                break;
            case 1:
                changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                String str = (String) this.$extra;
                // Case 1 requires $arg to be a WalletBalanceAlertState and $extra a String.
                WalletBalanceAlert.showAlert(this.$modifier, (WalletBalanceAlertState) this.$arg, str, composer, changedFlags);
                break;
            // Reached for case 2 and any other value.
            default:
                changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                Function1 function1 = (Function1) this.$extra;
                DeleteAccountScreen.DeleteAccountContent(this.$modifier, (DeleteAccountStatus) this.$arg, function1, composer, changedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
