/*
 * Checks toRedemptionStatus on ReferralRedeemedEntity, where the first field decides the redeem
 * state and the second decides the result status.
 */
package referral.mapper

import app.referral2.ReferralRedeemState
import app.referral2.ReferralResultStatus
import com.alvitec.android.referral.service.data.entity.ReferralRedeemedEntity
import org.junit.Assert.assertEquals
import org.junit.Test

class ReferralRedeemedMapperTest {
    // Status 1 is pending and 2 success; anything else, or none, counts as cancelled. Only an
    // explicit true means redeemed.
    @Test
    fun statusCodesAndRedeemedFlagMap() {
        assertEquals(ReferralResultStatus.PENDING, ReferralRedeemedEntity(true, 1).toRedemptionStatus().resultStatus)
        assertEquals(ReferralResultStatus.SUCCESS, ReferralRedeemedEntity(true, 2).toRedemptionStatus().resultStatus)
        // 9 stands for any code other than 1 or 2.
        assertEquals(ReferralResultStatus.CANCELLED, ReferralRedeemedEntity(true, 9).toRedemptionStatus().resultStatus)
        // Both fields null is accepted and gives CANCELLED rather than an exception.
        assertEquals(ReferralResultStatus.CANCELLED, ReferralRedeemedEntity(null, null).toRedemptionStatus().resultStatus)
        assertEquals(ReferralRedeemState.REDEEMED, ReferralRedeemedEntity(true, 1).toRedemptionStatus().redeemStatus)
        // A null redeemed flag counts as not redeemed, even with the pending status 1.
        assertEquals(ReferralRedeemState.NOT_REDEEMED, ReferralRedeemedEntity(null, 1).toRedemptionStatus().redeemStatus)
        // false with status 2 shows that the two fields map independently of each other.
        assertEquals(ReferralRedeemState.NOT_REDEEMED, ReferralRedeemedEntity(false, 2).toRedemptionStatus().redeemStatus)
    }
}
