package donation.repository;

import Yo.a_2;

import ap.c_2;
import ap.e_2;

import org.jetbrains.annotations.NotNull;

@e_2(c = "com.alvitec.android.donation.service.domain.repository.DonationRepositoryImpl", f = "DonationRepositoryImpl.kt", l = {306}, m = "checkIsUserAlreadyDonate")
public final class CheckUserDonateContinuation extends c_2 {
    public int label;
    public Object result;
    public final DonationRepositoryImpl repository;

    // The repository is kept so invokeSuspend can call checkIsUserAlreadyDonate on it again.
    public CheckUserDonateContinuation(DonationRepositoryImpl donationRepositoryImpl, a_2<? super CheckUserDonateContinuation> continuation) {
        super((a_2) continuation);
        this.repository = donationRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering the method. result holds the value passed
        // in.
        this.label |= Integer.MIN_VALUE;
        // Passes this object back to checkIsUserAlreadyDonate and returns whatever it returns.
        return this.repository.checkIsUserAlreadyDonate(this);
    }
}
