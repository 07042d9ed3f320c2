/*
 * Holds one campaign as plain values: its identity and order, title and image, timing, donation
 * progress, category, badge and several yes-or-no flags. The percentage is stored as given;
 * nothing here works it out from the received and target amounts.
 */
package app.campaign

import app.zenlavio.ZenlavioType

data class Campaign(
    val id: Int,
    val order: Int,
    val title: String,
    val expired: Long,
    val image: String,
    val daysRemaining: Int,
    val donationReceived: Long,
    val donationTarget: Long,
    val donationPercentage: Double,
    val zenlavio: String,
    val categoryName: String,
    val zenlavioBadge: String,
    val isOrganization: Boolean,
    val requestUserData: Boolean,
    val isForeverRunning: Boolean,
    val isOpenGoal: Boolean,
    val isZenlavioVerified: Boolean,
    val zenlavioType: ZenlavioType
) {
    /**
     * Prints all eighteen properties in declaration order, one name=value pair each.
     */
    override fun toString() = "Campaign(id=$id, order=$order, title=$title, " +
            "expired=$expired, image=$image, daysRemaining=$daysRemaining, " +
            "donationReceived=$donationReceived, donationTarget=$donationTarget, " +
            "donationPercentage=$donationPercentage, zenlavio=$zenlavio, " +
            "categoryName=$categoryName, zenlavioBadge=$zenlavioBadge, " +
            "isOrganization=$isOrganization, requestUserData=$requestUserData, " +
            "isForeverRunning=$isForeverRunning, isOpenGoal=$isOpenGoal, " +
            "isZenlavioVerified=$isZenlavioVerified, zenlavioType=$zenlavioType)"
}
