/*
 * Calls one of two composables again from a captured value and a captured callback, chosen by a
 * mode number. Mode 0 draws the zakat reminder row from a String label and a Function0 click. Any
 * other mode draws the disbursement amount breakdown from a FundDetailConfig and a Function1.
 */
package app.personalization.screen;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.campaign.model2.FundDetailConfig;

import com.alvitec.android.campaign.campaigndetail.disbursementlist.DisbursementListKt;
import com.alvitec.android.personalization.zakat.setting.ZakatSettingScreenKt;

import core.util.ReceiverScope;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsActionLambda extends Lambda implements Function2 {
    public final int $$dirty;
    public final Object $it;
    public final ReceiverScope $onClick;
    public final int $flags;

    /**
     * The ReceiverScope argument is stored as the click callback and later cast to Function0 or
     * Function1 depending on the mode. It must actually implement the function type the chosen
     * branch expects.
     */
    public SettingsActionLambda(Object obj, ReceiverScope receiverScope, int i, int i2) {
        super(2);
        this.$it = obj;
        this.$onClick = receiverScope;
        this.$flags = i;
        this.$$dirty = i2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer$ = (Composer) composer;
        ((Number) changed).intValue();
        // Mode 0 casts the capture to String, and every other value casts it to FundDetailConfig.
        // Pairing a mode with the wrong capture throws a ClassCastException when Compose invokes
        // this.
        switch (this.$$dirty) {
            case 0:
                // Both branches ignore the changed argument and pass the saved flags with bit 0
                // set through updateChangedFlags.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
                ZakatSettingScreenKt.ZakatSettingReminderRow((String) $it, (Function0) $onClick, composer$, $changed);
                return Unit.INSTANCE;
            default:
                int $changed2 = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
                DisbursementListKt.AmountBreakdown((FundDetailConfig) $it, (Function1) $onClick, composer$, $changed2);
                return Unit.INSTANCE;
        }
    }
}
