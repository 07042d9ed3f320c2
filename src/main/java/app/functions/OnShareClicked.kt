package app.functions

import com.alvitec.android.campaign.campaigndetail.tawasullist.MimezoListItem

/**
 * Event for sharing this mimezo item, and equal items give equal events.
 */
data class OnShareClicked(val mimezo: MimezoListItem): MimezoViewEvent()
