/*
 * Holds the suspended state of GetReferralSectionState.build$suspendImpl. On resume, invokeSuspend
 * stores the delivered result, flags label and calls build$suspendImpl again with this same
 * object, whose label and L$0 fields carry state between those calls.
 */
package app.referral.interactor;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.alvitec.android.referral.service.domain.interactor.GetReferralSectionState", f = "GetReferralSectionState.kt", l = {29,
        30}, m = "build$suspendImpl")
public final class BuildSectionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public GetReferralSectionState L$0;
    public Object result;
    public int label;
    public final GetReferralSectionState this$0;

    public BuildSectionContinuation(GetReferralSectionState state, kotlin.coroutines.Continuation<? super BuildSectionContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.this$0 = state;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the lower bits of label,
        // e.g. 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return GetReferralSectionState.build$suspendImpl(this.this$0, this);
    }
}
