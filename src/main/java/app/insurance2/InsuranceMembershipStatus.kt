/*
 * Pairs a MembershipStatus with Long bounds for its period and its grace period.
 */
package app.insurance2

data class InsuranceMembershipStatus(
    val status: MembershipStatus,
    val periodStartAt: Long,
    val periodEndAt: Long,
    val gracePeriodStartAt: Long,
    val gracePeriodEndAt: Long
) : MembershipStatusResult
