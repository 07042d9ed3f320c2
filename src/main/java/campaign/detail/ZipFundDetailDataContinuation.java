/*
 * Suspension state for a GetDisplayCampaignRAB suspend call. When resumed, it records the
 * delivered value and re-enters loadCampaignRabState$default with itself as the continuation.
 */
package campaign.detail;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.alvitec.android.campaign.rabv2.usecase.GetDisplayCampaignRAB", f = "GetDisplayCampaignRAB.kt", l = {218, 221}, m = "zipCampaignRABFundDetailData")
public final class ZipFundDetailDataContinuation extends ContinuationImpl {
    public Object event;
    public String text;
    public int label;
    public Object result;
    public boolean state;
    public final GetDisplayCampaignRAB this$0;

    public ZipFundDetailDataContinuation(GetDisplayCampaignRAB getDisplayCampaignRAB, Continuation<? super ZipFundDetailDataContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = getDisplayCampaignRAB;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit set on label tells the called function this is a resume, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        // The null and false arguments are passed on every resume, whatever the first call
        // received.
        return GetDisplayCampaignRAB.loadCampaignRabState$default(this.this$0, null, false, this);
    }
}
