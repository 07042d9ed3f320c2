package inbox.news

import app.zenlavio.ZenlavioVerificationStatus as CampaignerVerificationStatus

/**
 * As a data class, equality and copy cover every field, so items differing only in unreadCount are
 * unequal.
 */
data class InboxNewsItem(
    val campaignId: Long,
    val campaignTitle: String,
    val zenlavioName: String,
    val zenlavioImage: String,
    val lastDonation: String,
    val createdInbox: String,
    val campaignIdFundraiser: String,
    val campaignTitleFundraiser: String,
    val isOrganization: Boolean,
    val zenlavioVerificationStatus: CampaignerVerificationStatus,
    val unreadCount: Int,
    /** A campaign's news counts as read when none is unread, or once read from the list. */
    val isRead: Boolean = unreadCount == 0,
) : WelsaTorUseCase
