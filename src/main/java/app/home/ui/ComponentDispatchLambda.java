/*
 * Function2 that re-calls one of four composables when invoked with a Composer and an int. classId
 * picks the composable, $data and $callback supply its arguments, and $$changed carries the flags
 * from the first call. The int argument is unboxed and dropped, so the flags passed on always come
 * from $$changed.
 */
package app.home.ui;

import app.home.MenuItem2;
import app.payment.instructions.SummaryComposablesKt;
import app.search.ui2.SearchCardsKt;
import donation.DonationState;
import donation.mydonation.IntentForwarder;
import donation.mydonation.MyDonationComposablesKt;
import donation.model.CampaignType2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import search.ui.SearchHistoryCampaignLastSeenItem;

public final class ComponentDispatchLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public final int classId;
    public final kotlin.Function $callback;
    public final Object $data;
    /**
     * Flags from the first call; each case sets bit 0 and runs them through updateChangedFlags
     * before passing them on.
     */
    public final int $$changed;

    /**
     * Parameter order differs from field order: data comes first, then the callback, the flags,
     * and last the class id.
     */
    public ComponentDispatchLambda(Object obj, kotlin.Function function, int i, int i2) {
        super(2);
        this.classId = i2;
        this.$data = obj;
        this.$callback = function;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The class id selects which of the merged lambda bodies runs.
        switch (this.classId) {
            case 0:
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                Function0 function0 = (Function0) this.$callback;
                // Id 0 needs a MenuItem2 and a Function0; a payload that does not match the id
                // fails with ClassCastException.
                MenuSectionKt.renderMenuItem((MenuItem2) this.$data, function0, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                Function1 function1 = (Function1) this.$callback;
                SummaryComposablesKt.DonateAgainButton((CampaignType2) this.$data, function1, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                int updateChangedFlags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                Function1 function12 = (Function1) this.$callback;
                SearchCardsKt.SearchHistoryRow((SearchHistoryCampaignLastSeenItem) this.$data, function12, composer, updateChangedFlags3);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // Any id other than 0, 1 or 2 lands here, and the stored callback must be an
                // IntentForwarder rather than a plain function type.
                MyDonationComposablesKt.streakSection((DonationState) this.$data, (IntentForwarder) this.$callback, composer, updateChangedFlags4);
                return Unit.INSTANCE;
        }
    }
}
