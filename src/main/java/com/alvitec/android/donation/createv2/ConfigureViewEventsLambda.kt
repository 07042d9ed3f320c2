/*
 * Hides the soft keyboard for the three wakaf donor input fields, then reads the campaign id,
 * category name, category-27 check, pay-later config and wakaf type from the fragment. It passes
 * all of these to the view model as one SubmitAction intent.
 */
package com.alvitec.android.donation.createv2

import com.alvitec.commonmodel.CampaignType
import com.alvitec.android.donation.databinding.DialogCreateDonationV2Binding
import app.ui.callbacks.isCategory27
import view.extensions.hideKeyboard

internal class ConfigureViewEventsLambda(
    private val fragment: CreateDonationV2Fragment,
    private val binding: DialogCreateDonationV2Binding
) {
    suspend operator fun invoke() {
        // When the fragment has no context, keyboard hiding is skipped but the submit intent is
        // still sent.
        fragment.context?.let {
            it.hideKeyboard(binding.editTextWakafName)
            it.hideKeyboard(binding.editTextWakafEmail)
            it.hideKeyboard(binding.editTextWakafPhone)
        }

        val params = fragment.getParam()
        val campaignId = params.campaign.id
        val campaignTitle = params.campaignCategoryName
        val isCategory27 = params.isCategory27()
        val isPaylaterEnabled = fragment.donationConfig.isEnabled()
        // Wakaf is true only when the campaign type equals CampaignType.WAKAF.
        val isWakaf = fragment.getParam().campaign.type == CampaignType.WAKAF

        fragment.sendIntent(
            CreateDonationV2ViewModel.ViewIntent.SubmitAction(
                campaignId = campaignId,
                campaignTitle = campaignTitle,
                isCategory27 = isCategory27,
                isLaterPayEnabled = isPaylaterEnabled,
                isWakaf = isWakaf
            )
        )
    }
}
