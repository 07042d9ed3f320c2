/*
 * A shared restart lambda for two composables, chosen by the changedFlags field: myDonationScreen
 * when it is 0, and showErrorAlert for any other value. The constructor takes data, target, the
 * stored changed flags, and then that selector last. The flags the composer passes in are
 * discarded, and the stored flags with bit 0 set go through updateChangedFlags instead.
 */
package donation.mydonation;

import core.util.ReceiverScope;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.campaign4.CampaignStatesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContent extends Lambda implements Function2 {
    public final int changedFlags;
    public final Object data;
    public final ReceiverScope target;
    public final int changed;

    public ScreenContent(Object obj, ReceiverScope receiverScope, int i, int i2) {
        super(2);
        this.changedFlags = i2;
        this.data = obj;
        this.target = receiverScope;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Going by the code, this field is the branch selector, not a flags value.
        int i = this.changedFlags;
        int i2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The selector decides which composable this shared lambda restarts
        switch (i) {
            case 0:
                // Case 0 needs data to be a MyDonationViewModel and target an IntentForwarder;
                // other types throw ClassCastException on the lines below.
                i2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                IntentForwarder intentForwarder = (IntentForwarder) (Function1) target;
                MyDonationComposablesKt.myDonationScreen((MyDonationViewModel) data, intentForwarder, composer, i2);
                return Unit.INSTANCE;
            default:
                // Any nonzero selector, for example 1 or 5, lands here. Data must be an Integer,
                // and null passes that cast. Target must be a Function0.
                CampaignStatesKt.showErrorAlert((Integer) data, (Function0) target, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
