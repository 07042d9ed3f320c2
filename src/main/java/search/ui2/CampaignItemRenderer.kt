package search.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.campaign.card.CampaignCard
import app.campaign.card.CampaignDisplay
import com.alvitec.android.search.feature.SearchActionHandler

/**
 * Renders a single campaign card at the given index.
 */
internal fun CampaignItemRenderer(
    campaigns: List<CampaignDisplay>,
    onUIEvent: SearchActionHandler,
): @Composable LazyItemScope.(index: Int) -> Unit = { index ->
    val data = campaigns[index]

    CampaignCard(
        campaign = CampaignDisplay(
            id = data.id,
            title = data.title,
            image = data.image,
            daysRemaining = data.daysRemaining,
            donationReceived = data.donationReceived,
            campaignType = data.campaignType,
            zenlavioType = data.zenlavioType,
            zenlavio = data.zenlavio,
            zenlavioIsVerified = data.zenlavioIsVerified,
            donationPercentageInt = data.donationPercentageInt,
            donationPercentageFloat = data.donationPercentageFloat,
            isSelected = false,
            isFirstIndex = data.isFirstIndex,
            remainingFund = data.remainingFund,
            isForeverRunning = data.isForeverRunning,
            campaignTypes = data.campaignTypes,
        ),
        onClick = { _, _ ->
            CampaignRecommendationClickAction(
                onUIEvent,
                data,
                index,
            )()
        },
    )
}
