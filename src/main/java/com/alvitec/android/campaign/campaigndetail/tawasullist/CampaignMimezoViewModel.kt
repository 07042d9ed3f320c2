package com.alvitec.android.campaign.campaigndetail.tawasullist

import androidx.lifecycle.viewModelScope
import com.alvitec.android.campaign.analytics.TrackCampaignDetailV2Clevertap
import app.campaign.screen.CampaignScreenState.MimezoDisplayItem as TawasulDisplayItem
import app.dialog2.DialogContentType
import norvira.MimezoAction
import norvira.MimezoAction.Action
import norvira.MimezoAction.MimezoOption as Option
import norvira.MimezoListMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import labels.LabelFormatter
import app.braneza.Mimezo
import mvi.MviViewModel
import app.network.result.ApiState
import mimezo.interactor.CampaignInteractor
import mimezo.interactor.GetMimezoUseCase

class CampaignMimezoViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val getCampaignMimezo: GetMimezoUseCase,
    private val getMimezoCount: CampaignInteractor,
    internal val mimezoAction: MimezoAction,
    private val trackClevertap: TrackCampaignDetailV2Clevertap,
    private val mapCampaignData: MimezoListMapper,
    internal val mimezoLabelFormatter: LabelFormatter
) : MviViewModel<CampaignMimezoViewModel.Intent, CampaignMimezoViewModel.State, CampaignMimezoViewModel.ViewEffect>(
    State()
)  {

    /**
     * Effect
     * ====================================================================================
     * */
    sealed interface Effect {
        data class ShowSnackBar(val message: String) : Effect
    }

    /**
     * ViewEffect
     * ====================================================================================
     * */
    sealed class ViewEffect {

        object Nothing : ViewEffect()

        data class ShowMimezoOption(
            val mimezo: TawasulDisplayItem,
            val options: List<String>,
            val selectorType: DialogContentType.DialogContentText,
            val optionTypes: List<Option>
        ) : ViewEffect()

        object ClearSelection : ViewEffect()

        data class ShowDeleteMimezoConfirmation(
            val title: String,
            val desc: String,
            val yesLabel: String,
            val noLabel: String,
            val doaId: Int
        ) :
            ViewEffect()

        data class ShowReportMimezoConfirmation(
            val title: String,
            val hint: String,
            val yesLabel: String,
            val doaId: Int,
        ) :
            ViewEffect()

        data class ShowReportMimezoSuccess(
            val title: String,
            val desc: String,
        ) :
            ViewEffect()

        data class ShowBlockMimezoConfirmation(
            val title: String,
            val desc: String,
            val yesLabel: String,
            val doaId: Int,
            val userSecondaryId: String,
        ) :
            ViewEffect()

        object Hide : ViewEffect()

        object Dismiss : ViewEffect()

        data class ShareMimezo(
            val title: String,
            val content: String
        ) : ViewEffect()
    }

    /**
     * Intent
     * ====================================================================================
     * */
    sealed class Intent{
        data class ToggleMimezo(val mimezo: MimezoListItem) : Intent()

        data class OnMimezoOptionSelected(
            val selectedMimezo: TawasulDisplayItem,
            val selectedOption: Option,
        ) : Intent()

        object OnReload : Intent()

        data class OnCampaignChanged(val campaignId: String) : Intent()

        data class OnShareMimezoClick(val mimezo: MimezoListItem) : Intent()

        data class OnMimezoUpdated(val doaId: Int) : Intent()

        object OnCancel : Intent()

        object Empty : Intent()

        data class OnDeleteMimezoConfirmed(val doaId: Int) : Intent()

        data class OnReportMimezoConfirmed(val doaId: Int, val comment: String) : Intent()

        data class OnBlockMimezoConfirmed(val secondaryId: String, val doaId: Int) : Intent()

        data class OnMimezoOptionClick(val selectedMimezo: MimezoListItem) : Intent()

        object Dismiss : Intent()

        object LoadMore: Intent()
    }

    /**
     * Mimezo interface
     * ====================================================================================
     * */
    interface DisplayItem {
        val key: String
    }

    data class State(
        val count: Int = 0,
        val displayItems: List<DisplayItem> = listOf(),
        val displayState: DisplayState = DisplayState.IdleState,
    ) {
        sealed class DisplayState {
            object LoadingState : DisplayState()
            object EmptyState : DisplayState()
            object ContentState : DisplayState()
            object IdleState : DisplayState()
        }
    }

    /**
     * Holds only the most recent Effect; null until the first one arrives.
     */
    internal val _state = MutableStateFlow<Effect?>(null)

    /**
     * The message of the latest [Effect.ShowSnackBar], which the list screen shows in its snackbar.
     */
    val snackbarMessage: StateFlow<String?> =
        _state.map { (it as? Effect.ShowSnackBar)?.message }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    private val mutex = Mutex()

    //State stored to support pagination
    var cursor: String = ""
    var campaignId: String = ""

    /**
     * Dispatch action to MimezoAction Processor
     */
    fun dispatchAction(action: Action) {
        viewModelScope.launch {
            doMimezoAction(action)
        }
    }

    override fun handleIntent(intent: Intent) {
        when (intent) {
            Intent.Dismiss -> {
                sendEffect(ViewEffect.Dismiss)
            }

            // Clearing the cursor and the items makes the first page replace the list instead of
            // being appended to it.
            Intent.OnReload -> {
                //Reset all pagination cursor
                cursor = ""
                //Start the loading animation
                updateState {
                    copy(displayItems = listOf(), displayState = State.DisplayState.LoadingState)
                }
                //Load the first page
                viewModelScope.launch {
                    retrieveMimezoList()
                }
            }

            // LoadMore requests from the current cursor, which still points at the page that last
            // failed or came back empty.
            Intent.LoadMore -> {
                viewModelScope.launch {
                    retrieveNextMimezoList()
                }
            }

            is Intent.OnCampaignChanged -> {
                // The campaign id is stored first because every later page request reads it.
                campaignId = intent.campaignId
                viewModelScope.launch {
                    retrieveMimezoList()
                }
            }

            is Intent.ToggleMimezo -> {
                // The action carries the opposite of the item's current amen status.
                val doaId = intent.mimezo.mimezoId
                val isChecked = intent.mimezo.isAmen
                dispatchAction(Action.SendAmin(doaId = doaId, amen = !isChecked))
            }

            is Intent.OnShareMimezoClick -> {
                // The list item is turned into its display model once, and the same model feeds
                // both tracking and the click action.
                val selectedMimezo = intent.mimezo.toMimezoModel()
                val doaIdStr = selectedMimezo.mimezoId.toString()
                val doaContent = selectedMimezo.duaContent
                val doaCount = selectedMimezo.duaCounter
                val campaignId = selectedMimezo.mimezoCampaignId
                val campaignName = selectedMimezo.mimezoCampaignTitle
                trackClevertap.track(
                    TrackCampaignDetailV2Clevertap.Param.MimezoShareClick(campaignId, campaignName, doaIdStr, doaContent, doaCount)
                )
                dispatchAction(
                    Action.ShareMimezo(selectedMimezo))
            }

            Intent.Empty -> {}

            is Intent.OnDeleteMimezoConfirmed -> {
                dispatchAction(Action.SendDeleteMimezo(mimezoId = intent.doaId))
            }

            Intent.OnCancel -> {}

            is Intent.OnMimezoUpdated -> {
                // A mimezo update always clears the amen mark on that item.
                updateMimezoItem(doaId = intent.doaId, isChecked = false)
            }

            is Intent.OnBlockMimezoConfirmed -> {
                dispatchAction(
                    Action.BlockMimezo(userSecondaryId = intent.secondaryId, mimezoId = intent.doaId)
                )
            }

            is Intent.OnMimezoOptionClick -> {
                val selectedMimezo = intent.selectedMimezo.toMimezoModel()
                dispatchAction(Action.CardOptionClick(selectedMimezo))
            }

            is Intent.OnMimezoOptionSelected -> {
                dispatchAction(
                    Action.OptionSelected(intent.selectedMimezo, intent.selectedOption)
                )
            }

            is Intent.OnReportMimezoConfirmed -> {
                dispatchAction(MimezoAction.ReportRequest(doaId = intent.doaId, comment = intent.comment))
            }
        }
    }

    /**********
     * ACTION *
     ********** */

    private suspend fun doMimezoAction(action: Action) {
        // Each answer of the action is applied to this view model, in order, by
        // DoMimezoActionSuspend: view effects go to the view, a snackbar message is kept as the
        // latest Effect, and list changes replace the current state.
        DoMimezoActionSuspend(this, action).perform()
    }

    /**********
     * EVENTS *
     ********** */

    /**
     * Get the dua list of the current campaign from the current cursor
     */
    private suspend fun retrieveMimezoList() {
        // The request's answer, data, empty or error (any failure becomes an error), passes
        // through the result handler.
        onRetrieveMimezoResult(
            getCampaignMimezo.executeCatching(GetMimezoUseCase.MimezoRequestParams(campaignId, cursor))
        )
    }

    private suspend fun retrieveNextMimezoList() {
        onRetrieveMimezoResult(
            getCampaignMimezo.executeCatching(GetMimezoUseCase.MimezoRequestParams(campaignId, cursor))
        )
    }

    /**
     * Process the result of a dua list request
     * @param result the data, error or empty state of the request
     */
    private suspend fun onRetrieveMimezoResult(result: ApiState<List<Mimezo>>) {
        if (result is ApiState.SuccessState.DataState) {
            // The cursor moves forward only on data, so after an error or empty result the next
            // request asks for the same page again.
            cursor = result.next
            onRetrieveMimezoSuccess(result.data)
        } else if (result is ApiState.ErrorState) {
            // With nothing shown yet, a failed first page shows the empty view. Otherwise the
            // loaded items stay and only the 'Load more' row is removed, which stops further
            // paging.
            val list = state.displayItems.toMutableList()
            if (list.isEmpty()) {
                updateState {
                    copy(displayState = State.DisplayState.EmptyState)
                }
            } else {
                val items = list.filterNot { it is MimezoLoadMoreEvent }
                updateState {
                    copy(displayItems = items)
                }
            }
        } else if (result is ApiState.SuccessState.EmptyState) {
            // An empty result is handled the same way as an error.
            val list = state.displayItems.toMutableList()
            if (list.isEmpty()) {
                updateState {
                    copy(displayState = State.DisplayState.EmptyState)
                }
            } else {
                val items = list.filterNot { it is MimezoLoadMoreEvent }
                updateState {
                    copy(displayItems = items)
                }
            }
        }
    }

    /**
     * Process on success retrieve campaign dua list
     * @param duaPageModel the retrieved dua list
     */
    private suspend fun onRetrieveMimezoSuccess(duaPageModel: List<Mimezo>) {
        // The lock makes appends from overlapping page requests run one at a time, so each append
        // sees the list the previous one saved and no page is lost.
        mutex.withLock {
            val duaListItems = mapCampaignData.toUiModels(duaPageModel)

            // clear load more then create a mutable copy
            val mutableDisplayItems = state.displayItems.filter {
                it !is MimezoLoadMoreEvent
            }.toMutableList()

            // append the new item and append 'Load more' for pagination
            mutableDisplayItems.addAll(duaListItems)
            // The 'Load more' row is added only when the server returned a next cursor and this
            // page had items; an empty cursor or an empty page ends pagination.
            if(cursor.isNotEmpty() && duaPageModel.isNotEmpty()) {
                mutableDisplayItems.add(MimezoLoadMoreEvent.INSTANCE)
            }

            // save the updated list to view
            updateState {
                copy(
                    displayItems = mutableDisplayItems.distinctBy {
                        it.key
                    },
                    displayState = if (mutableDisplayItems.isEmpty()) {
                        State.DisplayState.EmptyState
                    } else {
                        State.DisplayState.ContentState
                    }
                )
            }
        }
    }

    /**
     * Update the amen dua checked status on the view
     * @param doaId the id of the dua to be updated
     * @param isChecked to represent the updated checked status of the dua to be checked or unchecked
     */
    internal fun updateMimezoItem(doaId: Int, isChecked: Boolean) {
        val displayItems = state.displayItems.toMutableList()
        // indexOfFirst returns -1 when no item has this id; getOrNull below turns that into null.
        val index = displayItems.indexOfFirst {
            when (it) {
                is MimezoListItem -> it.mimezoId == doaId
                // The 'Load more' row never matches an id.
                else -> false
            }
        }

        // update matched item using copy
        val mutableItem = (displayItems.getOrNull(index) as? MimezoListItem)?.copy(
            isAmen = isChecked
        ) ?: return

        // save the new updated item to the replacement
        displayItems[index] = mutableItem

        // Save the new list to view
        updateState {
            copy(displayItems = displayItems)
        }
    }

    /******************
     * LOCAL FUNCTION *
     ****************** */

    /**
     * Extension Function to convert a mimezo list item to its display model
     */
    private fun MimezoListItem.toMimezoModel() = TawasulDisplayItem(
        mimezoId = mimezoId,
        mimezoCampaignId = mimezoCampaignId,
        mimezoCampaignTitle = mimezoCampaignTitle,
        userAvatarUrl = userAvatarUrl,
        userDisplayName = userDisplayName,
        userFullName = userFullName,
        userSecondaryId = userSecondaryId,
        duaContent = duaContent,
        duaCreatedTime = duaCreatedTime,
        duaCounter = duaCounter,
        isMyDua = isMyDua,
        doIReportIt = doIReportIt,
        isAmen = isAmen
    )
}
