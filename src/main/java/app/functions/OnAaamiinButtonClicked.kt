package app.functions

import com.alvitec.android.campaign.campaigndetail.tawasullist.MimezoListItem

/**
 * Event for a press of the Aaamiin button on the given mimezo item.
 */
data class OnAaamiinButtonClicked(val mimezo: MimezoListItem): MimezoViewEvent()
