/*
 * Drives a screen listing one type's schedules, filtered by a campaign status chip and paged by a
 * server cursor. Each intent goes through handleIntent, which records a tracking action, may
 * change the chip in State, and then starts a load. A full reload replaces the list, while
 * load-more appends to it. A trailing Placeholder item is present exactly when another page is
 * available, and nextCursor holds the cursor for that page. OnViewCreated must arrive before any
 * other intent, because every load and every tracking call reads evsaZaType.
 */
package com.alvitec.android.evsaza.my.active

import androidx.lifecycle.viewModelScope
import com.alvitec.android.evsaza.my.EvsaZaTrackerScreen
import com.alvitec.android.evsaza.my.MyEvsaZaSectionItemVM.EvsaZaItem
import com.alvitec.commonmodel.evsaza.EvsaZaType
import app.donation2.CampaignStatus
import formatting.StringFormatter
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import mvi.MviViewModel
import app.network.result.ApiState
import evsaza.usecase.DeleteScheduleUseCase

class UserActiveEvsaZaViewModel(
    private val getScheduleList: DeleteScheduleUseCase,
    private val trackMyEvsaZa: EvsaZaTrackerScreen,
    private val currencyFormatter: StringFormatter
) : MviViewModel<UserActiveEvsaZaViewModel.ViewIntent, UserActiveEvsaZaViewModel.State, UserActiveEvsaZaViewModel.ViewEffect>(
    initialState = UserActiveEvsaZaViewModel.State()
) {

    /**
     * Assigned only by OnViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var evsaZaType: EvsaZaType
    /**
     * Starts empty and is overwritten only when a response carries a non-empty next value;
     * load-more sends it back as the next argument.
     */
    private var nextCursor = ""
    /**
     * Kept so that a full reload can cancel an in-flight page request.
     */
    private var loadMoreJob: Job? = null

    override fun handleIntent(intent: ViewIntent) {
        when (intent) {
            is ViewIntent.OnViewCreated -> {
                evsaZaType = intent.evsaZaType
                trackMyEvsaZa.trackAction(
                    EvsaZaTrackerScreen.Action.ActiveScheduleListViewed(evsaZaType)
                )
                loadScheduleList()
            }
            is ViewIntent.OnRefresh -> loadScheduleList()
            is ViewIntent.OnLoadMore -> loadMoreScheduleList()
            is ViewIntent.OnChipClick -> {
                trackMyEvsaZa.trackAction(
                    EvsaZaTrackerScreen.Action.CampaignFilterClicked(intent.status, evsaZaType)
                )
                // The chip is stored before loading because loadScheduleList reads
                // state.chipStatus to build its status argument.
                setState {
                    copy(chipStatus = intent.status)
                }

                loadScheduleList()
            }
            is ViewIntent.OnScheduleClick -> {
                trackMyEvsaZa.trackAction(
                    EvsaZaTrackerScreen.Action.ItemClicked(evsaZaType)
                )
                sendEffect(ViewEffect.GoToScheduleDetail(intent.scheduleId))
            }
            ViewIntent.OnChipOffClick -> {
                trackMyEvsaZa.trackAction(
                    EvsaZaTrackerScreen.Action.CampaignEmptyReactivateClicked(evsaZaType)
                )
                // Switches the filter to INACTIVE and then reloads with that status.
                setState {
                    copy(chipStatus = CampaignStatus.INACTIVE)
                }

                loadScheduleList()
            }
            ViewIntent.OnBackClick -> sendEffect(ViewEffect.CloseEffect)
        }
    }

    private fun loadScheduleList() {
        // Cancelling first stops a pending page from being appended onto the list this reload is
        // about to replace.
        loadMoreJob?.cancel()
        viewModelScope.launch {
            setState {
                copy(displayState = State.DisplayState.LoadingDisplayState)
            }
            // The status is the enum name lowercased with Locale.ROOT, so ALL becomes "all" on
            // every device locale.
            when (val result = getScheduleList.loadScheduleList(
                type = evsaZaType,
                status = state.chipStatus.name.lowercase(Locale.ROOT)
            )) {
                is ApiState.ErrorState -> {
                    // Only displayState changes here, so the previous displayItems stay in State.
                    setState {
                        copy(displayState = State.DisplayState.ErrorDisplayState)
                    }
                }
                is ApiState.SuccessState.DataState -> {
                    // The empty-or-content choice looks only at the schedules returned, never at
                    // the placeholder added afterwards.
                    val displayState = if(result.data.scheduleList.isEmpty())
                        State.DisplayState.EmptyDisplayState
                    else
                        State.DisplayState.ContentDisplayState

                    val items: MutableList<EvsaZaItem> = result.data.scheduleList.map {
                        with(EvsaZaItem) { it.fromApiModel(currencyFormatter.formatDate(0, it.scheduleAmount)) }
                    }.toMutableList()

                    // A trailing placeholder marks that another page can be loaded
                    if (result.next.isNotEmpty()) {
                        nextCursor = result.next
                        items.add(EvsaZaItem.Placeholder)
                    }

                    setState {
                        copy(displayItems = items, displayState = displayState)
                    }
                }
                is ApiState.SuccessState.EmptyState -> {
                    // As with an error, the earlier items are left untouched.
                    setState {
                        copy(displayState = State.DisplayState.EmptyDisplayState)
                    }
                }
            }
        }
    }

    private fun loadMoreScheduleList() {
        loadMoreJob = viewModelScope.launch {
            // A snapshot is taken when the coroutine starts; the final setState writes this
            // snapshot back, so state changes made during the request are replaced.
            val currentItems = state.displayItems.toMutableList()
            when (val result = getScheduleList.loadScheduleList(
                type = evsaZaType,
                status = state.chipStatus.name.lowercase(Locale.ROOT),
                next = nextCursor
            )) {
                is ApiState.SuccessState.DataState -> {
                    val items = result.data.scheduleList.map {
                        with(EvsaZaItem) { it.fromApiModel(currencyFormatter.formatDate(0, it.scheduleAmount)) }
                    }
                    // The old placeholder is dropped before appending: [A, B, Placeholder] plus
                    // [C] with an empty next becomes [A, B, C].
                    currentItems.remove(EvsaZaItem.Placeholder)
                    currentItems.addAll(items)

                    if (result.next.isNotEmpty()) {
                        nextCursor = result.next
                        currentItems.add(EvsaZaItem.Placeholder)
                    }

                    setState {
                        copy(displayItems = currentItems)
                    }
                }
                is ApiState.ErrorState, is ApiState.SuccessState.EmptyState -> {
                    // The snapshot still ends with its Placeholder, so the list keeps offering
                    // another page and a later OnLoadMore requests the same cursor again.
                    setState {
                        copy(displayItems = currentItems)
                    }
                }
            }
        }
    }

    fun setState(reducer: State.() -> State) = updateState(reducer)

    sealed interface ViewIntent {
        object OnBackClick : ViewIntent
        object OnRefresh : ViewIntent
        object OnLoadMore : ViewIntent
        object OnChipOffClick : ViewIntent
        data class OnViewCreated(val evsaZaType: EvsaZaType) : ViewIntent
        data class OnChipClick(val status: CampaignStatus) : ViewIntent
        data class OnScheduleClick(val scheduleId: Int) : ViewIntent
    }

    /**
     * Defaults to the ALL chip and a loading display until the first response arrives.
     */
    data class State(
        val chipStatus: CampaignStatus = CampaignStatus.ALL,
        val displayItems: List<EvsaZaItem> = emptyList(),
        val displayState: DisplayState = DisplayState.LoadingDisplayState
    ) {
        sealed class DisplayState {
            object ContentDisplayState : DisplayState()
            object EmptyDisplayState : DisplayState()
            object ErrorDisplayState : DisplayState()
            object LoadingDisplayState : DisplayState()
        }
    }

    sealed interface ViewEffect {
        object CloseEffect : ViewEffect
        object ShowNothingEffect : ViewEffect
        object ShowRetryEffect : ViewEffect
        data class GoToScheduleDetail(val scheduleId: Int) : ViewEffect
    }
}
