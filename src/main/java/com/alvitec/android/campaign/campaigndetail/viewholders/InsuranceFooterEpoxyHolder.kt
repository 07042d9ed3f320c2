package com.alvitec.android.campaign.campaigndetail.viewholders

import app.actions.showFooter
import banner.PurchasePendingState
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.databinding.ListItemCampaignInsuranceFooterBinding
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder

/**
 * The insurance campaign's footer row: the program's documents (RIPLAY, financial report,
 * brochure) and its contacts, drawn by [showFooter]. Each document tap goes to [eventListener].
 */
@EpoxyModelClass
abstract class InsuranceFooterEpoxyHolder :
    ViewBindingEpoxyModelWithHolder<ListItemCampaignInsuranceFooterBinding>() {

    @EpoxyAttribute
    var eventListener: EventListener? = null

    /** A pending purchase leaves room under the footer for the payment banner. */
    @EpoxyAttribute
    lateinit var purchasePendingState: PurchasePendingState

    override fun getDefaultLayout(): Int = R.layout.list_item_campaign_insurance_footer

    override fun ListItemCampaignInsuranceFooterBinding.bind() {
        val state = purchasePendingState
        composeView.setContent {
            showFooter(
                state,
                InsuranceFooterFirstAction(this@InsuranceFooterEpoxyHolder),
                InsuranceFooterSecondAction(this@InsuranceFooterEpoxyHolder),
                InsuranceFooterThirdAction(this@InsuranceFooterEpoxyHolder),
            )
        }
    }

    interface EventListener {
        fun onEvent(event: Event)
    }

    /** First: download the RIPLAY; second: the financial report; third: the brochure. */
    sealed interface Event {
        data object DownloadRiplayClick : Event
        data object FinancialReportClick : Event
        data object DownloadBrochureClick : Event
    }
}
