/*
 * Epoxy model for one donor row. Bind composes a sentence from an action label chosen by campaign
 * kind, the bolded amount and an optional bolded on-behalf-of name, then fills the name, time and
 * avatar. A green certificate icon appears only for wakaf donations at or above the campaign's
 * minimum. Each bind also builds a tooltip balloon that a click on that icon shows below it.
 */
package com.alvitec.android.campaign.campaigndetail.viewholders

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.campaign.model2.DonationType2
import app.campaign.screen.CampaignScreenState
import com.skydoves.balloon.ArrowOrientationRules as ArrowAlignment
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.Balloon as BalloonDialog
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.common.CustomTypefaceSpan
import com.alvitec.android.campaign.databinding.ListItemCampaignDonor2Binding
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.alvitec.commonmodel.CampaignType
import com.alvitec.commonmodel.WakafType
import com.alvitec.kbpl.R as KbplR
import com.alvitec.kbpl.resource.R as KbplResourceR
import view.extensions.loadProfileImage

@EpoxyModelClass
abstract class DonorV2ItemEpoxyHolder :
    ViewBindingEpoxyModelWithHolder<ListItemCampaignDonor2Binding>() {
    @EpoxyAttribute
    lateinit var donor: CampaignScreenState.DonorDisplayItem

    override fun getDefaultLayout(): Int = R.layout.list_item_campaign_donor_2

    /**
     * Builds a fresh balloon on every bind and replaces the icon's click listener, so a recycled
     * row never shows a tooltip tied to the previous binding.
     */
    private fun ListItemCampaignDonor2Binding.setupDonationToolTip() {
        val typeFace = ResourcesCompat.getFont(root.context, KbplResourceR.font.rubik)
        val builder =
            BalloonDialog.Builder(root.context).setIsVisibleArrow(true)
                .setDismissWhenClicked(true)
                .setText(root.context.getString(R.string.wakaf_zenlavio_contribute_balloon_label))
                .setBackgroundColor(ContextCompat.getColor(root.context, KbplR.color.colorSurface))
                .setCornerRadius(10F)
        // If the rubik font cannot be loaded, getFont returns null and the builder keeps its
        // default text typeface.
        typeFace?.let { builder.setTextTypeface(typeFace) }

        val icon = ContextCompat.getDrawable(root.context, R.drawable.ic_arrow_tooltip_top)
        // The balloon dismisses itself on its own click, on an outside touch, or after 2000 ms,
        // with a fade animation.
        builder.setArrowOrientationRules(ArrowAlignment.ALIGN_ANCHOR)
            .setArrowSize(8)
            .setArrowDrawable(icon)
            .setArrowTopPadding(4)
            .setArrowColor(ContextCompat.getColor(root.context, KbplR.color.colorOnSurface))
            .setTextColor(ContextCompat.getColor(root.context, KbplR.color.colorOnSurface))
            .setAlpha(0.9F)
            .setArrowElevation(4)
            .setDismissWhenTouchOutside(true)
            .setElevation(4)
            .setPadding(16)
            .setAutoDismissDuration(2000L)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setLifecycleOwner(root.findViewTreeLifecycleOwner())
            .build()
        val balloon = builder.build()
        // showAlignBottom places the balloon directly under the icon with zero x and y offset.
        imageCertificateGreenIcon.setOnClickListener {
            balloon.showAlignBottom(imageCertificateGreenIcon, 0, 0)
        }
    }

    /**
     * Wraps the whole text, from index 0 to its length, in a rubik_bold typeface span; if that
     * font is not found, Typeface.DEFAULT is used instead, so the text is still styled without
     * failing.
     */
    private fun ListItemCampaignDonor2Binding.spannableString(text: CharSequence): SpannableString {
        val typeface = ResourcesCompat.getFont(root.context, KbplResourceR.font.rubik_bold)
        val textSpan = SpannableString(text)
        textSpan.setSpan(
            CustomTypefaceSpan(typeface ?: Typeface.DEFAULT),
            0,
            text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return textSpan
    }

    /**
     * A non-wakaf detail type casts to null, and null is not in the list, so the result is false.
     * Only the POOL_OF_FUND and FUNDRAISER wakaf types return true.
     */
    private fun isWakafPOFCampaign(donorDisplayItem: CampaignScreenState.DonorDisplayItem): Boolean {
        return listOf(WakafType.POOL_OF_FUND, WakafType.FUNDRAISER).contains(
            (donorDisplayItem.campaignDetailType as? DonationType2.Wakaf)
                ?.wakafType
        )
    }

    override fun ListItemCampaignDonor2Binding.bind() {
        // Branch order decides ties: a repayment campaign shows the repayment label even if it is
        // also an insurance campaign, and insurance is checked before the wakaf pool/fundraiser
        // case.
        val donationActionResId =
            when {
                donor.isRepaymentCampaign -> R.string.campaign_detail_repayment
                donor.campaignType == CampaignType.INSURANCE -> R.string.insurance_campaign_contribute_amount_label
                isWakafPOFCampaign(donor) -> R.string.wakaf_zenlavio_contribute_amount_label
                else -> R.string.campaign_detail_donate
            }

        val donationAmountText =
            spannableString(text = donor.donationAmount)

        val onBehalf = donor.onBehalfOf

        // Produces "<action label> <amount>" and, when a name exists, appends "<on-behalf
        // label><name>" with no added separator; any spacing there must come from the string
        // resource.
        val donationInfoText = SpannableStringBuilder().apply {
            append(root.context.getText(donationActionResId))
            append(" ")
            append(donationAmountText)

            // A null onBehalfOf skips the whole segment, including its label.
            onBehalf?.let {
                val onBehalfText = spannableString(text = onBehalf)
                append(root.context.getString(R.string.wakaf_zenlavio_onbehalf_label))
                append(onBehalfText)
            }
        }

        textViewCampaignDonorDonationInfo.run {
            text = donationInfoText
            // Multiplier 1 with no extra spacing resets line spacing to the font's natural height
            // for this row.
            setLineSpacing(0F, 1F)
        }
        textViewCampaignDonorName.text = donor.donorName
        textViewCampaignDonorTime.text = donor.donationTime
        imageViewCampaignDonorAvatar.loadProfileImage(donor.donorImageUrl, donor.isAnonymous)
        // Recomputed on every bind so a recycled view does not keep the previous donor's icon
        // visibility.
        imageCertificateGreenIcon.isVisible =
            isDonorEligibleForWakaf(donor, donor.campaignDetailType)
        setupDonationToolTip()
    }

    private fun isDonorEligibleForWakaf(
        donor: CampaignScreenState.DonorDisplayItem,
        campaignDetail: DonationType2?
    ): Boolean {
        // The smart cast to Wakaf gives access to minAmount, and the check is inclusive. For
        // example, with minAmount 50, an amount of 50 shows the icon and 49 hides it.
        return campaignDetail is DonationType2.Wakaf &&
                donor.isWakafDonation &&
                donor.amount >= campaignDetail.minAmount
    }
}
