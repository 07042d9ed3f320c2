/*
 * Carries the suspended state of GetDonationStreak.build between suspension and resumption. On
 * resume, invokeSuspend records the value, flags label and calls build again with this same
 * object, which stays tied to the GetDonationStreak it was created for.
 */
package app.donation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.alvitec.android.payment.usecases.GetDonationStreak", f = "GetDonationStreak.kt", l = {40}, m = "build")
public final class BuildContinuation extends ContinuationImpl {
    public GetDonationStreak L$0;
    public Object result;
    public int label;
    public final GetDonationStreak this$0;

    public BuildContinuation(GetDonationStreak getDonationStreak, Continuation<? super BuildContinuation> continuation) {
        super(continuation);
        this.this$0 = getDonationStreak;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        // build receives only this object, so the resumed value has to be stored on it before the
        // call.
        this.result = obj;
        // marks the call as resumed from this continuation
        this.label |= Integer.MIN_VALUE;
        return this.this$0.build(this);
    }
}
