/*
 * Epoxy model for one beneficiary row in a pool-of-funds impact list; each bind copies the
 * BeneficiaryDisplay's name, purpose, amount and published values into the matching text views.
 */
package com.alvitec.android.campaign.campaigndetail.viewholders

import app.campaign.screen.CampaignScreenState.PofImpact.BeneficiaryDisplay
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.databinding.ListItemPofBeneficiaryBinding
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder

@EpoxyModelClass
abstract class PoolOfFundBeneficiaryViewHolder : ViewBindingEpoxyModelWithHolder<ListItemPofBeneficiaryBinding>() {

    @EpoxyAttribute
    lateinit var beneficiary: BeneficiaryDisplay

    override fun getDefaultLayout(): Int {
        return R.layout.list_item_pof_beneficiary
    }

    override fun ListItemPofBeneficiaryBinding.bind() {
        // Reads the lateinit attribute once into a local that shadows it, so the four setText
        // calls use that single value.
        val beneficiary = beneficiary
        textName.setText(beneficiary.name)
        textPurpose.setText(beneficiary.purpose)
        textAmount.setText(beneficiary.amount)
        textPublished.setText(beneficiary.published)
    }
}
