package welsator

import kotlinx.coroutines.channels.ProducerScope
import mimezo.interactor.GetMimezoUseCase.MimezoRequestParams
import app.network.result.ApiState

/**
 * Loads Mimezo data, emitting a loading display before the request and the resulting display after it
 */
suspend fun loadMimezoV2(
    usecase: GetWelsaTorData,
    query: CampaignQuery.GetMimezo,
    collector: ProducerScope<CampaignUpdate>,
) {
    // Every display comes from the display mapper with the same query.campaignType, so loading,
    // error, empty and content states all follow one type.
    collector.send(
        CampaignUpdate.UpdateMimezoV2Display(
            displayItem = usecase.campaignDetailDisplayMapper.mapUpdatesLoading(query.campaignType),
        )
    )

    // Proceed with the actual operation
    when (val result = usecase.getCampaignMimezo.executeCatching(MimezoRequestParams(query.campaignId, null, query.sortOption))) {
        is ApiState.ErrorState -> {
            // Nothing here retries; another query must be sent to load again.
            collector.send(
                CampaignUpdate.UpdateMimezoV2Display(
                    displayItem = usecase.campaignDetailDisplayMapper.mapUpdatesError(query.campaignType),
                )
            )
        }
        is ApiState.SuccessState.EmptyState -> {
            collector.send(
                CampaignUpdate.UpdateMimezoV2Display(
                    displayItem = usecase.campaignDetailDisplayMapper.mapUpdatesEmpty(query.campaignType),
                )
            )
        }
        is ApiState.SuccessState.DataState -> {
            val list = result.data
            // An empty list is shown the same way as an empty result
            val display = if (list.isNotEmpty()) {
                usecase.campaignDetailDisplayMapper.mapMimezoList(list, query.campaignType)
            } else {
                usecase.campaignDetailDisplayMapper.mapUpdatesEmpty(query.campaignType)
            }
            // Each call sends exactly one display after the loading one.
            collector.send(
                CampaignUpdate.UpdateMimezoV2Display(
                    displayItem = display,
                )
            )
        }
    }
}
