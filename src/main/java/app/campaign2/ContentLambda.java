package app.campaign2;

import H.C0_2;

import K8.g_2;

import S.L3_2;

import app.evsaza.ui2.StatusChipsKt;

import Uo.f_2;

import a0.l_2;

import androidx.compose.ui.Modifier;

import com.alvitec.android.campaign.api.model.CampaignDonorParam;

import com.alvitec.android.campaign.campaigndetail.donorlist.DonorListComposablesKt;

import donation2.DuaSectionKt;

import ip.s_2;

import app.donation2.CampaignStatus;

import app.campaign.ui.CampaignInitiativeScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Renders one of five composables, chosen by kind. receiver and block must have the types that
 * kind's branch casts them to, or invoke throws ClassCastException.
 */
public final class ContentLambda extends s_2 implements Function2 {
    public final int kind;
    public final Object receiver;
    public final f_2 block;
    public final int flags;

    public ContentLambda(Object receiver, f_2 block, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.receiver = receiver;
        this.block = block;
        this.flags = flags;
    }

    /**
     * Fixes kind to 3, the ShareButton branch, which never reads receiver.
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
        l_2 composerState = (l_2) composer;
        ((Number) changedValue).intValue();
        // Any kind outside 0 to 3 falls through to the default SeeMoreButton branch.
        switch (kind) {
            case 0: {
                // Every branch sets the lowest bit of flags before passing it to g_2.j.
                int changedFlags = g_2.j(flags | 1);
                DonorListComposablesKt.DonorCountTitle((CampaignDonorParam) receiver,
                        (Function0) this.block, composerState, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int changedFlags = g_2.j(flags | 1);
                Function2 content = (Function2) this.block;
                L3_2.d((i0.a_2) (Function2) receiver, content, composerState, changedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int changedFlags = g_2.j(flags | 1);
                StatusChipsKt.StatusChips((CampaignStatus) receiver, (Function1) this.block, composerState, changedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                int changedFlags = g_2.j(flags | 1);
                DuaSectionKt.ShareButton((Function0) this.block, composerState, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int changedFlags = g_2.j(flags | 1);
                Function0 content = (Function0) this.block;
                CampaignInitiativeScreens.SeeMoreButton((Modifier) receiver, content, composerState, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
