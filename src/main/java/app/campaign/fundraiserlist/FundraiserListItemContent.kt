/*
 * Renders one fundraiser row through FundraiserItem, and on each click builds a PageActionLambda
 * from the event sink, view model and row index and invokes it.
 */
package app.campaign.fundraiserlist

import androidx.compose.runtime.Composable
import app.campaign.screen.CampaignDetailFundraiserItemViewModel
import com.alvitec.android.campaign.campaigndetail.fundraiserlist.FundraiserItem
import com.alvitec.commonmodel.CampaignType

@Composable
fun FundraiserListItemContent(
    data: CampaignType,
    isOnAggregatorPage: Boolean,
    viewModel: CampaignDetailFundraiserItemViewModel,
    onEvent: (FundraiserListEvent) -> Unit,
    index: Int
) {
    FundraiserItem(data, isOnAggregatorPage, viewModel) { PageActionLambda(onEvent, viewModel, index).invoke() }
}
