/*
 * Epoxy model for the patient row of the campaign detail screen, built from a MedicalZenlavio
 * state. Each bind first shows or hides the row and picks its status icon from
 * patientVerificationStatus, then attaches a click listener to the row container. A tap on the
 * row, or a call to handleContentClick, sends CampaignEvent.PatientInfoClicked to eventListener
 * after casting it to CampaignDetailActivity. When eventListener is null, clicks do nothing.
 */
package com.alvitec.android.campaign.campaigndetail.viewholders

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import donation.campaign.model.CampaignEvent
import campaignlistener.ZenlavioErrorListener
import app.campaign.model2.MedicalCampaign.PatientAndBeneficiaryStatus
import app.campaign.screen.CampaignScreenState.ZenlavioInfo.ZenlavioInfoState.MedicalZenlavio
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.campaigndetail.main.CampaignDetailActivity
import com.alvitec.android.campaign.databinding.ItemPatientContentBinding
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.alvitec.kbpl.R as KbplR

@EpoxyModelClass
abstract class PatientInfoContentEpoxyHolder : ViewBindingEpoxyModelWithHolder<ItemPatientContentBinding>() {

    /**
     * Not an Epoxy attribute, so it is left out of the model's generated equality and diffing and
     * is set on the model by the caller. Any non-null value must be a CampaignDetailActivity,
     * because both click paths cast it to that class.
     */
    var eventListener: ZenlavioErrorListener? = null

    @EpoxyAttribute
    lateinit var medicalZenlavio: MedicalZenlavio

    override fun getDefaultLayout(): Int {
        return R.layout.item_patient_content
    }

    override fun ItemPatientContentBinding.bind() {
        // Both helpers run on every bind, so a recycled view gets the current model's visibility,
        // icon and click listener.
        setupPatientSection(this, medicalZenlavio)
        setupClickEvent(this)
    }

    private fun setupPatientSection(
        binding: ItemPatientContentBinding,
        medicalZenlavio: MedicalZenlavio
    ) {
        // The label is set for every status, including UNKNOWN, where the container is hidden anyway.
        binding.textViewPatientStatus.setText(medicalZenlavio.patientVerificationStatusLabel)
        // Every branch sets visibility explicitly because views are recycled and would otherwise
        // keep the previous model's state. UNKNOWN leaves the icon untouched, since the whole
        // container is hidden.
        with(medicalZenlavio.patientVerificationStatus) {
            when (this) {
                PatientAndBeneficiaryStatus.VERIFIED -> {
                    binding.patientInfoContent.isVisible = true
                    binding.imagePatientVerificationStatus.setImageDrawable(
                        ContextCompat.getDrawable(
                            binding.imagePatientVerificationStatus.context,
                            KbplR.drawable.ic_success_done_filled
                        )
                    )
                    binding.imagePatientVerificationStatus.isVisible = true
                }
                PatientAndBeneficiaryStatus.PENDING, PatientAndBeneficiaryStatus.AWAITING_BENEFICIARY_VERIFICATION -> {
                    binding.patientInfoContent.isVisible = true
                    binding.imagePatientVerificationStatus.setImageDrawable(
                        ContextCompat.getDrawable(
                            binding.imagePatientVerificationStatus.context,
                            KbplR.drawable.ic_process_waiting_filled
                        )
                    )
                    binding.imagePatientVerificationStatus.isVisible = true
                }
                // A failed verification keeps the row and label visible but clears and hides the
                // icon, so no icon from an earlier bind survives.
                PatientAndBeneficiaryStatus.VERIFICATION_FAILED -> {
                    binding.patientInfoContent.isVisible = true
                    binding.imagePatientVerificationStatus.setImageDrawable(null)
                    binding.imagePatientVerificationStatus.isVisible = false
                }
                PatientAndBeneficiaryStatus.UNKNOWN -> {
                    binding.patientInfoContent.isVisible = false
                }
            }
        }
    }

    companion object {
        /** The patient row's click dispatcher calls this; it does what the row's own click does. */
        fun handleContentClick(holder: PatientInfoContentEpoxyHolder, view: View?) {
            // A null listener drops the tap; any listener that is not a CampaignDetailActivity
            // makes the cast throw ClassCastException.
            holder.eventListener?.let {
                (it as CampaignDetailActivity).handleCampaignEvent(CampaignEvent.PatientInfoClicked)
            }
        }
    }

    private fun setupClickEvent(binding: ItemPatientContentBinding) {
        binding.patientInfoContent.setOnClickListener {
            // The listener sits on the container that UNKNOWN hides, so a hidden row takes no
            // taps.
            eventListener?.let {
                (it as CampaignDetailActivity).handleCampaignEvent(CampaignEvent.PatientInfoClicked)
            }
        }
    }
}
