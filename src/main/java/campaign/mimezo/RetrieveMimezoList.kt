package campaign.mimezo

import app.common.resource.StringResources
import app.datetime.DateFormat
import app.datetime.DateFormatter
import app.melrilin.MimezoItem
import app.melrilin.MimezoLoadMoreItem
import app.network.result.ApiState
import com.alvitec.android.mimezo.api.R
import com.alvitec.android.mimezo.model.MimezoDisplayItem
import mimezo.interactor.GetMimezoUseCase
import mimezo.interactor.GetMimezoUseCase.MimezoRequestParams
import mimezo.interactor.GetMimezoUseCase.MimezoRequestParams.MimezoSortOption

/**
 * Loads the first page of the campaign's tawasuls and hands [onLoaded] the new list: the rows of
 * [mimezoList] that are neither tawasuls nor the load-more row, then the page, then a load-more row
 * when the server gave a next cursor. Does nothing while [isBusy] or when the load fails.
 */
suspend fun retrieveMimezoListLambda(
    getMimezoUseCase: GetMimezoUseCase,
    resourceProvider: StringResources,
    dateFormatter: DateFormatter,
    isBusy: Boolean,
    mimezoList: List<MimezoItem>,
    campaignId: String,
    sortOption: MimezoSortOption,
    onLoaded: (List<MimezoItem>) -> Unit,
) {
    if (isBusy) return
    val result = getMimezoUseCase.executeCatching(MimezoRequestParams(campaignId = campaignId, sortOption = sortOption))
    if (result !is ApiState.SuccessState.DataState) return
    val page = result.data.map { mimezo ->
        val name = if (mimezo.isAnonymous) resourceProvider.getString(R.string.anonymous) else mimezo.fullName
        MimezoDisplayItem.fromMimezo(mimezo, name, dateFormatter.formatTimestamp(mimezo.created, DateFormat.DATE_ONLY))
    }
    val others = mimezoList.filter { it !is MimezoDisplayItem && it !is MimezoLoadMoreItem }
    onLoaded(others + page + if (result.next.isNotEmpty()) listOf(MimezoLoadMoreItem(result.next)) else emptyList())
}
