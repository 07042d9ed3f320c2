/*
 * Converts a referral redemption entity into the ReferralRedeemed model by mapping its redeemed
 * flag and numeric status to enums.
 */
package referral.mapper

import app.referral2.ReferralRedeemState
import app.referral2.ReferralRedeemed
import app.referral2.ReferralResultStatus
import com.alvitec.android.referral.service.data.entity.ReferralRedeemedEntity

fun ReferralRedeemedEntity.toRedemptionStatus(): ReferralRedeemed {
    // Only an explicit true counts as redeemed; false or null gives NOT_REDEEMED.
    val redeemState = if (redeemed == true) {
        ReferralRedeemState.REDEEMED
    } else {
        ReferralRedeemState.NOT_REDEEMED
    }

    // Only 1 and 2 have their own results; any other status, such as 0 or 3, maps to CANCELLED.
    val resultStatus = when (status) {
        1 -> ReferralResultStatus.PENDING
        2 -> ReferralResultStatus.SUCCESS
        else -> ReferralResultStatus.CANCELLED
    }

    return ReferralRedeemed(
        redeemStatus = redeemState,
        resultStatus = resultStatus,
    )
}
