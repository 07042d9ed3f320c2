package referral;

import app.network.result.ApiState;
import app.referral2.ReferralRedeemed;
import app.referral2.ReferralResultSuccess;
import com.alvitec.android.referral.service.data.request.BookReferralRequest;
import coroutines.Continuation;
import kotlin.Unit;
import org.jetbrains.annotations.NotNull;

/**
 * Methods taking a Continuation are suspend functions: the returned Object is either the result or
 * the coroutine-suspended marker. Network results come wrapped in ApiState.
 */
public interface ReferralRepository {

    boolean isReferralEnabled();

    Object fetchReferralInfo(@NotNull final Continuation<? super ApiState<ReferralRedeemed>> continuation);

    Object isReferralValid(@NotNull final String referralCode, @NotNull final Continuation<? super ApiState<Boolean>> continuation);

    Object submitReferral(@NotNull final BookReferralRequest request, @NotNull final Continuation<? super ApiState<ReferralRedeemed>> continuation);

    Object deleteReferral(@NotNull final String referralCode, @NotNull final Continuation<? super ApiState<Unit>> continuation);

    Object bookReferral(@NotNull final BookReferralRequest request, @NotNull final Continuation<? super ApiState<String>> continuation);

    Object getReferralDetail(@NotNull final String referralCode, @NotNull final Continuation<? super ApiState<ReferralResultSuccess>> continuation);

    /**
     * Pairs with isReferralEnabled; neither takes a Continuation, so both run synchronously.
     */
    void setReferralEnabled(final boolean enabled);

    Enum checkReferralStatus(@NotNull final String referralCode, @NotNull final Continuation continuation);
}
