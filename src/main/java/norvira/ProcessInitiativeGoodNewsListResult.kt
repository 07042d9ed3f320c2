/*
 * Maps a good-news list result to an UpdateGoodNewsList value emitted on the collector. Loading
 * passes through as Loading, and an error hides the section. A success is converted to display
 * items through the use case's listItemMapper.
 */
package norvira

import app.campaign.model2.InitiativeGoodNewsLoading
import app.campaign.model2.InitiativeGoodNewsResult
import app.campaign.model2.InitiativeGoodNewsResultError
import app.campaign.model2.InitiativeGoodNewsResultSuccess
import app.campaign.screen2.CampaignScreenState.GoodNews.GoodNewsState
import norvira.GetAdditionalInitiativeData.UiUpdate
import norvira.GetAdditionalInitiativeData.UiUpdate.UpdateGoodNewsList
import kotlinx.coroutines.flow.FlowCollector

class ProcessInitiativeGoodNewsListResult(
    private val result: InitiativeGoodNewsResult,
    private val collector: FlowCollector<UiUpdate>,
    private val useCase: GetAdditionalInitiativeData
) {
    suspend fun emitUpdate() {
        when (result) {
            InitiativeGoodNewsLoading -> {
                collector.emit(
                    value = UpdateGoodNewsList(
                        updateGoodNews = GoodNewsState.Loading
                    )
                )
            }
            is InitiativeGoodNewsResultError -> {
                // Errors hide the section rather than showing an error state.
                collector.emit(
                    value = UpdateGoodNewsList(
                        updateGoodNews = GoodNewsState.Hidden
                    )
                )
            }
            is InitiativeGoodNewsResultSuccess -> {
                // Only a non-empty list goes through the mapper; for an empty list the mapper is
                // never called.
                val state = if (result.goodNews.isNotEmpty()) {
                    GoodNewsState.ShowGoodNewsList(
                        list = useCase.listItemMapper.toGoodNewsItems(result.goodNews)
                    )
                } else {
                    // A success with no items is reported as Loading, not Hidden, so the section
                    // keeps its loading look.
                    GoodNewsState.Loading
                }
                collector.emit(
                    value = UpdateGoodNewsList(
                        updateGoodNews = state
                    )
                )
            }
        }
    }
}
