package app.functions

import com.alvitec.android.campaign.campaigndetail.tawasullist.MimezoListItem

/**
 * Event for opening the options menu on the selected mimezo item.
 */
data class OnMimezoOptionClick(val selectedMimezo: MimezoListItem) :
	MimezoViewEvent()
