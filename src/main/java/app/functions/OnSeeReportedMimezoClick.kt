package app.functions

import com.alvitec.android.campaign.campaigndetail.tawasullist.MimezoListItem

/**
 * Event for a tap on the see-reported action of this mimezo item.
 */
data class OnSeeReportedMimezoClick(val mimezo: MimezoListItem): MimezoViewEvent()
