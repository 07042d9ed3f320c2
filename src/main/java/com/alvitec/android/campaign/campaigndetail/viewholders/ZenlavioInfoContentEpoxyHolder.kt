/*
 * Binds one Epoxy row of the item_zenlavio_content layout from a ZenlavioInfoContent: profile
 * image, a name line with inline status and organization icons, a verification label, and an
 * additional-info line for child campaigns. bind() first attaches two click listeners and then
 * fills the views, so the row and its listeners are rebuilt together on every bind. Clicks pass
 * through handleEventClick or handleDisplayClick, which send a CampaignEvent only when
 * eventListener is set. zenlavioDisplay is lateinit, so Epoxy must assign it before bind runs.
 * onDisplayClick and the companion's onEventClick let outside click dispatchers reach the same
 * private handlers.
 */
package com.alvitec.android.campaign.campaigndetail.viewholders

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.campaign.screen.CampaignScreenState.CampaignRelation
import app.campaign.screen.CampaignScreenState.ZenlavioInfo
import app.zenlavio.ZenlavioType
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.campaigndetail.main.CampaignDetailActivity
import com.alvitec.android.campaign.databinding.ItemZenlavioContentBinding
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import donation.campaign.model.CampaignEvent
import view.extensions.CachedImageSpan
import view.extensions.loadProfileImage
import campaignlistener.ZenlavioErrorListener
import app.campaign.model2.VerificationStatus

