/*
 * Turns one page query into a flow of display states. The flow sends a loading state first, then
 * either an error state or a content state. execute rejects a null Param. It then returns a
 * channelFlow that sends LoadingState and launches a child coroutine on ioDispatcher. That
 * coroutine queries with endPoint and nextToken, maps each result item to a DoaData row and sends
 * the finished list with the page's title.
 */
package app.home.usecase

import app.common.resource.StringResources
import app.common.usecase.SuspendInvoker
import app.datetime.DateFormat2
import app.datetime.DateFormatter
import app.doa.DoaItemViewModel
import app.braneza.MimezoCountDefault
import app.braneza.MimezoSuccessResult
import mimezo.interactor.GetMimezoPage
import labels.LabelFormatter
import com.alvitec.android.mimezo.api.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

class HomeMimezoUseCase(
    private val getMimezoByUrl: GetMimezoPage,
    private val ioDispatcher: CoroutineDispatcher,
    private val resourceProvider: StringResources,
    private val dateFormatter: DateFormatter,
    private val mimezoLabelFormatter: LabelFormatter
) : SuspendInvoker<HomeMimezoUseCase.Param, Flow<DoaItemViewModel.DisplayState>>() {

    override suspend fun execute(param: Param?): Flow<DoaItemViewModel.DisplayState> {
        // A null param throws here, when execute is called, not later when the flow is collected.
        if (param == null) throw IllegalArgumentException("Required value was null.")

        return channelFlow {
            // This is sent before the query starts, so every collector sees the loading state
            // first.
            send(DoaItemViewModel.DisplayState.LoadingState)

            // channelFlow waits for this child coroutine to finish before it closes, so the flow
            // ends only after the result state is sent.
            launch(ioDispatcher) {
                // Results other than MimezoCountDefault or MimezoSuccessResult send nothing,
                // leaving loading as the last state.
                when (val queryResult = getMimezoByUrl.execute(GetMimezoPage.Param(param.endPoint, param.nextToken))) {
                    is MimezoCountDefault -> send(DoaItemViewModel.DisplayState.ErrorState(param.title))

                    is MimezoSuccessResult -> {

                        // The rows keep the order of the query result. An empty list still
                        // produces a ContentState, with no rows.
                        val wall = queryResult.mimezoList.map {
                            DoaItemViewModel.DoaData(
                                doaId = it.id,
                                userFullName = if (it.isAnonymous) {
                                    // Anonymous items show this localized string instead of the
                                    // author's name.
                                    resourceProvider.getString(R.string.anonymous)
                                } else {
                                    it.fullName
                                },
                                userAvatarUrl = it.avatar,
                                userSecondaryId = it.secondaryId,
                                campaign = DoaItemViewModel.CampaignId(it.campaignId.toLong()),
                                campaignTitle = it.campaignTitle,
                                isAminByUser = it.isAmen,
                                isUserDoa = it.isMyDua,
                                aminLabel = mimezoLabelFormatter.formatLabel(it.duaCounter, it.isAmen),
                                aminCount = it.duaCounter,
                                doaContent = it.dua,
                                doaTimeLabel = dateFormatter.formatTimestamp(it.created, DateFormat2.DATE_ONLY),
                                isReportedByUser = it.doIReportIt
                            )
                        }
                        // queryResult.next is the page token the query returned. A caller can pass
                        // it back as nextToken to request the next page.
                        send(DoaItemViewModel.DisplayState.ContentState(param.title, wall, queryResult.next))
                    }
                    else -> {
                        // do nothing
                    }
                }
            }
        }
    }

    /**
     * title is used only as the label on the error and content states. nextToken is null unless
     * the caller sets it.
     */
    data class Param(
        val title: String,
        val endPoint: String,
        val nextToken: String? = null
    )
}
