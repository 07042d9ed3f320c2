/*
 * Keeps the suspended state of CampaignAction.handleShareCampaign: the collector and the
 * ShareCampaign action in L$0 and L$1, the resumed result and the state label.
 */
package norvira;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.alvitec.android.campaign.campaigndetail.usecase.CampaignAction", f = "CampaignAction.kt", l = {104, 108, 114, 119}, m = "shareCampaign")
public final class ShareCampaignContinuation extends ContinuationImpl {
    public kotlinx.coroutines.flow.FlowCollector L$0;
    public CampaignAction.Action.ShareCampaign L$1;
    public /* synthetic */ Object result;
    public final /* synthetic */ CampaignAction this$0;
    public int label;

    public ShareCampaignContinuation(CampaignAction campaignAction, Continuation<? super ShareCampaignContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = campaignAction;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit lets the resumed call tell a resumption apart from a fresh call,
        // and the state number in the low bits is kept.
        this.label |= Integer.MIN_VALUE;
        // All state travels in this continuation, so null is passed for the other two arguments.
        return CampaignAction.handleShareCampaign(this.this$0, null, null, this);
    }
}
