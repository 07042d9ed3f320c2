/*
 * Lets DiffUtil match page items by title, which is their ViewType name, and treat them as
 * unchanged only when data-class equality holds.
 */
package app.campaign.items

import androidx.recyclerview.widget.DiffUtil

class CampaignFundItemDiffCallback : DiffUtil.ItemCallback<PageModel>() {

    override fun areContentsTheSame(oldItem: PageModel, newItem: PageModel): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: PageModel, newItem: PageModel): Boolean {
        return oldItem.title == newItem.title
    }
}
