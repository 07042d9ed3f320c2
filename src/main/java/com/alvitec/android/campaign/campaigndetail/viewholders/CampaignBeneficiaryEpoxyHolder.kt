package com.alvitec.android.campaign.campaigndetail.viewholders

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.campaign.screen.DisplayItem
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.databinding.ListItemCampaignBeneficiaryBinding
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import view.extensions.ViewUtils

abstract class CampaignBeneficiaryEpoxyHolder : ViewBindingEpoxyModelWithHolder<ListItemCampaignBeneficiaryBinding>() {
    override fun getDefaultLayout(): Int = R.layout.list_item_campaign_beneficiary

    /**
     * Must be assigned before bind, or reading it throws.
     */
    lateinit var model: DisplayItem.CampaignModel
    override fun ListItemCampaignBeneficiaryBinding.bind() {
        textViewCampaignBeneficiaryTitle.text = model.title
        // The patient section is hidden when patientInformation is empty, but its text is still
        // set.
        sectionPatientInformation.visibility =
            if (model.patientInformation.length > 0) View.VISIBLE else View.GONE
        textViewPatientInformation.text = model.patientInformation
        // The text and the icon for the bank account share one flag, so they always show or hide
        // together.
        textViewCampaignBeneficiaryBankAccountVerified.visibility =
            if (model.isBankAccountVerified) View.VISIBLE else View.GONE
        imageViewCampaignBeneficiaryBankAccountVerified.visibility =
            if (model.isBankAccountVerified) View.VISIBLE else View.GONE
        textViewCampaignBeneficiaryName.text = model.name
        // Hidden on every bind, whatever the model holds.
        textViewCampaignBeneficiaryRelationship.visibility = View.GONE
        textViewCampaignBeneficiaryFamilyCardVerified.text = model.familyCardText
        // familyCardText is set even when the label is hidden.
        textViewCampaignBeneficiaryFamilyCardVerified.visibility =
            if (model.isFamilyCardVerified) View.VISIBLE else View.GONE
        // The badge image follows model.badge, not isFamilyCardVerified, so it can show while the
        // label is hidden.
        assignBadge(imageCampaignBeneficiaryFamilyCardVerified, model.badge)
    }

    /**
     * Every branch sets visibility, so a recycled view never keeps the previous model's badge
     * showing. NONE hides the image without clearing its drawable.
     */
    private fun assignBadge(imageView: ImageView, badge: DisplayItem.Badge) {
        when (badge) {
            DisplayItem.Badge.VERIFIED -> {
                ViewUtils.setVisible(imageView, true)
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        imageView.context, com.alvitec.android.commonui.R.drawable.ic_subtract_verified
                    )
                )
            }
            DisplayItem.Badge.PENDING -> {
                ViewUtils.setVisible(imageView, true)
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        imageView.context, R.drawable.ic_glass_hour
                    )
                )
            }
            DisplayItem.Badge.NONE -> ViewUtils.setVisible(imageView, false)
        }
    }
}
