/*
 * Epoxy model for the pool-of-fund impact row: a nested list of beneficiaries plus an optional
 * fund-request card. Binding hides the title and beneficiary block when the list is empty, builds
 * one child model per beneficiary, and shows the request card only when request is non-null. Taps
 * on See all and on the card are sent as Event values to the optional listener, and do nothing
 * when it is null.
 */
package com.alvitec.android.campaign.campaigndetail.viewholders

import androidx.core.view.isVisible
import app.campaign.screen.CampaignScreenState
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.databinding.ListItemPofImpactBinding
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import view.extensions.loadImage

@EpoxyModelClass
abstract class PoolOfFundImpactViewHolder : ViewBindingEpoxyModelWithHolder<ListItemPofImpactBinding>() {

    @EpoxyAttribute
    lateinit var beneficiaryList: List<CampaignScreenState.PofImpact.BeneficiaryDisplay>

    @EpoxyAttribute
    var eventListener: EventListener? = null

    @EpoxyAttribute
    var request: CampaignScreenState.PofImpact.PofRequest? = null

    override fun getDefaultLayout(): Int = R.layout.list_item_pof_impact

    override fun ListItemPofImpactBinding.bind() {
        textImpactTitle.isVisible = beneficiaryList.isNotEmpty()
        with(pofBeneficiaryView) {
            isVisible = beneficiaryList.isNotEmpty()
        }

        recyclerBeneficiary.withModels {
            beneficiaryList.forEachIndexed { index, beneficiary ->
                poolOfFundBeneficiaryViewHolder {
                    // Ids come from list position, so the third beneficiary is always "beneficiary
                    // 2", whatever its content.
                    id("beneficiary $index")

                    beneficiary(beneficiary)
                }
            }
        }

        buttonSeeAll.setOnClickListener {
            eventListener?.onEvent(Event.SeeAllClick)
        }

        // The local copy lets the mutable property smart-cast to non-null, and the click lambda
        // keeps this snapshot.
        val request = request
        if (request != null) {
            spacer.isVisible = beneficiaryList.isNotEmpty()
            with(pofRequestView) {
                isVisible = true
                setOnClickListener {
                    eventListener?.onEvent(Event.OnRequestFundClick(request.typeformUrl))
                }
            }
            imageIcon.loadImage(request.icon)
            textRequestTitle.text = request.title
            textRequestSubtitle.text = request.subtitle
        } else {
            // This branch clears what the other branch set, so a reused view does not keep an
            // earlier request card or its listener.
            spacer.isVisible = false
            pofRequestView.isVisible = false
            pofRequestView.setOnClickListener(null)
        }
    }

    sealed class Event {

        object SeeAllClick: Event()
        data class OnRequestFundClick(val typeformUrl: String): Event()
    }

    fun interface EventListener {

        fun onEvent(event: Event)
    }
}
