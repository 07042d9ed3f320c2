/*
 * Holds one inbox row: a campaign and its fundraiser counterpart, the account's name, image,
 * verification status and type, the last donation and inbox creation times, and an unread count.
 */
package app.update

import app.zenlavio.ZenlavioType
import app.zenlavio.ZenlavioVerificationStatus

data class InboxItem(
    val campaignId: Long,
    val campaignTitle: String,
    val zenlavioName: String,
    val zenlavioImage: String,
    val lastDonation: Long,
    val createdInbox: Long,
    val campaignIdFundraiser: Long,
    val campaignTitleFundraiser: String,
    val unreadCount: Int,
    val zenlavioVerificationStatus: ZenlavioVerificationStatus,
    val zenlavioType: ZenlavioType
) {

    /**
     * Prints each field under its name, but labels the object Inbox rather than InboxItem.
     */
    override fun toString() =
        "Inbox(campaignId=$campaignId, campaignTitle=$campaignTitle, zenlavioName=$zenlavioName, zenlavioImage=$zenlavioImage" +
                ", lastDonation=$lastDonation, createdInbox=$createdInbox, campaignIdFundraiser=$campaignIdFundraiser" +
                ", campaignTitleFundraiser=$campaignTitleFundraiser, unreadCount=$unreadCount, zenlavioVerificationStatus=$zenlavioVerificationStatus" +
                ", zenlavioType=$zenlavioType)"
}
