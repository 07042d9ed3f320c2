/*
 * Epoxy model for a campaign section header with a title, count badge, description and info icon.
 * bind first wires the row click to the optional listener, passing the section itself. It then
 * styles the count and info icon by campaign type and attaches a freshly built tooltip to the
 * icon. Last, it renders the title and the count and description area from the section's state.
 * Both whens over sealed types are exhaustive, so a new section subtype or state needs a branch
 * there.
 */
package com.alvitec.android.campaign.campaigndetail.viewholders

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.skydoves.balloon.BalloonAnimation as AnimationType
import com.skydoves.balloon.ArrowOrientationRules as ArrowAlignment
import com.skydoves.balloon.Balloon as BalloonDialog
import app.campaign.epoxy.OnRowClicked
import app.campaign.screen.CampaignScreenState
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.databinding.ListItemCampaignTitleSectionBinding
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.alvitec.commonmodel.CampaignType
import com.alvitec.kbpl.R as KbplR
import com.alvitec.kbpl.resource.R as ResourceR
import androidx.core.content.res.ResourcesCompat

@EpoxyModelClass
abstract class SectionTitleEpoxyHolder : ViewBindingEpoxyModelWithHolder<ListItemCampaignTitleSectionBinding>() {

    /**
     * It supplies the title, the campaign type and the state that drive every part of the row, and
     * must be set before bind.
     */
    @EpoxyAttribute
    lateinit var titleSection: CampaignScreenState.CampaignTitled

    @EpoxyAttribute
    var eventListener: EventListener? = null

    override fun getDefaultLayout(): Int = R.layout.list_item_campaign_title_section

    private fun getContext(binding: ListItemCampaignTitleSectionBinding): Context = binding.root.context

    override fun ListItemCampaignTitleSectionBinding.bind() {

        layoutCampaignSectionTitle.setOnClickListener {
            // The payload is the whole section model, so the listener can tell which header was
            // tapped.
            eventListener?.onEvent(OnRowClicked(sectionTitle = titleSection))
        }

        // WAKAF campaigns get amber count styling; for all other campaigns the info icon is
        // hidden.
        if (titleSection.campaignType == CampaignType.WAKAF) {
            with(textViewCampaignSectionCount) {
                setTextColor(ContextCompat.getColor(context, KbplR.color.amberYellow))
                setBackgroundResource(R.drawable.shape_bullet_orange)
            }
            // Within WAKAF, only the fundraiser header shows the icon that opens the tooltip, and
            // every other WAKAF header hides it.
            if (titleSection is CampaignScreenState.CampaignFundraiserTitle) {
                ivInfo.visibility = View.VISIBLE

            } else {
                ivInfo.visibility = View.GONE
            }
        } else {
            ivInfo.visibility = View.GONE
        }
        // A new tooltip is built on every bind, and its click listener replaces the one the icon
        // had before.
        setupFundriserPoolToolTip(this)

        handleSectionTitleDescription(this)
    }

