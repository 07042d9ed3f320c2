/*
 * Binds a ZenlavioInfo state to one card layout by switching which of five areas (shimmer,
 * zenlavio info, patient info, budget plan, error) are visible and then filling the visible ones.
 * For the two content states, bind wires the click listeners, fills the zenlavio section (name
 * with inline icons, verification label, child-campaign banner) and, for medical campaigns, the
 * patient row. Every tap is turned into an Event and handed to the optional eventListener. The
 * shimmer starts only in the loading branch, and every unbind stops it.
 */
package com.alvitec.android.campaign.campaigndetail.viewholders

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.zenlavio.ZenlavioType
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.databinding.ListItemZenlavioInfo2Binding
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.alvitec.commonmodel.CampaignType
import com.alvitec.kbpl.R.color
import com.alvitec.kbpl.R.drawable
import view.extensions.CachedImageSpan
import view.extensions.loadProfileImage
import app.campaign.screen.CampaignScreenState.CampaignRelation
import app.campaign.screen.CampaignScreenState.ZenlavioInfo
import app.campaign.screen.CampaignScreenState.ZenlavioInfo.ZenlavioInfoContent
import app.campaign.screen.CampaignScreenState.ZenlavioInfo.ZenlavioInfoState
import app.campaign.model2.MedicalCampaign.PatientAndBeneficiaryStatus
import app.campaign.model2.VerificationStatus

/**
 * Epoxy model for the zenlavio info card; a single layout serves the error, loading, non-medical
 * and medical states.
 */
@EpoxyModelClass
abstract class ZenlavioInfoV2EpoxyHolder : ViewBindingEpoxyModelWithHolder<ListItemZenlavioInfo2Binding>() {

    /**
     * Excluded from the generated equals/hashCode, so giving a model a new listener alone does not
     * count as a change. A null listener means every tap, including retry, is dropped.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var eventListener: EventListener? = null

    /**
     * Must be set before bind, or the lateinit access throws. It is also read again at click time
     * in sendAdditionalInfoClick, so a tap reports the state of the model that set the listener.
     */
    @EpoxyAttribute
    lateinit var zenlavio: ZenlavioInfo

    public override fun getDefaultLayout(): Int = R.layout.list_item_zenlavio_info_2

    override fun ListItemZenlavioInfo2Binding.bind() {

        when (val state = zenlavio.state) {
            ZenlavioInfoState.ErrorState -> {
                shimmerZenlavio.isVisible = false
                zenlavioInfoContent.isVisible = false
                patientInfoContent.isVisible = false
                budgetPlanContent.isVisible = false
                errorZenlavio.isVisible = true

                setupErrorView(binding = this)
            }
            is ZenlavioInfoState.LoadingState -> {
                shimmerZenlavio.isVisible = true
                // Paired with stopShimmer() in unbind, as in the shimmer holder.
                shimmerZenlavio.startShimmer()
                zenlavioInfoContent.isVisible = false
                patientInfoContent.isVisible = false
                budgetPlanContent.isVisible = false
                errorZenlavio.isVisible = false
            }
            is ZenlavioInfoState.NonMedicalZenlavio -> {
                shimmerZenlavio.isVisible = false
                zenlavioInfoContent.isVisible = true
                patientInfoContent.isVisible = false
                // The budget row shows when either flag is true; for example, a campaign that is
                // not a parent and has isRabExist false hides it.
                budgetPlanContent.isVisible = state.isParentCampaign || state.isRabExist
                errorZenlavio.isVisible = false

                setupClickEvent(binding = this)
                setupZenlavioSection(binding = this, zenlavioDisplay = state)
            }
            is ZenlavioInfoState.MedicalZenlavio -> {
                shimmerZenlavio.isVisible = false
                zenlavioInfoContent.isVisible = true
                // Repayment campaigns never show the patient row; setupPatientSection may hide it
                // again for VERIFICATION_FAILED.
                patientInfoContent.isVisible = state.isRepaymentCampaign.not()
                budgetPlanContent.isVisible = state.isParentCampaign || state.isRabExist
                errorZenlavio.isVisible = false

                setupClickEvent(binding = this)
                setupZenlavioSection(binding = this, zenlavioDisplay = state)
                // Runs after the visibility set above, because it can hide the patient row again.
                setupPatientSection(binding = this, zenlavioDisplay = state)
            }
        }
    }

