/*
 * Epoxy model for the fundraiser section. Each bind clears the container and inflates one row per
 * fundraiser, in list order. Wakaf rows show the parent campaign title in place of the amount and
 * hide the name and count. Row taps and the see-all button report FundraiserEvent values to the
 * optional EventListener.
 */
package com.alvitec.android.campaign.campaigndetail.viewholders

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import app.campaign.screen.CampaignScreenState
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.databinding.ListItemCampaignFundraiserBinding
import com.alvitec.android.campaign.databinding.ListItemFundraiserSectionBinding
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.alvitec.commonmodel.CampaignType
import com.alvitec.kbpl.R as KbplR
import com.alvitec.android.commonui.R as CommonUiR
import view.extensions.getContextColor
import view.extensions.loadProfileImage

@EpoxyModelClass
abstract class FundraiserEpoxyHolder :
    ViewBindingEpoxyModelWithHolder<ListItemFundraiserSectionBinding>() {
    /**
     * Optional; with no listener set, row and see-all taps do nothing.
     */
    @EpoxyAttribute
    var eventListener: EventListener? = null

    /**
     * Must be set before bind. An empty list yields no rows and a hidden see-all button.
     */
    @EpoxyAttribute
    lateinit var fundraisers: List<CampaignScreenState.CampaignFundraiser.FundraiserDisplayItem>

    override fun getDefaultLayout(): Int = R.layout.list_item_fundraiser_section

    private fun ListItemFundraiserSectionBinding.setupSeeAll() {
        buttonFundraiserSeeAll.apply {
            // Shown only for three or more fundraisers: two keeps it hidden, and three shows it.
            isVisible = fundraisers.size >= 3

            setOnClickListener {
                eventListener?.onEvent(FundraiserEvent.OnSeeAllClick)
            }
        }
    }

    override fun ListItemFundraiserSectionBinding.bind() {
        setupSeeAll()
        // The section view can be recycled, so old rows are cleared first; otherwise each rebind
        // would append another copy of every row.
        fundraiserMainContent.removeAllViews()
        // inflate with attachToParent true adds each row to fundraiserMainContent immediately, so
        // rows appear in list order.
        fundraisers.forEachIndexed { position, fundraiser ->
            ListItemCampaignFundraiserBinding.inflate(
                LayoutInflater.from(root.context),
                fundraiserMainContent,
                true
            ).run {
                // Item click handler
                campaignFundraiserContainer.setOnClickListener {
                    // position is the fundraiser's index in fundraisers, sent as fundraiserIndex
                    // alongside its campaignId.
                    eventListener?.onEvent(
                        FundraiserEvent.OnFundraiserClick(fundraiser.campaignId, position)
                    )
                }

                // The else branch never restores visibility; it relies on each row being freshly
                // inflated with the layout's defaults.
                if (fundraiser.campaignType == CampaignType.WAKAF) {
                    textViewCampaignFundraiserTitle.setTextColor(
                        root.context.getContextColor(
                            KbplR.color.colorOnSurface
                        )
                    )
                    textViewCampaignFundraiserDonationAmount.setTextColor(
                        root.context.getContextColor(
                            CommonUiR.color.cerulean_50
                        )
                    )
                    textViewCampaignFundraiserDonationAmount.text =
                        fundraiser.campaignParentTitle
                    // These two views are hidden for wakaf rows, although their text is still
                    // assigned a few lines below.
                    textViewCampaignFundraiserZenlavioName.visibility = View.GONE
                    textViewCampaignFundraiserTotalDonation.visibility = View.GONE
                } else {
                    textViewCampaignFundraiserDonationAmount.text =
                        fundraiser.totalDonationAmount
                }
                textViewCampaignFundraiserTitle.text =
                    fundraiser.campaignTitle
                textViewCampaignFundraiserZenlavioName.text =
                    fundraiser.zenlavioName
                textViewCampaignFundraiserTotalDonation.text =
                    fundraiser.totalDonationCountLabel
                imageViewCampaignFundraiser.loadProfileImage(
                    fundraiser.zenlavioAvatarUrl,
                    false
                )
            }
        }
    }

    /**
     * Events the section sends to EventListener.onEvent.
     */
    @Suppress("unused")
    sealed class FundraiserEvent {
        object OnSeeAllClick : FundraiserEvent()
        data class OnFundraiserClick(val campaignId: String, val fundraiserIndex: Int) :
            FundraiserEvent()
    }

    interface EventListener {
        fun onEvent(event: FundraiserEvent)
    }
}
