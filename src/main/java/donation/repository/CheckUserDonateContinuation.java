package donation.repository;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.alvitec.android.donation.service.domain.repository.DonationRepositoryImpl", f = "DonationRepositoryImpl.kt", l = {306}, m = "checkIsUserAlreadyDonate")
public final class CheckUserDonateContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DonationRepositoryImpl repository;

    // The repository is kept so invokeSuspend can call getStreakState on it again.
    public CheckUserDonateContinuation(DonationRepositoryImpl donationRepositoryImpl, Continuation<? super CheckUserDonateContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = donationRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering the method. result holds the value passed
        // in.
        this.label |= Integer.MIN_VALUE;
        // Passes this object back to getStreakState and returns whatever it returns.
        return this.repository.getStreakState(this);
    }
}
