package norvira;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.alvitec.android.campaign.campaigndetail.usecase.CampaignAction", f = "CampaignAction.kt", l = {125, 131, 132}, m = "blockZenlavio")
public final class BlockZenlavioContinuation extends ContinuationImpl {
    public Object L$0;
    public kotlinx.coroutines.flow.FlowCollector L$1;
    public /* synthetic */ Object result;
    public final /* synthetic */ CampaignAction this$0;
    public int label;

    // The outer continuation is kept as the completion, so the result reaches the caller of
    // blockZenlavio once it finishes.
    public BlockZenlavioContinuation(CampaignAction campaignAction, Continuation<? super BlockZenlavioContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = campaignAction;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumption with this continuation rather
        // than a fresh call.
        this.label |= Integer.MIN_VALUE;
        // The null arguments are not read back here; the call only re-enters blockZenlavio with
        // this continuation.
        return CampaignAction.blockZenlavio(this.this$0, null, null, this);
    }
}
