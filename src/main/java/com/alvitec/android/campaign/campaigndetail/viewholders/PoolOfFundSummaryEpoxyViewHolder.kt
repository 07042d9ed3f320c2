/*
 * Binds the non-regular campaign summary into one view-bound Epoxy row. bind sets the title, donor
 * count and love icon, and wires each tap to a CampaignSummaryEvent on eventListener. It then
 * hands the three fund states to their helpers, and each helper sets the visibility of its own
 * views per state. A Loading state starts a shimmer and every other state stops it. The remaining
 * pool's reload links send OnPoolOfFundRefreshClick.
 */
package com.alvitec.android.campaign.campaigndetail.viewholders

import android.view.View
import androidx.core.view.isVisible
import app.campaign.screen.CampaignScreenState
import campaign.detail2.GoalButtonState
import campaign.detail2.PoolOfFundState
import campaign.detail2.TabarruFundState
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.campaigndetail.state.PoolOfFundBadgeType
import com.alvitec.android.campaign.campaigndetail.viewholders.CampaignSummaryV2EpoxyHolder.CampaignSummaryEvent
import com.alvitec.android.campaign.databinding.ListItemPofSummaryBinding
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder

/**
 * The summary of a pool-of-fund, insurance or wakaf campaign: the remaining pool, the collected
 * fund with its target, the tabarru fund and the donors. It sends the regular summary's events.
 */
@EpoxyModelClass
abstract class PoolOfFundSummaryEpoxyViewHolder : ViewBindingEpoxyModelWithHolder<ListItemPofSummaryBinding>() {

    /**
     * Must be set before bind; every helper reads its state from it.
     */
    @EpoxyAttribute
    lateinit var summary: CampaignScreenState.CampaignNonRegularSummary

    /**
     * Hashed, so toggling the love flag changes equals and makes Epoxy bind again with the other
     * heart icon.
     */
    @EpoxyAttribute
    open var isCampaignLoved: Boolean = false

    /**
     * Not hashed, so a new listener alone doesn't rebind. The click lambdas read this property
     * when a tap happens, so they use whatever listener the model holds at that moment.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var eventListener: EventListener? = null

    override fun getDefaultLayout(): Int = R.layout.list_item_pof_summary

    override fun ListItemPofSummaryBinding.bind() {
        textViewCampaignTitle.text = summary.campaignTitle
        textViewDonorCount.text = summary.totalDonorLabel
        imageButtonLove.setImageResource(if (isCampaignLoved) R.drawable.ic_heart_pink else R.drawable.ic_heart_gray)
        imageButtonLove.setOnClickListener { eventListener?.onEvent(CampaignSummaryEvent.OnButtonLoveClick) }
        // The text and the arrow icon send the same OnDonationClick event.
        textCollectedSeeAll.setOnClickListener { eventListener?.onEvent(CampaignSummaryEvent.OnDonationClick) }
        iconSeeAll.setOnClickListener { eventListener?.onEvent(CampaignSummaryEvent.OnDonationClick) }
        badgeContinuousProgram.setOnClickListener {
            eventListener?.onEvent(CampaignSummaryEvent.OnPoolOfFundBadgeClick(PoolOfFundBadgeType.CONTINUOUS_PROGRAM))
        }
        badgeRegularDonation.setOnClickListener {
            eventListener?.onEvent(CampaignSummaryEvent.OnPoolOfFundBadgeClick(PoolOfFundBadgeType.REGULAR_DISTRIBUTION))
        }
        // Order matters here. bindTabarruFund runs last, and on Content it writes
        // textViewCollectedDonation and makes it visible, so its text replaces the label that
        // bindCollectedFund set.
        bindRemainingFund(summary.remainingFundState)
        bindCollectedFund(summary.collectedFundState)
        bindTabarruFund(summary.tabarruFundState)
    }

    /** The remaining pool: a shimmer while it loads, the reload link when it failed, or the amount. */
    private fun ListItemPofSummaryBinding.bindRemainingFund(state: PoolOfFundState) {
        // Every state but HidePoolOfFund keeps the title visible, including Loading and Error.
        val shown = state != PoolOfFundState.HidePoolOfFund
        textAvailableDonationTitle.isVisible = shown
        shimmerDonationPoolNominal.isVisible = state == PoolOfFundState.Loading
        // Stopping the shimmer whenever the state isn't Loading keeps it from animating on a
        // hidden or reused row.
        if (state == PoolOfFundState.Loading) shimmerDonationPoolNominal.startShimmer() else shimmerDonationPoolNominal.stopShimmer()
        textDonationPoolNominal.isVisible = state is PoolOfFundState.ShowPoolOfFund
        // Cleared for any state but ShowPoolOfFund, so a reused row never shows an earlier amount.
        textDonationPoolNominal.text = (state as? PoolOfFundState.ShowPoolOfFund)?.remainingFundDisplay.orEmpty()
        val failed = state == PoolOfFundState.Error
        textReloadPoolOfFund.isVisible = failed
        imageReloadPoolOfFund.isVisible = failed
        // Set on every bind, but the links are only visible, and so only tappable, in the Error
        // state.
        textReloadPoolOfFund.setOnClickListener { eventListener?.onEvent(CampaignSummaryEvent.OnPoolOfFundRefreshClick) }
        imageReloadPoolOfFund.setOnClickListener { eventListener?.onEvent(CampaignSummaryEvent.OnPoolOfFundRefreshClick) }
    }