    private fun setupFundriserPoolToolTip(binding: ListItemCampaignTitleSectionBinding) {
        // getFont can return null, and then the tooltip keeps its default typeface.
        val font = ResourcesCompat.getFont(binding.root.context, ResourceR.font.rubik)
        val icon = ContextCompat.getDrawable(binding.root.context, R.drawable.ic_arrow_tooltip_top)
        val balloon = BalloonDialog.Builder(binding.root.context).apply {
            setIsVisibleArrow(true)

            setDismissWhenTouchOutside(true)
            text = binding.root.context.getString(R.string.wakaf_zenlavio_fundraiser_info_label)
            backgroundColor = ContextCompat.getColor(binding.root.context, com.alvitec.kbpl.R.color.colorSurface)
            arrowSize = 10
            textGravity = Gravity.START

            if (font != null) {
                setTextTypeface(font)
            }
            setArrowOrientationRules(ArrowAlignment.ALIGN_ANCHOR)
            setArrowAlignAnchorPadding(8)
            setArrowDrawable(icon)
            setArrowTopPadding(4)
            textColor = ContextCompat.getColor(binding.root.context, com.alvitec.kbpl.R.color.colorOnSurface)
            arrowColor = ContextCompat.getColor(binding.root.context, com.alvitec.kbpl.R.color.colorOnSurface)
            alpha = 0.9f
            setArrowElevation(4)
            setElevation(4)
            setCornerRadius(4f)
            setPaddingHorizontal(16)
            // The tooltip hides itself after 2000 ms, or sooner when the user touches outside it.
            autoDismissDuration = 2000
            setBalloonAnimation(AnimationType.FADE)
            // Tying the balloon to the view's lifecycle owner lets that lifecycle dismiss it. The
            // owner is null if no owner is found up the view tree.
            lifecycleOwner = binding.root.findViewTreeLifecycleOwner()
            build()
        }.build()

        binding.ivInfo.setOnClickListener {
            // The tooltip appears below the icon, with zero x and y offset.
            balloon.showAlignBottom(binding.ivInfo, 0, 0)
        }

    }

    private fun handleSectionTitleDescription(binding: ListItemCampaignTitleSectionBinding) {
        with(binding) {
            textViewCampaignSectionTitle.apply {
                text = titleSection.title

                // The content description holds a per-section test id string, not the visible
                // title.
                contentDescription = when (titleSection) {
                    is CampaignScreenState.CampaignDisbursementTitle -> context.getString(R.string.testid_disbursement_section_title)
                    is CampaignScreenState.CampaignDonorTitle -> context.getString(R.string.testid_donation_section_title)
                    is CampaignScreenState.CampaignFundraiserTitle -> context.getString(R.string.testid_fundraiser_section_title)
                    is CampaignScreenState.CampaignNewsUpdateTitle -> context.getString(R.string.testid_latest_news_section_title)
                    is CampaignScreenState.CampaignMimezoTitle -> context.getString(R.string.testid_doa_orang_baik_section_title)
                }
            }


            // Every branch sets the visibility of the count, the description and the shimmer, so a
            // reused view never keeps the layout of an earlier state.
            when (val state = titleSection.state) {
                CampaignScreenState.CampaignState.EmptyState -> {
                    textViewCampaignSectionCount.isVisible = false
                    textViewCampaignSectionDescription.isVisible = false

                    binding.shimmerCampaignSectionCount.apply {
                        stopShimmer()
                        setVisibility(View.GONE)
                    }
                }

                // While loading, a running shimmer placeholder takes the place of the count and
                // the description.
                CampaignScreenState.CampaignState.LoadingState -> {
                    textViewCampaignSectionCount.isVisible = false
                    textViewCampaignSectionDescription.isVisible = false

                    binding.shimmerCampaignSectionCount.apply {
                        startShimmer()
                        setVisibility(View.VISIBLE)
                    }
                }

                is CampaignScreenState.CampaignState.SectionData -> {
                    with(binding.textViewCampaignSectionCount) {
                        // A zero count hides the badge. For example, countInt 0 shows nothing,
                        // while countInt 12 shows countString as given.
                        isVisible = state.countInt != 0
                        text = state.countString
                    }

                    with(binding.textViewCampaignSectionDescription) {
                        val description = state.description
                        // An empty description hides its line entirely.
                        isVisible = description.isNotEmpty()
                        text = description
                    }

                    // Once data has arrived, the shimmer is stopped as well as hidden, so it does
                    // not keep animating off screen.
                    binding.shimmerCampaignSectionCount.apply {
                        stopShimmer()
                        setVisibility(View.GONE)
                    }
                }
            }
        }
    }

    /**
     * It has a single method, so callers can pass a lambda, and it only receives row clicks.
     */
    fun interface EventListener {

        fun onEvent(event: OnRowClicked)
    }
}
