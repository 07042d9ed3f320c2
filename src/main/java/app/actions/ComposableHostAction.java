/*
 * A two-argument Compose callback that draws the insurance campaign footer again. The constructor
 * captures an owner state, three footer click actions and a changed-flags mask. Each invoke passes
 * these, together with the Composer it receives, to InsuranceCampaignFooterKt.showFooter and
 * returns Unit.
 */
package app.actions;

import banner.PurchasePendingState;

import com.alvitec.android.campaign.campaigndetail.viewholders.InsuranceFooterFirstAction;
import com.alvitec.android.campaign.campaigndetail.viewholders.InsuranceFooterSecondAction;
import com.alvitec.android.campaign.campaigndetail.viewholders.InsuranceFooterThirdAction;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ComposableHostAction extends Lambda implements Function2 {
    public final int $$changed;
    public final Function0<Unit> $onFirst;
    public final Function0<Unit> $onSecond;
    public final Function0<Unit> $onThird;
    public final PurchasePendingState $owner;

    public ComposableHostAction(PurchasePendingState owner, InsuranceFooterFirstAction insuranceFooterFirstAction, InsuranceFooterSecondAction insuranceFooterSecondAction, InsuranceFooterThirdAction insuranceFooterThirdAction, int changed) {
        super(2);
        this.$owner = owner;
        this.$onFirst = insuranceFooterFirstAction;
        this.$onSecond = insuranceFooterSecondAction;
        this.$onThird = insuranceFooterThirdAction;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke expects a Composer first and a Number second; any other type throws
        // ClassCastException.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The fields are typed Function0 but are set only from the constructor's footer-action
        // parameters, so casting them back cannot fail. Bit 0 is ORed into the saved mask before
        // updateChangedFlags, which in Compose's changed-flag encoding marks the call as forced.
        InsuranceCampaignFooterKt.showFooter(this.$owner, (InsuranceFooterFirstAction) this.$onFirst, (InsuranceFooterSecondAction) this.$onSecond, (InsuranceFooterThirdAction) this.$onThird, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
