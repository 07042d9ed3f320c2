/*
 * Epoxy model for a single-text title row in the campaign detail list; each bind inflates
 * list_item_campaign_patient_title and writes the title attribute into its text view.
 */
package com.alvitec.android.campaign.campaigndetail.viewholders

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.databinding.ListItemCampaignPatientTitleBinding
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder

@EpoxyModelClass
abstract class PatientDataTitleEpoxyHolder : ViewBindingEpoxyModelWithHolder<ListItemCampaignPatientTitleBinding>() {

    /**
     * Must be set before the model is bound; reading it while unset throws.
     */
    @EpoxyAttribute
    lateinit var title: String

    override fun getDefaultLayout(): Int {
        return R.layout.list_item_campaign_patient_title
    }

    override fun ListItemCampaignPatientTitleBinding.bind() {
        textViewTitle.setText(title)
    }
}