    override fun ListItemZenlavioInfo2Binding.unbind() {
        shimmerZenlavio.stopShimmer()
    }

    /**
     * Shared by both content states through ZenlavioInfoContent. It resets both titles from
     * resources on every bind, then fills the image, the name with its icons, the verification
     * label and the banner.
     */
    private fun setupZenlavioSection(
        binding: ListItemZenlavioInfo2Binding,
        zenlavioDisplay: ZenlavioInfoContent
    ) {
        binding.textViewLabelTitle.text =
            binding.root.context.getText(R.string.campaign_detail_info_section_title_2)
        binding.textViewZenlavioTitle.text =
            binding.root.context.getText(R.string.campaign_detail_zenlavio_section_title)

        binding.imageZenlavio.loadProfileImage(zenlavioDisplay.zenlavioImageUrl, false)
        setupZenlavioNameText(binding, zenlavioDisplay)
        binding.textViewVerificationInfo.text = zenlavioDisplay.zenlavioVerificationStatusLabel
        setupAdditionalInfoSection(binding, zenlavioDisplay)
    }

    /**
     * Sets the label first, then picks the status icon: a done icon for VERIFIED, a waiting icon
     * for PENDING and UNKNOWN, no icon for AWAITING_BENEFICIARY_VERIFICATION, and the whole row
     * hidden for VERIFICATION_FAILED.
     */
    private fun setupPatientSection(
        binding: ListItemZenlavioInfo2Binding,
        zenlavioDisplay: ZenlavioInfoState.MedicalZenlavio
    ) {
        binding.textViewPatientStatus.text = zenlavioDisplay.patientVerificationStatusLabel

        when (zenlavioDisplay.patientVerificationStatus) {
            PatientAndBeneficiaryStatus.VERIFIED -> {
                binding.patientInfoContent.isVisible = zenlavioDisplay.isRepaymentCampaign.not()
                binding.imagePatientVerificationStatus.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.imagePatientVerificationStatus.context,
                        drawable.ic_success_done_filled
                    )
                )
                binding.imagePatientVerificationStatus.isVisible = true
            }
            PatientAndBeneficiaryStatus.PENDING, PatientAndBeneficiaryStatus.UNKNOWN -> {
                binding.patientInfoContent.isVisible = zenlavioDisplay.isRepaymentCampaign.not()
                binding.imagePatientVerificationStatus.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.imagePatientVerificationStatus.context,
                        drawable.ic_process_waiting_filled
                    )
                )
                binding.imagePatientVerificationStatus.isVisible = true
            }
            PatientAndBeneficiaryStatus.AWAITING_BENEFICIARY_VERIFICATION -> {
                binding.patientInfoContent.isVisible = zenlavioDisplay.isRepaymentCampaign.not()
                // The drawable is cleared as well as hidden, so a recycled view carries no icon
                // from an earlier bind.
                binding.imagePatientVerificationStatus.setImageDrawable(null)
                binding.imagePatientVerificationStatus.isVisible = false
            }
            PatientAndBeneficiaryStatus.VERIFICATION_FAILED -> {
                // The icon is not touched here; it keeps whatever an earlier bind set, but the
                // whole row is hidden.
                binding.patientInfoContent.isVisible = false
            }
        }
    }

    /**
     * Builds the name and then adds at most two icons, each after a space: the verification icon
     * first, then the organization icon. For example, a verified organization named "Abc" gives
     * "Abc v v", with image spans over both placeholder letters; any other status or type adds
     * nothing.
     */
    private fun setupZenlavioNameText(
        binding: ListItemZenlavioInfo2Binding,
        zenlavioDisplay: ZenlavioInfoContent
    ) {
        val builder = SpannableStringBuilder()
        builder.insert(0, zenlavioDisplay.zenlavioName)

        when (zenlavioDisplay.zenlavioVerificationStatus) {
            VerificationStatus.VERIFIED -> {
                builder.append(" ")
                builder.addImage(binding.root.context, drawable.ic_verified_filled_16dp)
            }
            VerificationStatus.PENDING -> {
                builder.append(" ")
                builder.addImage(binding.root.context, drawable.ic_process_waiting_filled_16dp)
            }
            else -> {
                // Do nothing here
            }
        }

        when (zenlavioDisplay.organizationType) {
            ZenlavioType.ORGANIZATION -> {
                builder.append(" ")
                builder.addImage(binding.root.context, drawable.ic_org_filled)
            }
            else -> {
                // Do nothing here
            }
        }

        // Wrapped in a SpannedString, so the TextView holds a fixed copy rather than the mutable
        // builder.
        binding.textViewZenlavioName.text = SpannedString(builder)
    }

    /**
     * The banner shows only for ChildCampaign and is hidden for parent and partner relations.
     * WAKAF campaigns use the mantis colours and every other type uses cerulean.
     */
    private fun setupAdditionalInfoSection(
        binding: ListItemZenlavioInfo2Binding,
        zenlavioDisplay: ZenlavioInfoContent
    ) {
        val isWakaf = zenlavioDisplay.campaignType == CampaignType.WAKAF

        when (val relation = zenlavioDisplay.campaignRelationType) {
            is CampaignRelation.ChildCampaign -> {
                binding.additionalInfoContainer.isVisible = true
                binding.additionalInfoContainer.setBackgroundResource(
                    if (isWakaf) color.kbpl_mantis_20 else color.kbpl_cerulean_20
                )

                // Only displayLabel is appended; the parent title is then coloured and bolded
                // where it first appears inside that label. If the label does not contain the
                // title, no style is added.
                binding.textInformation.text = SpannedString(
                    SpannableStringBuilder().apply {
                        append(relation.displayLabel)
                        applyColor(
                            binding.root.context,
                            if (isWakaf) color.kbpl_mantis_50 else color.kbpl_cerulean_50,
                            relation.parentCampaignTitle
                        )
                        applyBold(relation.parentCampaignTitle)
                    }
                )
            }
            CampaignRelation.ParentCampaign -> {
                binding.additionalInfoContainer.isVisible = false
            }
            is CampaignRelation.PartnerCampaign -> {
                binding.additionalInfoContainer.isVisible = false
            }
        }
    }

    /**
     * Inside these lambdas, this is the model instance, so each send method reads this model's
     * listener and state. The listeners are replaced on every content bind.
     */
    private fun setupClickEvent(binding: ListItemZenlavioInfo2Binding) {
        binding.zenlavioInfoContent.setOnClickListener { sendZenlavioInfoClick(this, it) }
        binding.patientInfoContent.setOnClickListener { sendPatientInfoClick(this, it) }
        binding.budgetPlanContent.setOnClickListener { sendBudgetPlanClick(this, it) }
        binding.additionalInfoContainer.setOnClickListener { sendAdditionalInfoClick(this, it) }
    }

    /**
     * Makes the retry word inside the error string tappable and sends RetryClick. The string
     * resource must contain that word exactly, because indexOf returns -1 otherwise and setSpan
     * rejects a negative start.
     */
    private fun setupErrorView(binding: ListItemZenlavioInfo2Binding) {
        val spannableString = SpannableString(
            binding.textZenlavioError.context.getString(R.string.zenlavio_info_error_label)
        )
        // The match is case-sensitive, so this must be spelled exactly as in the resource text.
        // Its nine characters set the span length; if the word starts at index 14, the span covers
        // 14 to 23.
        val tryAgainWord = "Coba lagi"
        val startIndex = spannableString.indexOf(tryAgainWord)
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(view: View) {
                    eventListener?.onEvent(Event.RetryClick)
                }
            },
            startIndex,
            startIndex + tryAgainWord.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod, the TextView does not send taps to the ClickableSpan.
        binding.textZenlavioError.movementMethod = LinkMovementMethod.getInstance()
        binding.textZenlavioError.text = spannableString
    }

    /**
     * Adds one placeholder character and lays the image span over it, so the icon is drawn in
     * place of the letter. For example, if the builder holds "Abc " (length 4), the "v" goes to
     * index 4 and the span covers 4 to 5.
     */
    private fun SpannableStringBuilder.addImage(context: Context, imageRes: Int): SpannableStringBuilder {
        val imageSpan = CachedImageSpan(context, imageRes)
        val start = length
        insert(length, "v")
        setSpan(imageSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return this
    }

    /**
     * Bolds only the first occurrence of text in the current content and does nothing when it is
     * absent.
     */
    private fun SpannableStringBuilder.applyBold(text: String) {
        val index = toString().indexOf(text)
        if (index != -1) {
            setSpan(
                StyleSpan(Typeface.BOLD),
                index,
                index + text.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Inside this function, color is the Int resource id parameter, not the imported R.color
     * class. It is resolved through ContextCompat and applied to the first occurrence of text
     * only.
     */
    private fun SpannableStringBuilder.applyColor(context: Context, color: Int, text: String) {
        val index = toString().indexOf(text)
        if (index != -1) {
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, color)),
                index,
                index + text.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Each of these send methods ignores view and does nothing when the holder's listener is null.
     */
    private fun sendZenlavioInfoClick(holder: ZenlavioInfoV2EpoxyHolder, view: View?) {
        holder.eventListener?.onEvent(Event.ZenlavioInfoClick)
    }

    private fun sendBudgetPlanClick(holder: ZenlavioInfoV2EpoxyHolder, view: View?) {
        holder.eventListener?.onEvent(Event.BudgetPlanClick)
    }

    private fun sendPatientInfoClick(holder: ZenlavioInfoV2EpoxyHolder, view: View?) {
        holder.eventListener?.onEvent(Event.PatientInfoClick)
    }

    /**
     * Error and loading states send nothing. Both content states send their campaignRelationType,
     * read from the state at the moment of the tap.
     */
    private fun sendAdditionalInfoClick(holder: ZenlavioInfoV2EpoxyHolder, view: View?) {
        when (val state = holder.zenlavio.state) {
            ZenlavioInfoState.ErrorState -> {
                // Do nothing
            }
            is ZenlavioInfoState.LoadingState -> {
                // Do nothing
            }
            is ZenlavioInfoState.MedicalZenlavio -> {
                holder.eventListener?.onEvent(Event.OnAdditionalInfoClick(state.campaignRelationType))
            }
            is ZenlavioInfoState.NonMedicalZenlavio -> {
                holder.eventListener?.onEvent(
                    Event.OnAdditionalInfoClick(
                        state.campaignRelationType
                    )
                )
            }
        }
    }

    /**
     * Parameterless taps are singletons; only the additional-info tap carries data, the relation
     * of the bound campaign.
     */
    sealed class Event {
        object RetryClick : Event()
        object ZenlavioInfoClick : Event()
        object PatientInfoClick : Event()
        object BudgetPlanClick : Event()
        data class OnAdditionalInfoClick(val campaignType: CampaignRelation) : Event()
    }

    /**
     * The single callback through which this model reports every tap, including retry.
     */
    interface EventListener {
        fun onEvent(event: Event)
    }
}
