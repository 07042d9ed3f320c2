package com.alvitec.android.campaign.campaigndetail.main

import app.dialog2.EditTextBottomSheetDialog

class CommentCallback(
    private val activity: CampaignDetailActivity,
    private val model: CampaignDetailEffect.ShowReportMimezoConfirmation
) : EditTextBottomSheetDialog.Listener {
    /**
     * Cancelling sends nothing; only a confirmed comment reports the mimezo, keyed by the model's
     * doaId.
     */
    override fun onCanceled() {}

    override fun onConfirmed(comment: String) {
        activity.onAction(
            CampaignDetailAction.OnReportMimezoConfirmed(model.doaId, comment)
        )
    }
}
