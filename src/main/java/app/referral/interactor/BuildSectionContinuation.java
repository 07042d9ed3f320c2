package app.referral.interactor;

import org.jetbrains.annotations.NotNull;

@ap.e_2(c = "com.alvitec.android.referral.service.domain.interactor.GetReferralSectionState", f = "GetReferralSectionState.kt", l = {29,
        30}, m = "build$suspendImpl")
public final class BuildSectionContinuation extends ap.c_2 {
    public GetReferralSectionState L$0;
    public Object result;
    public int label;
    public final GetReferralSectionState this$0;

    public BuildSectionContinuation(GetReferralSectionState state, Yo.a_2<? super BuildSectionContinuation> continuation) {
        super((Yo.a_2) continuation);
        this.this$0 = state;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Sets the sign bit of label while keeping its other bits, then re-enters
        // build$suspendImpl with this object and the stored result.
        this.label |= Integer.MIN_VALUE;
        return GetReferralSectionState.build$suspendImpl(this.this$0, this);
    }
}
