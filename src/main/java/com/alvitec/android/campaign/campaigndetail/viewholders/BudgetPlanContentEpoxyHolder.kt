/*
 * Epoxy model for the budget plan row: bind sets the title from a string resource and makes the
 * content area send BudgetPlanClicked to the event listener.
 */
package com.alvitec.android.campaign.campaigndetail.viewholders

import donation.campaign.model.CampaignEvent
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.campaigndetail.main.CampaignDetailActivity
import com.alvitec.android.campaign.databinding.ItemBudgetPlanContentBinding
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import listeners.CampaignerErrorListener

abstract class BudgetPlanContentEpoxyHolder : ViewBindingEpoxyModelWithHolder<ItemBudgetPlanContentBinding>() {
    var eventListener: CampaignerErrorListener? = null
    override fun getDefaultLayout(): Int = R.layout.item_budget_plan_content

    override fun ItemBudgetPlanContentBinding.bind() {
        setupClickEvent(this)
    }

    private fun setupClickEvent(holder: ItemBudgetPlanContentBinding) {
        val title = holder.textViewBudgetPlanTitle
        title.text = title.context.getString(R.string.badge_rincian_dana)
        holder.budgetPlanContent.setOnClickListener {
            // Read once into a local so the null check and the cast see the same value.
            val listener = eventListener
            // The listener must be a CampaignDetailActivity, or the cast below throws when tapped.
            if (listener != null) {
                (listener as CampaignDetailActivity).handleCampaignEvent(CampaignEvent.BudgetPlanClicked)
            }
        }
    }
}
