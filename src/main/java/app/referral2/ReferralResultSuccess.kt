/*
 * Holds the fields of a successful referral result. As a data class, it has value equality and
 * copy over all eight fields.
 */
package app.referral2

data class ReferralResultSuccess(val active: Boolean,
                                 val brandLogo: String,
                                 val brandName: String,
                                 val budget: Long,
                                 val campaignProjectId: Long,
                                 val zenlavioUserId: Long,
                                 val referralCode: String,
                                 val topupPerUser: Int)
