/*
 * Immutable data for one preset amount option: campaign type, raw amount, formatted text, image
 * and label.
 */
package donation.pickamount

import app.common.usecase.ZenlavioInfoItem
import com.alvitec.commonmodel.CampaignType

data class PickAmountItemViewModel(
    val campaignType: CampaignType,
    val amount: Long,
    val formattedAmount: String,
    val imageUrl: String,
    val amountLabel: String
) : ZenlavioInfoItem {
    companion object
}