    /** The collected fund, its progress and, unless the goal is open, its target. */
    private fun ListItemPofSummaryBinding.bindCollectedFund(
        state: CampaignScreenState.CampaignNonRegularSummary.CollectedFundState
    ) {
        // Any state other than Showed hides the collected title, the amount and the progress bar.
        val showed = state as? CampaignScreenState.CampaignNonRegularSummary.CollectedFundState.Showed
        textCollectedDonationTitle.isVisible = showed != null
        textViewCollectedDonation.isVisible = showed != null
        progressBarCampaignDetail.isVisible = showed != null
        // Only a WithTarget goal shows the target views. Any other goal state, or a state that
        // isn't Showed, hides them.
        val target = showed?.targetDonationState as? GoalButtonState.WithTarget
        textViewTargetTitle.isVisible = target != null
        textViewTargetDonation.isVisible = target != null
        // Texts are written only for a shown state; hidden views keep their old text.
        if (showed != null) {
            textViewCollectedDonation.text = showed.receivedDonationLabel
            // The percentage goes into progress as it is, with no clamping or scaling here.
            progressBarCampaignDetail.progress = showed.donationProgressPercentage
        }
        if (target != null) {
            textViewTargetTitle.text = target.label
            textViewTargetDonation.text = target.amount
        }
    }

    /** The insurance's tabarru fund, with its own shimmer and reload link. */
    private fun ListItemPofSummaryBinding.bindTabarruFund(state: TabarruFundState) {
        shimmerTabarruFund.isVisible = state == TabarruFundState.Loading
        if (state == TabarruFundState.Loading) shimmerTabarruFund.startShimmer() else shimmerTabarruFund.stopShimmer()
        textReloadTabarruFund.isVisible = state == TabarruFundState.Error
        imageReloadTabarruFund.isVisible = state == TabarruFundState.Error
        // Only Content writes here. Loading and Error leave textViewCollectedDonation as
        // bindCollectedFund set it.
        if (state is TabarruFundState.Content) {
            textViewCollectedDonation.visibility = View.VISIBLE
            textViewCollectedDonation.text = state.tabarruFund
        }
    }

    /** The activity's summary listener serves both summaries. */
    interface EventListener {
        /**
         * Receives every tap of this row as a CampaignSummaryEvent.
         */
        fun onEvent(event: CampaignSummaryEvent)
    }
}
