/*
 * Carries the resume state for ReferralRepositoryImpl.checkReferralStatus: the resumed value, a
 * label, and the repository to call back into.
 */
package referral;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.alvitec.android.referral.service.domain.repository.ReferralRepositoryImpl", f = "ReferralRepositoryImpl.kt", l = 90, m = "checkReferralStatus")
public final class CheckReferralStatusContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final ReferralRepositoryImpl repository;

    public CheckReferralStatusContinuation(final ReferralRepositoryImpl repository, final Continuation<? super CheckReferralStatusContinuation> continuation) {
        super((Continuation)continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object result) {
        this.result = result;
        // Sets label's top bit and keeps the rest, then re-enters checkReferralStatus with null as
        // its first argument and this object as the continuation.
        this.label |= Integer.MIN_VALUE;
        return this.repository.checkReferralStatus(null, this);
    }
}
