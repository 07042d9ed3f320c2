/*
 * Turns a pick in the mimezo option sheet into an OnMimezoOptionSelected action on the activity,
 * pairing the sheet's mimezo with the chosen option type; cancelling does nothing.
 */
package com.alvitec.android.campaign.campaigndetail.main

import app.dialog2.SelectionBottomSheetDialog

class DialogClickListener(
    private val dialogData: CampaignDetailEffect.ShowMimezoOption,
    private val activity: CampaignDetailActivity
) :
    SelectionBottomSheetDialog.Listener {
    override fun onCanceled() {}

    override fun onSelected(dialog: SelectionBottomSheetDialog, selectedIndex: Int) {
        // An index outside optionTypes gives null, so no action is sent.
        dialogData.optionTypes.getOrNull(selectedIndex)?.let {
            activity.onAction(CampaignDetailAction.OnMimezoOptionSelected(dialogData.mimezo, it))
        }
    }
}
