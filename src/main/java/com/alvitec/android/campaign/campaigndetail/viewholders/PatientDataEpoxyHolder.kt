/*
 * Binds one patient row from a DisplayItem.PatientInfo. bind copies the texts and turns each
 * verification status into an icon through showStatus. It shows the treatment section only when
 * the item has one. Taps there reach uiListener as an Event.Click with the secondary ID, and
 * unbind clears that handler.
 */
package com.alvitec.android.campaign.campaigndetail.viewholders

import android.widget.ImageView
import androidx.core.view.isVisible
import app.campaign.screen.DisplayItem
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.databinding.ListItemCampaignPatientBinding
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder

/**
 * The patient row of the patient data sheet: name and diagnosis with their verification, the
 * no-reference notice, and where the patient is treated, which opens that organiser's page.
 */
@EpoxyModelClass
abstract class PatientDataEpoxyHolder : ViewBindingEpoxyModelWithHolder<ListItemCampaignPatientBinding>() {

    /**
     * Must be set before bind runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var model: DisplayItem.PatientInfo

    /**
     * Left out of equals and hashCode, so changing only the listener doesn't rebind the row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var uiListener: Listener? = null

    override fun getDefaultLayout(): Int = R.layout.list_item_campaign_patient

    override fun ListItemCampaignPatientBinding.bind() {
        textViewCampaignPatientName.text = model.patientName
        textViewCampaignPatientIdentityVerified.text = model.nameStatusTitle
        showStatus(imageViewCampaignPatientVerified, model.nameStatusIcon)
        textViewCampaignPatientDiagnosis.text = model.patientDiagnosis
        textViewDocumentDiseaseVerified.text = model.patientStatusTitle
        showStatus(imageViewCampaignPatientDiseaseVerified, model.patientStatusIcon)
        sectionPatientAlert.isVisible = model.showPatientNoReference
        val treatment = model.treatment
        sectionPartOf.isVisible = treatment != null
        // The caption and name are joined by one space, so caption "A" and name "B" give "A B".
        // With no treatment the text is cleared, so a recycled view shows nothing stale.
        textViewCampaignPatientTitle.text = treatment?.let { "${it.caption} ${it.zenlavioName}" }.orEmpty()
        // Set on every bind. When treatment is null the lambda does nothing, and the section is
        // hidden anyway.
        sectionPartOf.setOnClickListener {
            treatment?.let { uiListener?.onPatientDataClick(Event.Click(it.zenlavioSecondaryId)) }
        }
    }

    override fun ListItemCampaignPatientBinding.unbind() {
        sectionPartOf.setOnClickListener(null)
    }

    private fun showStatus(imageView: ImageView, status: DisplayItem.Status) {
        // HIDDEN only hides the view and leaves its old drawable. The two other statuses make it
        // visible and set their own icon.
        imageView.isVisible = status != DisplayItem.Status.HIDDEN
        when (status) {
            DisplayItem.Status.VERIFIED -> imageView.setImageResource(R.drawable.ic_success_done_filled)
            DisplayItem.Status.PENDING -> imageView.setImageResource(R.drawable.ic_process_waiting_filled)
            DisplayItem.Status.HIDDEN -> Unit
        }
    }

    interface Listener {
        fun onPatientDataClick(event: Event.Click)
    }

    sealed class Event {
        data class Click(val secondaryId: String) : Event()
    }
}
