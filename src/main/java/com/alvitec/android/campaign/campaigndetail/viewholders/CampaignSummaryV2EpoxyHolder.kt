/*
 * Fills the campaign summary card of an Epoxy list from a CampaignRegularSummary and turns taps on
 * the card into CampaignSummaryEvent values for an optional EventListener. bind() runs a fixed
 * series of private setup steps on one binding, and each step reads the shared summary field, so
 * summary must be assigned before the model is bound. Later steps build on earlier ones: the wakaf
 * step recolours views the common step has just filled, and the repayment step can hide the donor
 * row whose click listener the common step attached. Every click handler reads eventListener only
 * when the tap happens.
 */
package com.alvitec.android.campaign.campaigndetail.viewholders

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.campaign.model2.CampaignDetail
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.campaigndetail.state.PoolOfFundBadgeType
import com.alvitec.android.campaign.databinding.ListItemCampaignSummary2Binding
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.alvitec.commonmodel.CampaignType
import com.alvitec.kbpl.R.color
import com.alvitec.kbpl.R.drawable
import campaign.detail2.GoalButtonState
import donationpool.bindDonationPool
import app.campaign.screen.CampaignScreenState
import campaign.detail2.DonationProgressState

abstract class CampaignSummaryV2EpoxyHolder :
    ViewBindingEpoxyModelWithHolder<ListItemCampaignSummary2Binding>() {

    /**
     * Read by every setup step; as a lateinit property, binding before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var summary: CampaignScreenState.CampaignRegularSummary

    /**
     * Chooses between the pink and the gray heart icon in setupCommonComponent.
     */
    open var isCampaignLoved: Boolean = false

    /**
     * Every handler calls it through a safe call, so while it is null, taps are dropped without
     * error.
     */
    var eventListener: EventListener? = null

    /**
     * The layout inflated for this model, which ListItemCampaignSummary2Binding wraps.
     */
    override fun getDefaultLayout(): Int = R.layout.list_item_campaign_summary_2

    /**
     * Fills title, amounts, love button, remaining days, progress and donor tap for every campaign
     * type; the wakaf step later overrides some of these views.
     */
    private fun setupCommonComponent(viewBinding: ListItemCampaignSummary2Binding) {
        viewBinding.apply {
            textViewCampaignTitle.text = summary.campaignTitle
            textViewReceivedDonation.text = summary.receivedDonationLabel
            textViewDonorCount.text = summary.totalDonorLabel

            // set love button
            imageButtonLove.setImageResource(
                if (isCampaignLoved)
                    com.alvitec.android.commonui.R.drawable.ic_heart_pink
                else
                    com.alvitec.android.commonui.R.drawable.ic_heart_gray
            )
            // The listener is looked up at tap time, so a listener assigned after binding still
            // receives the event.
            imageButtonLove.setOnClickListener {
                eventListener?.onEvent(CampaignSummaryEvent.OnButtonLoveClick)
            }

            // days remaining
            textViewDays.isVisible = !summary.isForeverRunning
            // The days value is still written for forever-running campaigns, but both it and its
            // label stay hidden.
            textViewDaysRemaining.text = summary.remainingDaysLabel
            textViewDaysRemaining.isVisible = !summary.isForeverRunning

            // progress bar
            progressBarCampaignDetail.progress = summary.donationProgressPercentage
            // The drawable is replaced on each bind, so the bar colour follows the current
            // progress state rather than whatever a recycled view showed.
            progressBarCampaignDetail.progressDrawable = progressDrawable(
                summary,
                root.context
            )

            // donor
            layoutDonor.setOnClickListener {
                eventListener?.onEvent(CampaignSummaryEvent.OnDonationClick)
            }
        }
    }

    /**
     * Maps the progress state to a layer drawable: REACHED gives mantis, SUCCEEDED gives
     * razmatazz, while IN_PROGRESS, TARGET_ENDED_UNREACHED and every other state give primary.
     */
    private fun progressDrawable(
        campaignSummary: CampaignScreenState.CampaignRegularSummary,
        context: Context,
    ) = ContextCompat.getDrawable(
        context,
        when (campaignSummary.donationProgressState) {
            DonationProgressState.IN_PROGRESS -> drawable.progress_bar_layer_primary
            DonationProgressState.REACHED -> drawable.progress_bar_layer_mantis
            DonationProgressState.SUCCEEDED -> drawable.progress_bar_layer_razmatazz
            DonationProgressState.TARGET_ENDED_UNREACHED -> drawable.progress_bar_layer_primary
            // The kind-of-campaign states say nothing of progress; they keep the primary drawable.
            else -> drawable.progress_bar_layer_primary
        }
    )

    /**
     * Changes views only when campaignType is WAKAF: donor icon, received amount colour, progress
     * tint and donor label; it must run after setupCommonComponent or those values would be
     * overwritten.
     */
    private fun setupWakafCampaign(viewBinding: ListItemCampaignSummary2Binding) {
        // wakaf campaign
        with(summary) {
            if (campaignType == CampaignType.WAKAF) {
                // donor icon
                viewBinding.imageDonor.setImageResource(drawable.ic_love_filled)
                // donor count
                viewBinding.textViewReceivedDonation.setTextColor(
                    ContextCompat.getColor(
                        viewBinding.root.context,
                        color.goldenYellow
                    )
                )
                // progress bar
                viewBinding.progressBarCampaignDetail.setProgressTintList(
                    ContextCompat.getColorStateList(
                        viewBinding.root.context,
                        color.kbpl_mantis_50
                    )
                )
                // donor text
                viewBinding.textViewDonor.text =
                    viewBinding.root.context.getString(R.string.wakaf_zenlavio_wakif)
            }
        }
    }

    /**
     * Label and amount are always shown or hidden together; OpenGoal also clears their text, so no
     * amount left over from an earlier bind stays in the hidden views.
     */
    private fun setupTargetDonation(viewBinding: ListItemCampaignSummary2Binding) {
        // set target donation
        when (val targetDonationState = summary.targetDonationState) {
            GoalButtonState.OpenGoal -> viewBinding.apply {
                textViewTargetDonationLabel.text = ""
                textViewTargetDonationLabel.isVisible = false
                textViewTargetDonation.text = ""
                textViewTargetDonation.isVisible = false
            }
            is GoalButtonState.WithTarget -> viewBinding.apply {
                textViewTargetDonationLabel.text = targetDonationState.label
                textViewTargetDonationLabel.isVisible = true
                textViewTargetDonation.text = targetDonationState.amount
                textViewTargetDonation.isVisible = true
            }
        }
    }

    private fun setupManyBeneficiaries(viewBinding: ListItemCampaignSummary2Binding) {
        // many beneficiaries
        val hasManyBeneficiaries =
            summary.badges.contains(CampaignDetail.Badge.MANY_BENEFICIARIES)
        // Shown only when badges contains MANY_BENEFICIARIES, for example a list holding just that
        // badge shows it, and an empty list hides it.
        viewBinding.badgeManyBeneficiaries.isVisible = hasManyBeneficiaries
        // The click handler is attached even while the badge is hidden.
        viewBinding.badgeManyBeneficiaries.onBadgeClickListener = {
            eventListener?.onEvent(CampaignSummaryEvent.OnManyBeneficiaryBadgeClick)
        }
    }

    /**
     * Repayment campaigns hide the donor, news and disbursement rows and skip loading their
     * counts; other campaigns show all three and fill the news and disbursement counts.
     */
    private fun setupRepaymentCampaign(viewBinding: ListItemCampaignSummary2Binding) {
        // setup repayment campaign
        val isRepayment = summary.isRepaymentCampaign
        if (isRepayment) {
            viewBinding.layoutDonor.isVisible = false
            viewBinding.layoutNewsUpdate.isVisible = false
            viewBinding.layoutDisbursement.isVisible = false
        } else if (!isRepayment) {
            viewBinding.layoutDonor.isVisible = true
            viewBinding.layoutNewsUpdate.isVisible = true
            viewBinding.layoutDisbursement.isVisible = true

            // setup news update
            setupNewsUpdate(viewBinding)
            // setup disbursement
            setupDisbursement(viewBinding)
        }
    }

    /**
     * Loading hides the count and runs the shimmer; error hides both; a loaded count stops and
     * hides the shimmer and shows the count only when countInt is not 0, so countInt 0 hides it
     * while 5 shows countString.
     */
    private fun setupNewsUpdate(viewBinding: ListItemCampaignSummary2Binding) {
        when (val newsState = summary.newsCountState) {
            CampaignScreenState.CampaignRegularSummary.NewsCountState.NewsCountLoadingState ->
                viewBinding.apply {
                    textViewNewsUpdateCount.isVisible = false
                    shimmerNewsUpdateCount.startShimmer()
                    shimmerNewsUpdateCount.isVisible = true
                }
            CampaignScreenState.CampaignRegularSummary.NewsCountState.NewsCountErrorState ->
                viewBinding.apply {
                    textViewNewsUpdateCount.isVisible = false
                    shimmerNewsUpdateCount.stopShimmer()
                    shimmerNewsUpdateCount.isVisible = false
                }
            is CampaignScreenState.CampaignRegularSummary.NewsCountState.NewsCount -> viewBinding.apply {
                textViewNewsUpdateCount.isVisible = newsState.countInt != 0
                textViewNewsUpdateCount.text = newsState.countString
                shimmerNewsUpdateCount.stopShimmer()
                shimmerNewsUpdateCount.isVisible = false
            }
        }

        // Attached in every state, so the row stays tappable while the count is loading or has
        // failed.
        viewBinding.layoutNewsUpdate.setOnClickListener {
            eventListener?.onEvent(CampaignSummaryEvent.OnNewsUpdateClick)
        }
    }

    /**
     * Same three-state pattern as setupNewsUpdate, applied to the disbursement count and its
     * shimmer.
     */
    private fun setupDisbursement(viewBinding: ListItemCampaignSummary2Binding) {
        when (val disbursementState = summary.disbursementCountState) {
            CampaignScreenState.CampaignRegularSummary.DisbursementCountState.DisbursementLoadingState -> viewBinding.apply {
                textViewDisbursementCount.isVisible = false
                shimmerDisbursementCount.startShimmer()
                shimmerDisbursementCount.isVisible = true
            }
            CampaignScreenState.CampaignRegularSummary.DisbursementCountState.DisbursementErrorState -> viewBinding.apply {
                textViewDisbursementCount.isVisible = false
                shimmerDisbursementCount.stopShimmer()
                shimmerDisbursementCount.isVisible = false
            }
            is CampaignScreenState.CampaignRegularSummary.DisbursementCountState.DisbursementCount -> viewBinding.apply {
                textViewDisbursementCount.isVisible = disbursementState.countInt != 0
                textViewDisbursementCount.text = disbursementState.countString
                shimmerDisbursementCount.stopShimmer()
                shimmerDisbursementCount.isVisible = false
            }
        }

        viewBinding.layoutDisbursement.setOnClickListener {
            eventListener?.onEvent(CampaignSummaryEvent.OnDisbursementClick)
        }
    }

    /**
     * The step order is significant: the wakaf styling must follow the common setup, and the
     * repayment visibility decides whether the news and disbursement counts are filled at all.
     */
    override fun ListItemCampaignSummary2Binding.bind() {
        // common component
        setupCommonComponent(this)

        // wakaf campaign
        setupWakafCampaign(this)

        // set target donation
        setupTargetDonation(this)

        // many beneficiaries
        setupManyBeneficiaries(this)

        // setup repayment campaign
        setupRepaymentCampaign(this)

        // setup donation pool
        containerDonationPool.bindDonationPool(
            poolOfFundState = summary.poolOfFundState,
            onBadgeClick = { badgeType ->
                eventListener?.onEvent(
                    CampaignSummaryEvent.OnPoolOfFundBadgeClick(
                        badgeType
                    )
                )
            },
            onRefreshClick = {
                eventListener?.onEvent(CampaignSummaryEvent.OnPoolOfFundRefreshClick)
            }
        )
    }

    /**
     * One callback receives every kind of summary event, and the receiver tells them apart by the
     * event type.
     */
    interface EventListener {
        fun onEvent(event: CampaignSummaryEvent)
    }

    /**
     * The sealed set of events this card can emit; only OnPoolOfFundBadgeClick carries data,
     * namely the badge type passed back by bindDonationPool's badge callback.
     */
    sealed interface CampaignSummaryEvent {
        data object OnButtonLoveClick : CampaignSummaryEvent
        data object OnNewsUpdateClick : CampaignSummaryEvent
        data object OnDonationClick : CampaignSummaryEvent
        data object OnManyBeneficiaryBadgeClick : CampaignSummaryEvent
        data object OnDisbursementClick : CampaignSummaryEvent
        data class OnPoolOfFundBadgeClick(val badgeType: PoolOfFundBadgeType) : CampaignSummaryEvent
        data object OnPoolOfFundRefreshClick : CampaignSummaryEvent
    }
}
