/*
 * Answers the three screen intents. ViewCreated stores the initiative id and origin, then launches
 * retrieval, and Load launches retrieval again. Back records a closed event and emits Close. State
 * pairs the supporter list with a Loading, Error or Success flag and starts as an empty Loading
 * state.
 */
package com.alvitec.android.campaign.initiative.supporters

import androidx.lifecycle.viewModelScope
import app.campaign.screen2.SupporterState
import app.tracking.InitiativeEventTracker.InitiativeEvent
import app.tracking.InitiativeEventTracker
import campaign.interactor.GuardedCampaignValue
import norvira.NewsImpactMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import mvi.MviViewModel

class SupportersViewModel(
    val ioDispatcher: CoroutineDispatcher,
    val getInitiativeSupporter: GuardedCampaignValue,
    private val initiativeListItemMapper: NewsImpactMapper,
    private val trackInitiativeClevertap: InitiativeEventTracker
) : MviViewModel<SupportersViewModel.SupportersIntent, SupportersViewModel.State, SupportersViewModel.SupportersEffect>(SupportersViewModel.State()) {

    /**
     * Both keep their defaults until ViewCreated arrives, so a Back sent earlier reports id "0".
     */
    var initiativeId: Int = 0
    var from = ""

    /**
     * A public entry to updateState, so code outside the class can apply reducers.
     */
    fun setState(reducer: State.() -> State) = updateState(reducer)

    override fun handleIntent(intent: SupportersIntent) {
        when(intent) {
            is SupportersIntent.ViewCreated -> {
                initiativeId = intent.initiativeId
                from = intent.from

                // Each ViewCreated or Load starts a new coroutine, and earlier launches are not
                // cancelled here.
                viewModelScope.launch { RetrieveSupportersAction(this@SupportersViewModel)() }
            }
            SupportersIntent.Load -> viewModelScope.launch { RetrieveSupportersAction(this@SupportersViewModel)() }
            SupportersIntent.Back -> {
                // The numeric id goes to the tracker as a string, together with the stored origin.
                val event = InitiativeEvent.SupporterClosed(initiativeId.toString(), from)
                trackInitiativeClevertap.invoke(event)
                // Sent after tracking, so the event is recorded before the activity finishes.
                sendEffect(SupportersEffect.Close)
            }
        }
    }

    data class State(
        val displayItems: List<SupporterState> = listOf(),
        val displayState: DisplayState = DisplayState.Loading
    ) {
        sealed class DisplayState {
            object Loading: DisplayState()
            object Error: DisplayState()
            object Success: DisplayState()
        }
    }

    sealed interface SupportersIntent {
        object Load: SupportersIntent
        data class ViewCreated(val initiativeId: Int, val from: String): SupportersIntent
        object Back: SupportersIntent
    }

    sealed interface SupportersEffect {
        object Close: SupportersEffect
    }

}
