/*
 * Continuation for GetDonationStreakSection.build$suspendImpl. It holds the suspended call's saved
 * values in state and pairState, the last resumed result and the label bits. When resumed, it
 * passes itself back into build$suspendImpl so that execution goes on past the point where it
 * suspended.
 */
package donation3;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.alvitec.android.donation.service.domain.interactor.GetDonationStreakSection", f = "GetDonationStreakSection.kt", l = {32, 33}, m = "build$suspendImpl")
public final class DonationStreakBuildContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object state;
    public Pair pairState;
    public Object result;
    public int labelBits;
    public final GetDonationStreakSection this$0;
    public DonationStreakBuildContinuation(GetDonationStreakSection donationStreakSection, kotlin.coroutines.Continuation<? super DonationStreakBuildContinuation> continuation2) {
        super((kotlin.coroutines.Continuation) continuation2);
        this.this$0 = donationStreakSection;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        // build$suspendImpl receives only this continuation, so the resumed value has to be stored
        // here before the call for it to be reachable.
        this.result = $result;
        // Flags the continuation as resumed before re-entering the suspend function
        this.labelBits |= Integer.MIN_VALUE;
        return GetDonationStreakSection.build$suspendImpl(this.this$0, this);
    }
}