@EpoxyModelClass
abstract class ZenlavioInfoContentEpoxyHolder :
    ViewBindingEpoxyModelWithHolder<ItemZenlavioContentBinding>() {
    /**
     * Must be assigned before bind; both setupZenlavioSection and handleDisplayClick read it, and
     * an unassigned value throws UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var zenlavioDisplay: ZenlavioInfo.ZenlavioInfoContent

    /**
     * When null, both click handlers do nothing, so the row can be shown without any event
     * handling.
     */
    @EpoxyAttribute
    var eventListener: ZenlavioErrorListener? = null

    override fun getDefaultLayout(): Int {
        return R.layout.item_zenlavio_content
    }

    override fun ItemZenlavioContentBinding.bind() {
        // Listeners are set again on every bind, replacing whatever a recycled view held before.
        setupClickEvent(this)
        setupZenlavioSection(this, zenlavioDisplay)
    }

    private fun setupClickEvent(binding: ItemZenlavioContentBinding) {
        binding.zenlavioInfoContent.setOnClickListener {
            handleEventClick(it)
        }

        binding.additionalInfoContainer.setOnClickListener {
            handleDisplayClick(it)
        }
    }

    private fun setupZenlavioSection(
        binding: ItemZenlavioContentBinding,
        zenlavioDisplay: ZenlavioInfo.ZenlavioInfoContent,
    ) {
        binding.imageZenlavio.loadProfileImage(zenlavioDisplay.zenlavioImageUrl, false)
        setupZenlavioNameText(binding, zenlavioDisplay)
        binding.textViewVerificationInfo.text = zenlavioDisplay.zenlavioVerificationStatusLabel
        setupAdditionalInfoSection(binding, zenlavioDisplay)
    }

    private fun setupZenlavioNameText(
        binding: ItemZenlavioContentBinding,
        zenlavioDisplay: ZenlavioInfo.ZenlavioInfoContent,
    ) {
        // Example: name "Abc", verified, organization gives "Abc v v" (length 7), with icons drawn
        // over the "v" at index 4 and the "v" at index 6.
        binding.textViewZenlavioName.text = SpannableStringBuilder().apply {
            insert(0, zenlavioDisplay.zenlavioName)
            // VERIFIED and PENDING are exclusive and each adds one icon; any other status adds
            // none, while the organization icon below is added regardless of status.
            if (zenlavioDisplay.zenlavioVerificationStatus == VerificationStatus.VERIFIED) {
                append(" ")
                addImage(
                    binding.root.context,
                    com.alvitec.kbpl.R.drawable.ic_verified_filled_16dp
                )
            } else if (zenlavioDisplay.zenlavioVerificationStatus == VerificationStatus.PENDING) {
                append(" ")
                addImage(
                    binding.root.context,
                    com.alvitec.kbpl.R.drawable.ic_process_waiting_filled_16dp
                )
            }
            if (zenlavioDisplay.organizationType == ZenlavioType.ORGANIZATION) {
                append(" ")
                addImage(
                    binding.root.context,
                    com.alvitec.kbpl.R.drawable.ic_org_filled
                )
            }
        }
            .let {
                // The final text is an immutable copy carrying the icon spans.
                SpannedString(it)
            }
    }

    private fun setupAdditionalInfoSection(
        binding: ItemZenlavioContentBinding,
        zenlavioDisplay: ZenlavioInfo.ZenlavioInfoContent,
    ) {
        // Every branch sets the container's visibility, so a recycled row never keeps a previous
        // campaign's state.
        when (val relation = zenlavioDisplay.campaignRelationType) {
            is CampaignRelation.ChildCampaign -> {
                binding.additionalInfoContainer.isVisible = true
                binding.textInformation.text =
                    SpannableStringBuilder()
                        .apply {
                            append(relation.displayLabel)
                            // Only displayLabel is appended; the title is styled only where it
                            // occurs inside that label, e.g. label "Part of Save Trees" with title
                            // "Save Trees" spans indices 8 to 18.
                            val text = relation.parentCampaignTitle
                            applyColor(
                                binding.root.context,
                                com.alvitec.kbpl.R.color.kbpl_cerulean_50,
                                text,
                            )
                            applyBold(text)
                        }
                        .let {
                            SpannedString(it)
                        }
            }

            CampaignRelation.ParentCampaign -> {
                binding.additionalInfoContainer.isVisible = false
            }

            is CampaignRelation.PartnerCampaign -> {
                binding.additionalInfoContainer.isVisible = false
            }
        }
    }

    /** The click dispatchers of the info row call these two. */
    fun onDisplayClick(view: View) = handleDisplayClick(view)

    companion object {
        // Static entry that needs the holder passed in, since handleEventClick is private to the
        // instance.
        fun onEventClick(holder: ZenlavioInfoContentEpoxyHolder, view: View?) = holder.handleEventClick(view)
    }

    private fun handleEventClick(view: View?) {
        // Sends OnZenlavioInfoClick through the detail activity's handleCampaignEvent; the view
        // argument is not read.
        eventListener?.let {
            (it as CampaignDetailActivity).handleCampaignEvent(
                CampaignEvent.OnZenlavioInfoClick,
            )
        }
    }

    private fun handleDisplayClick(view: View) {
        // Only the MedicalZenlavio and NonMedicalZenlavio states send OnAdditionalInfoClick, each
        // with its own relation type; any other content type leaves the click with no effect.
        when (val zenlavioInfo = zenlavioDisplay) {
            is ZenlavioInfo.ZenlavioInfoState.MedicalZenlavio -> {
                eventListener?.let {
                    (it as CampaignDetailActivity).handleCampaignEvent(
                        CampaignEvent.OnAdditionalInfoClick(zenlavioInfo.campaignRelationType),
                    )
                }
            }
            is ZenlavioInfo.ZenlavioInfoState.NonMedicalZenlavio -> {
                eventListener?.let {
                    (it as CampaignDetailActivity).handleCampaignEvent(
                        CampaignEvent.OnAdditionalInfoClick(zenlavioInfo.campaignRelationType),
                    )
                }
            }
        }
    }

    private fun SpannableStringBuilder.applyColor(
        context: Context,
        @ColorRes colorResId: Int,
        text: String,
    ) {
        // Finds the first case-sensitive match only; if the text is absent, no span is added and
        // the builder is unchanged.
        val index = this.toString().indexOf(text, 0, false)
        if (index != -1) {
            this.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, colorResId)),
                index,
                index + text.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
            )
        }
    }

    private fun SpannableStringBuilder.applyBold(text: String) {
        val index = this.toString().indexOf(text, 0, false)
        if (index != -1) {
            this.setSpan(
                StyleSpan(Typeface.BOLD),
                index,
                index + text.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }

    private fun SpannableStringBuilder.addImage(
        context: Context,
        @DrawableRes drawableResId: Int,
    ): SpannableStringBuilder {
        val spannable = CachedImageSpan(context, drawableResId)
        // The span covers exactly the one character appended next, from start to start + 1, so the
        // icon replaces it when drawn.
        val start = this.length
        // Placeholder character that the image span is drawn over
        this.insert(this.length, "v")
        this.setSpan(spannable, start, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return this
    }
}
