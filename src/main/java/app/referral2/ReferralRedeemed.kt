/*
 * Pairs a redeem state with a result status in one immutable value.
 */
package app.referral2

data class ReferralRedeemed(val redeemStatus: ReferralRedeemState, val resultStatus: ReferralResultStatus)
