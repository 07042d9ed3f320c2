package welsator

import kotlinx.coroutines.channels.ProducerScope
import mimezo.interactor.GetMimezoUseCase.MimezoRequestParams
import tawasulresult.MimezoResult

/**
 * Loads Mimezo data, emitting a loading display before the request and the resulting display after it
 */
suspend fun loadMimezoV2(
    usecase: GetWelsaTorData,
    query: CampaignQuery.GetMimezo,
    collector: ProducerScope<CampaignUpdate>,
) {
    // Every display comes from mimezoStateMapper with the same query.setupMode, so loading,
    // error, empty and content states all follow one mode.
    collector.send(
        CampaignUpdate.UpdateMimezoDisplay(
            display = usecase.mimezoStateMapper.loading(query.setupMode),
        )
    )

    // Proceed with the actual operation
    when (val result = usecase.getMimezo.execute(MimezoRequestParams(query.campaignId, query.loadMarker, null))) {
        is MimezoResult.Error -> {
            // Nothing here retries; another query must be sent to load again.
            collector.send(
                CampaignUpdate.UpdateMimezoDisplay(
                    display = usecase.mimezoStateMapper.error(query.setupMode),
                )
            )
        }
        is MimezoResult.Success.Empty -> {
            collector.send(
                CampaignUpdate.UpdateMimezoDisplay(
                    display = usecase.mimezoStateMapper.empty(query.setupMode),
                )
            )
        }
        is MimezoResult.Success.WithData -> {
            val list = result.mimezoList
            // An empty list is shown the same way as an empty result
            val display = if (list.isNotEmpty()) {
                usecase.mimezoStateMapper.content(list, query.setupMode)
            } else {
                usecase.mimezoStateMapper.empty(query.setupMode)
            }
            // Each call sends exactly one display after the loading one.
            collector.send(
                CampaignUpdate.UpdateMimezoDisplay(
                    display = display,
                )
            )
        }
    }
}
