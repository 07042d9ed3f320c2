/*
 * Derives each lazy list row's key from its item, falling back to the row index.
 */
package app.ui.actions

import app.campaign.screen.CampaignDisbursementUpdateItemViewModel
import app.campaign.screen.LoadMoreItem

internal object DisbursementKeyLambda : Function2<Int, TextProvider, Any> {
    /**
     * Example: a header at index 3 gets "item_3".
     */
    override fun invoke(p1: Int, item: TextProvider): Any {
        return when (item) {
            is CampaignDisbursementUpdateItemViewModel -> "disbursement_item_${item.disbursementId}"
            is LoadMoreItem -> "load_more"
            else -> "item_$p1"
        }
    }
}
