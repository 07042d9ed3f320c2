/*
 * Epoxy model that fills the beneficiary card from a DisplayItem.CampaignModel: titles and names
 * go straight to text views, and flags and strings decide which sections and badges show. Each
 * visibility is set on every bind, so a recycled view does not keep another model's layout;
 * assignBadge maps the family card status to an image or hides it.
 */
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
     * Must be set before bind; every field read below comes from it.
     */
    lateinit var model: DisplayItem.CampaignModel
    override fun ListItemCampaignBeneficiaryBinding.bind() {
        textViewCampaignBeneficiaryTitle.text = model.zenlavioTitle
        // The information section is hidden when infoMessage is empty, but its text is still
        // set.
        sectionPatientInformation.visibility =
            if (model.infoMessage.length > 0) View.VISIBLE else View.GONE
        textViewPatientInformation.text = model.infoMessage
        // One flag drives both the text and the icon, so they appear and hide together.
        textViewCampaignBeneficiaryBankAccountVerified.visibility =
            if (model.showBankStatus) View.VISIBLE else View.GONE
        imageViewCampaignBeneficiaryBankAccountVerified.visibility =
            if (model.showBankStatus) View.VISIBLE else View.GONE
        textViewCampaignBeneficiaryName.text = model.zenlavioName
        // Hidden on every bind whatever the model holds.
        textViewCampaignBeneficiaryRelationship.visibility = View.GONE
        textViewCampaignBeneficiaryFamilyCardVerified.text = model.kkTitle
        // An empty family card title hides the label.
        textViewCampaignBeneficiaryFamilyCardVerified.visibility =
            if (model.kkTitle.isNotEmpty()) View.VISIBLE else View.GONE
        assignBadge(imageCampaignBeneficiaryFamilyCardVerified, model.kkStatusIcon)
    }

    /**
     * Every branch sets visibility, so a recycled view never keeps the previous model's badge
     * showing. HIDDEN hides the image without clearing its drawable.
     */
    private fun assignBadge(imageView: ImageView, badge: DisplayItem.Status) {
        // VERIFIED and PENDING each show the image and load their own drawable on every bind, not
        // from a cache.
        when (badge) {
            DisplayItem.Status.VERIFIED -> {
                ViewUtils.setVisible(imageView, true)
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        imageView.context, R.drawable.ic_subtract_verified
                    )
                )
            }
            DisplayItem.Status.PENDING -> {
                ViewUtils.setVisible(imageView, true)
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        imageView.context, R.drawable.ic_glass_hour
                    )
                )
            }
            DisplayItem.Status.HIDDEN -> ViewUtils.setVisible(imageView, false)
        }
    }
}
