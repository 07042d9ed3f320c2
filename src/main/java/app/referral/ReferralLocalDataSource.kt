/*
 * Contract for writing and reading a single boolean referral-eligibility flag stored locally.
 */
package app.referral

interface ReferralLocalDataSource {
    fun setEligibleToShowReferral(value: Boolean)
    fun isEligibleToShowReferral(): Boolean
}
