/*
 * Packs one of five composable calls into a two-argument Kotlin function that can be invoked again
 * with a Composer. A constructor records a kind selector together with a receiver, a block and
 * flags. invoke casts its first argument to Composer and routes on kind to one composable, casting
 * receiver and block to that composable's parameter types. Whoever builds an instance must pair
 * each kind with a receiver and block of those types, or invoke throws ClassCastException.
 */
package app.campaign2;

import H.C0_2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import S.L3_2;

import app.evsaza.ui2.StatusChipsKt;

import kotlin.Function;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import com.alvitec.android.campaign.api.model.CampaignDonorParam;

import com.alvitec.android.campaign.campaigndetail.donorlist.DonorListComposablesKt;

import donation2.DuaSectionKt;

import kotlin.jvm.internal.Lambda;

import app.donation2.CampaignStatus;

import app.campaign.ui.CampaignInitiativeScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda extends Lambda implements Function2 {
    /**
     * 0 selects DonorCountTitle, 1 selects L3_2.d, 2 selects StatusChips, 3 selects ShareButton,
     * and any other value selects SeeMoreButton.
     */
    public final int kind;
    public final Object receiver;
    public final Function block;
    public final int flags;

    public ContentLambda(Object receiver, Function block, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.receiver = receiver;
        this.block = block;
        this.flags = flags;
    }

    /**
     * Shorthand for kind 3. ShareButton uses only block, so the C0_2.a receiver is stored but
     * never read by invoke.
     */
    public ContentLambda(int flags, Function0 function) {
        super(2);
        kind = 3;
        receiver = C0_2.a;
        block = function;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        int kind = this.kind;
        Composer composerState = (Composer) composer;
        ((Number) changedValue).intValue();
        switch (kind) {
            case 0: {
                // Sets bit 0 of the stored flags before updateChangedFlags recomputes them. Stored
                // flags of 6 reach that call as 7, and 7 stays 7.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                DonorListComposablesKt.DonorCountTitle((CampaignDonorParam) receiver,
                        (Function0) this.block, composerState, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Function2 content = (Function2) this.block;
                // The receiver must be the ComposableLambdaImpl class itself; any other Function2
                // implementation fails this cast.
                L3_2.d((androidx.compose.runtime.internal.ComposableLambdaImpl) (Function2) receiver, content, composerState, changedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                StatusChipsKt.StatusChips((CampaignStatus) receiver, (Function1) this.block, composerState, changedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                DuaSectionKt.ShareButton((Function0) this.block, composerState, changedFlags);
                return Unit.INSTANCE;
            }
            // Kinds outside 0 to 3, negative values included, land here and need a Modifier
            // receiver.
            default: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Function0 content = (Function0) this.block;
                CampaignInitiativeScreens.SeeMoreButton((Modifier) receiver, content, composerState, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
