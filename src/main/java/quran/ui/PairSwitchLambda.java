/*
 * Selects by $case among three composables that each take two captured values: 0 BookmarkSection,
 * 1 EvsaZaSection and any other value DonationCount. In every branch the captured flags get the
 * force bit before the call.
 */
package quran.ui;

import androidx.compose.ui.Modifier;
import app.state.BookmarkState;
import donation.success.DonationSuccessViewKt;
import app.campaign.ui.InitiativeStatsKt;
import com.alvitec.android.islamic.feature.quran.main.ActivityIntentForwarder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PairSwitchLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public final int $$changed;
    public final int $case;
    public final Object receiver;
    public final Object $argument;

    /**
     * Parameter order is receiver, changed flags, case, argument.
     */
    public PairSwitchLambda(Object obj, int i, int i2, Object obj2) {
        super(2);
        this.$case = i2;
        this.receiver = obj;
        this.$argument = obj2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changedFlags;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        switch (this.$case) {
            case 0:
                changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // $argument is cast through Function1 to ActivityIntentForwarder, so for case 0
                // the stored object must be that forwarder, not just any Function1.
                ActivityIntentForwarder activityIntentForwarder = (ActivityIntentForwarder) ((Function1) this.$argument);
                BookmarkComponents.BookmarkSection((BookmarkState) this.receiver, activityIntentForwarder, composer, changedFlags);
                break;
            case 1:
                changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                Function2 function2 = (Function2) this.$argument;
                // Case 1 needs receiver to be a String and $argument a Function2.
                DonationSuccessViewKt.EvsaZaSection((String) this.receiver, function2, composer, changedFlags);
                break;
            default:
                // DonationCount takes the flags first and the composer second, then the Modifier
                // and the string, unlike the other branches.
                InitiativeStatsKt.DonationCount(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer, (Modifier) this.receiver, (String) this.$argument);
                break;
        }
        return Unit.INSTANCE;
    }
}
