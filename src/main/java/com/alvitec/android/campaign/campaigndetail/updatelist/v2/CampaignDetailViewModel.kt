/*
 * Drives a campaign's paged list of updates as an MVI view model. handleIntent turns UI intents
 * into fetches of the update count and of cursor-paged update pages, or into one-shot
 * CampaignAction effects, and publishes each change as a copied State. ViewCreated must arrive
 * first, because it sets intentParam, which every fetch and the report flow read. Each successful
 * page is mapped to item view models and appended after the trailing LoadMoreItem is dropped. A
 * new LoadMoreItem or a DisclaimerItem then ends the list, chosen by the returned cursor.
 * isFirstPage and nextCursor carry paging progress between calls, and OnReloadFetch resets them.
 */
package com.alvitec.android.campaign.campaigndetail.updatelist.v2

import kotlinx.coroutines.CoroutineDispatcher

import app.campaign.model2.CampaignUpdateV2Result
import app.campaign.model2.CampaignUpdateV2ResultError
import app.campaign.model2.CampaignUpdateV2ResultSuccess

import app.campaign.screen.CampaignUpdatesV2ItemViewModel
import app.campaign.screen.DisclaimerItem
import app.campaign.screen.LoadMoreItem

import app.campaign.updatelist.Titled

import app.datetime.DateFormat2

import campaign.interactor.CampaignDetailInteractor
import campaign.interactor.GetCampaignPage

import com.alvitec.android.campaign.analytics.TrackCampaignDetailV2Clevertap
import com.alvitec.android.campaign.api.model.CampaignUpdateIntentParam

import norvira.CampaignDetailFormatters

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

import mvi.MviViewModel

class CampaignDetailViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val getCampaignUpdateCount: CampaignDetailInteractor,
    private val getCampaignUpdatesV2: GetCampaignPage,
    private val campaignListItemMapper: CampaignDetailFormatters,
    private val trackClevertap: TrackCampaignDetailV2Clevertap
) : MviViewModel<CampaignDetailViewModel.Intent, CampaignDetailViewModel.State, CampaignDetailViewModel.CampaignAction>(State()) {

    /**
     * Set only by ViewCreated; as with any lateinit property, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var intentParam: CampaignUpdateIntentParam
    private var isLoadingMore = false
    /**
     * Decides whether a failed fetch replaces the whole list with the error state or only removes
     * the load-more row; it turns false after the first successful page.
     */
    private var isFirstPage = true
    /**
     * Cursor from the last successful page, passed to the next LoadMore fetch; null asks for the
     * first page.
     */
    private var nextCursor: String? = null

    override fun handleIntent(intent: Intent) {
        when (intent) {
            is Intent.ViewCreated -> {
                intentParam = intent.intentParam
                retrieveUpdateListAndCount()
            }

            Intent.LoadMore -> {
                // The list ends in a LoadMoreItem only after a page that returned both updates and
                // a non-empty cursor, so this gate stops fetching past the end; last() throws if
                // displayItems is empty.
                val isLatestItemLoadingIndicator = state.displayItems.last() is LoadMoreItem
                if (isLatestItemLoadingIndicator) {
                    viewModelScope.launch {
                        getCampaignUpdatesV2(
                            campaignId = intentParam.campaignId,
                            cursor = nextCursor
                        ).flowOn(ioDispatcher).collectLatest {
                            handleUpdatesResult(it)
                        }
                    }
                }
            }

            // Paging fields and items are cleared before the refetch, so the first page is not
            // appended to the old list and an error is handled as a first-page error.
            Intent.OnReloadFetch -> {
                isLoadingMore = false
                isFirstPage = true
                nextCursor = null
                updateState {
                    copy(displayItems = emptyList())
                }
                retrieveUpdateListAndCount()
            }

            is Intent.ShowBottomSheet -> {
                updateState {
                    copy(bottomSheetState = State.BottomSheetState.Show(intent.selectedUpdate))
                }
            }

            Intent.HideBottomSheet -> {
                updateState {
                    copy(bottomSheetState = State.BottomSheetState.Hide)
                }
            }

            Intent.OnBackButtonClicked -> {
                sendEffect(CampaignAction.BackToPreviousPage)
            }

            Intent.OnDisclaimerReportClicked -> {
                sendEffect(CampaignAction.ShowReportCampaignConfirmation)
            }

            Intent.OnReportCampaignConfirmed -> {
                val campaignId = intentParam.campaignId
                val campaignTitle = intentParam.campaignTitle
                val campaignOwnerId = intentParam.zenlavioId

                trackClevertap.track(
                    TrackCampaignDetailV2Clevertap.Param.ReportCampaignClick(
                        campaignId = campaignId,
                        campaignTitle = campaignTitle,
                        zenlavioId = campaignOwnerId
                    )
                )

                sendEffect(
                    CampaignAction.OpenReportCampaignPage(
                        campaignId = intentParam.campaignId,
                        shortUrl = intentParam.shortUrl
                    )
                )
            }

            is Intent.OnUrlClicked -> {
                sendEffect(CampaignAction.OnOpenUrlLink(intent.urlLink))
            }
        }
    }

    // Loads the update count, then the first page of updates
    private fun retrieveUpdateListAndCount() {
        // Both flows are collected in this one coroutine, so the updates request starts only after
        // the count flow completes.
        viewModelScope.launch {
            updateState {
                copy(displayState = State.DisplayState.Loading)
            }

            getCampaignUpdateCount(campaignId = intentParam.campaignId)
                .flowOn(ioDispatcher)
                .collectLatest { count ->
                    updateState {
                        copy(count = count)
                    }
                }

            getCampaignUpdatesV2(campaignId = intentParam.campaignId, cursor = null)
                .flowOn(ioDispatcher)
                .collectLatest {
                    handleUpdatesResult(it)
                }
        }
    }

    /**
     * Merges one page result into State; the same path serves the first page and every LoadMore
     * page.
     */
    private fun handleUpdatesResult(result: CampaignUpdateV2Result) {
        when (result) {
            is CampaignUpdateV2ResultError -> {
                isLoadingMore = false
                if (isFirstPage) {
                    updateState {
                        copy(displayItems = emptyList(), displayState = State.DisplayState.Error)
                    }
                } else {
                    // A failed later page keeps the loaded updates and drops only the load-more
                    // row, so the LoadMore gate stays closed until a reload.
                    val displayItems = state.displayItems
                        .filterNot { it is LoadMoreItem }
                        .toMutableList()
                    updateState {
                        copy(displayItems = displayItems)
                    }
                }
            }

            is CampaignUpdateV2ResultSuccess -> {
                isLoadingMore = false
                isFirstPage = false
                nextCursor = result.next

                // A null publisher leaves name and avatar as empty strings; the publish timestamp
                // is formatted as a date only.
                val items = result.campaignUpdates.map { campaignUpdate ->
                    var zenlavioName = ""
                    var zenlavioPhotoUrl = ""

                    campaignUpdate.publisher?.let {
                        zenlavioName = it.name.orEmpty()
                        zenlavioPhotoUrl = it.avatar.orEmpty()
                    }

                    CampaignUpdatesV2ItemViewModel(
                        newsId = campaignUpdate.id.toString(),
                        zenlavioName = zenlavioName,
                        zenlavioAvatarUrl = zenlavioPhotoUrl,
                        title = campaignUpdate.title,
                        content = campaignUpdate.content,
                        dateTime = campaignListItemMapper.dateFormatter.formatTimestamp(
                            campaignUpdate.published,
                            DateFormat2.DATE_ONLY
                        ),
                    )
                }
                // Removing the old LoadMoreItem before appending keeps exactly one end marker
                // after the newest page.
                val mappedDisplayItems = state.displayItems
                    .filterNot { it is LoadMoreItem }
                    .toMutableList().apply {
                        addAll(items)
                    }

                // Example: next = "abc" with 10 updates appends LoadMoreItem; next null or empty,
                // or an empty update list, appends DisclaimerItem and marks the end.
                if (nextCursor.isNullOrEmpty() || result.campaignUpdates.isEmpty()) {
                    mappedDisplayItems.add(DisclaimerItem.INSTANCE)
                } else {
                    mappedDisplayItems.add(LoadMoreItem.INSTANCE)
                }

                // distinctBy keeps the first item for each text value, so any later item with the
                // same text is dropped. Empty versus Success depends only on this page's items,
                // not on items already shown.
                updateState {
                    copy(
                        displayItems = mappedDisplayItems.distinctBy { it.text },
                        displayState = if (items.isEmpty()) {
                            State.DisplayState.Empty
                        } else {
                            State.DisplayState.Success
                        }
                    )
                }
            }
        }
    }

    /**
     * Immutable snapshot of the screen; every change goes through updateState with a copy.
     */
    data class State(
        val count: Int = 0,
        val displayItems: List<Titled> = emptyList(),
        val displayState: DisplayState = DisplayState.Loading,
        val bottomSheetState: BottomSheetState = BottomSheetState.Hide
    ) {

        /**
         * Loading is set before each full fetch; Error only for a failed first page; Empty or
         * Success after each successful page.
         */
        sealed class DisplayState {
            data object Loading : DisplayState()
            data object Error : DisplayState()
            data object Empty : DisplayState()
            data object Success : DisplayState()
        }

        /**
         * Show carries the update the sheet displays; Hide is the default.
         */
        sealed class BottomSheetState {
            data object Hide : BottomSheetState()
            data class Show(val selectedUpdate: CampaignUpdatesV2ItemViewModel) : BottomSheetState()
        }
    }

    /**
     * UI events that handleIntent accepts; ViewCreated supplies the campaign parameters that the
     * other intents rely on.
     */
    sealed class Intent {
        data class ViewCreated(val intentParam: CampaignUpdateIntentParam) : Intent()
        data object LoadMore : Intent()
        data object OnReloadFetch : Intent()
        data object OnBackButtonClicked : Intent()
        data object OnDisclaimerReportClicked : Intent()
        data object OnReportCampaignConfirmed : Intent()
        data class OnUrlClicked(val urlLink: String) : Intent()
        data object HideBottomSheet : Intent()
        data class ShowBottomSheet(val selectedUpdate: CampaignUpdatesV2ItemViewModel) : Intent()
    }

    /**
     * One-shot effects sent through sendEffect for the view to carry out, such as navigation and
     * opening links, rather than being kept in State.
     */
    sealed class CampaignAction {
        data object BackToPreviousPage : CampaignAction()
        data object ShowReportCampaignConfirmation : CampaignAction()
        data class OpenReportCampaignPage(
            val campaignId: String,
            val shortUrl: String
        ) : CampaignAction()
        data class OnOpenUrlLink(val urlLink: String) : CampaignAction()
        class None : CampaignAction()
    }
}
