/*
 * Tests GetReferralVerifyPhoneState against an in-memory ReferralRepository whose redemption and
 * booking answers are fixed for each case. Each case builds a FakeReferrals and runs execute
 * through verify on a BookReferralRequest for code ALV123. It then checks the VerifyPhoneResult
 * and, where it matters, the codes handed to topupReferral. The same redemption answer comes back
 * from both fetchReferralInfo and submitReferral, so the result does not depend on which of the
 * two the interactor calls.
 */
package app.referral.interactor

import app.network.result.ApiState
import app.referral2.ReferralErrorType
import app.referral2.ReferralRedeemState
import app.referral2.ReferralRedeemed
import app.referral2.ReferralResultStatus
import app.referral2.ReferralResultSuccess
import com.alvitec.android.referral.service.data.request.BookReferralRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import referral.ReferralRepository

class GetReferralVerifyPhoneStateTest {
    /**
     * Serves fixed answers: the redemption state from both redemption calls and the booked answer
     * from bookReferral. booked defaults to a success carrying redeem-1, which is the value the
     * top-up assertion expects.
     */
    private class FakeReferrals(
        private val redeemed: ApiState<ReferralRedeemed>,
        private val booked: ApiState<String> = ApiState.SuccessState.DataState("redeem-1"),
    ) : ReferralRepository {
        /**
         * Collects every code passed to topupReferral, in call order, so a test can see both
         * whether the top-up ran and with what.
         */
        val toppedUp = mutableListOf<String>()
        override fun isReferralEnabled() = true
        override suspend fun fetchReferralInfo() = redeemed
        override suspend fun isReferralValid(referralCode: String): ApiState<Boolean> = ApiState.SuccessState.DataState(true)
        override suspend fun submitReferral(request: BookReferralRequest) = redeemed
        override suspend fun topupReferral(referralCode: String): ApiState<Unit> {
            toppedUp += referralCode
            return ApiState.SuccessState.DataState(Unit)
        }
        override suspend fun bookReferral(request: BookReferralRequest) = booked
        /**
         * A call throws an IllegalStateException, so any case that reached getReferralDetail would
         * fail.
         */
        override suspend fun getReferralDetail(orderId: String): ApiState<ReferralResultSuccess> = error("not used")
        override fun setReferralEnabled(enabled: Boolean) {}
        override suspend fun resolveReferralState(referralCode: String) = ReferralResultStatus.PENDING
    }

    /**
     * Wraps a redemption state in a successful answer, with the status PENDING to match
     * resolveReferralState.
     */
    private fun redeemed(state: ReferralRedeemState) =
        ApiState.SuccessState.DataState(ReferralRedeemed(state, ReferralResultStatus.PENDING))

    /**
     * phone defaults to 0812, and passing an empty string drives the Empty result. runBlocking
     * lets the suspend execute run inside a plain JUnit test.
     */
    private fun verify(referrals: FakeReferrals, phone: String? = "0812") = runBlocking {
        GetReferralVerifyPhoneState(referrals).execute(BookReferralRequest("ALV123", phone))
    }

    // A phone that has not redeemed yet books the referral and tops up the booked redemption.
    @Test
    fun newPhoneIsBookedAndToppedUp() {
        val referrals = FakeReferrals(redeemed(ReferralRedeemState.NOT_REDEEMED))
        assertEquals(GetReferralVerifyPhoneState.VerifyPhoneResult.Pending, verify(referrals))
        // The booked redemption's id is what gets topped up, not the referral code ALV123.
        assertEquals(listOf("redeem-1"), referrals.toppedUp)
    }

    // A phone that already redeemed, a full quota and other failures each get their own error.
    @Test
    fun refusalsMapToTheirErrors() {
        assertEquals(
            GetReferralVerifyPhoneState.VerifyPhoneResult.GoToError(ReferralErrorType.PHONE_ALREADY_USED),
            verify(FakeReferrals(redeemed(ReferralRedeemState.REDEEMED)))
        )
        // The redemption succeeds as NOT_REDEEMED but booking fails with code 40002, which this
        // case expects to become MAX_QUOTA.
        assertEquals(
            GetReferralVerifyPhoneState.VerifyPhoneResult.GoToError(ReferralErrorType.MAX_QUOTA),
            verify(FakeReferrals(redeemed(ReferralRedeemState.NOT_REDEEMED), ApiState.ErrorState("kuota habis", 40002)))
        )
        // Here the redemption call itself fails with 500, which is expected to become
        // SYSTEM_FAILED.
        assertEquals(
            GetReferralVerifyPhoneState.VerifyPhoneResult.GoToError(ReferralErrorType.SYSTEM_FAILED),
            verify(FakeReferrals(ApiState.ErrorState("gagal", 500)))
        )
        // An empty phone yields Empty even though the repository would report NOT_REDEEMED.
        assertEquals(GetReferralVerifyPhoneState.VerifyPhoneResult.Empty, verify(FakeReferrals(redeemed(ReferralRedeemState.NOT_REDEEMED)), ""))
    }
}
