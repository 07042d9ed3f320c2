/*
 * Drives a success screen as an MVI view model: the screen sends intents to handleIntent, which
 * changes State only through setState and asks for navigation through one-shot effects.
 * OnViewCreated builds the display content with createSuccessDisplay in a coroutine, then copies
 * the passed parameters into State. Done, see-my and top-up clicks first log an analytics event
 * built from the current mode, type and target, then send their effect.
 */
package com.alvitec.android.evsaza.success

import androidx.lifecycle.viewModelScope
import app.evsaza.usecase.CreateSuccessDisplay
import app.dalmerio.EvsaZaMode
import app.dalmerio.ElmeLinState
import evsaza.analytics.EvsaZaAnalytics
import evsaza.analytics.EvsaZaAnalytics.EvsaZaEvent
import elmelin.ElmeLinEntryState
import com.alvitec.android.evsaza.service.domain.model.FirstSchedule
import com.alvitec.commonmodel.evsaza.EvsaZaType
import kotlinx.coroutines.launch
import mvi.MviViewModel

/**
 * Screen state starts as the default State and stays empty until OnViewCreated fills it from the
 * passed SuccessEvsaZaParam.
 */
class EvsaZaSuccessViewModel(
    private val createSuccessDisplay: CreateSuccessDisplay,
    private val trackActivateEvsaZa: EvsaZaAnalytics
) : MviViewModel<EvsaZaSuccessViewModel.Intent2, EvsaZaSuccessViewModel.State, EvsaZaSuccessViewModel.Effect>(
    State()
) {

    /**
     * The reducer gets the current State and returns its replacement; every state change in this
     * class goes through here.
     */
    private fun setState(reducer: State.() -> State) = updateState(reducer)

    /**
     * Defaults hold until OnViewCreated finishes: mode CREATE, type UNKNOWN, empty title and
     * target, and no schedule or screen. No intent here changes elmeLinEntryState, so it stays
     * HIDE_ENTRY.
     */
    data class State(
        val evsaZaTitle: String = "",
        val evsaZaTarget: String = "",
        val type: EvsaZaType = EvsaZaType.UNKNOWN,
        val mode: EvsaZaMode = EvsaZaMode.CREATE,
        val firstSchedule: FirstSchedule? = null,
        val successScreen: ElmeLinState? = null,
        val elmeLinEntryState: ElmeLinEntryState = ElmeLinEntryState.HIDE_ENTRY,
    )

    sealed interface Intent2 {
        object OnElmeLinClick : Intent2
        object OnClose : Intent2
        data class OnViewCreated(val successParam: SuccessEvsaZaParam) : Intent2
        object OnDoneClick : Intent2
        object OnSeeMyEvsaZaClick : Intent2
        object OnTopUpClick : Intent2
    }

    /**
     * Three effects serve six intents: OnClose and OnDoneClick both close, and OnTopUpClick and
     * OnElmeLinClick both lead to top-up.
     */
    sealed interface Effect {
        object CloseEffect : Effect
        object GoToMyEvsaZaEffect : Effect
        object GoToTopUpEffect : Effect
    }

    override fun handleIntent(intent: Intent2) {
        when (intent) {
            is Intent2.OnViewCreated -> {
                val param = intent.successParam
                // State is set only after execute returns, so a click before then logs mode
                // CREATE, type UNKNOWN and an empty target. A second OnViewCreated launches
                // another coroutine, and whichever finishes last writes the state.
                viewModelScope.launch {
                    // isNeedTopUp goes only into the display parameters and is not kept in State.
                    val successScreen = createSuccessDisplay.execute(
                        CreateSuccessDisplay.Params(
                            evsazaTitle = param.evsaZaTitle,
                            firstSchedule = param.firstSchedule,
                            isNeedTopUp = param.isNeedTopUp,
                            evsaZaTarget = param.evsaZaTarget
                        )
                    )
                    // The current auto top-up entry state is kept as it is
                    setState {
                        copy(
                            evsaZaTitle = param.evsaZaTitle,
                            evsaZaTarget = param.evsaZaTarget,
                            type = param.type,
                            mode = param.mode,
                            firstSchedule = param.firstSchedule,
                            successScreen = successScreen,
                        )
                    }
                }
            }

            Intent2.OnTopUpClick -> {
                // Mode, type and target are read from the current state when the intent is
                // handled, so they depend on OnViewCreated having completed.
                trackActivateEvsaZa.handleEvent(
                    EvsaZaEvent.TopUpClicked(
                        mode = state.mode,
                        type = state.type,
                        targetDonation = state.evsaZaTarget
                    )
                )
                // The analytics call runs first, so the event is logged before navigation is
                // requested.
                sendEffect(Effect.GoToTopUpEffect)
            }

            // Closing this way logs no event, unlike OnDoneClick.
            Intent2.OnClose -> sendEffect(Effect.CloseEffect)
            Intent2.OnDoneClick -> {
                trackActivateEvsaZa.handleEvent(
                    EvsaZaEvent.DoneClicked(
                        mode = state.mode,
                        type = state.type,
                        targetDonation = state.evsaZaTarget
                    )
                )
                sendEffect(Effect.CloseEffect)
            }

            Intent2.OnSeeMyEvsaZaClick -> {
                trackActivateEvsaZa.handleEvent(
                    EvsaZaEvent.SeeMyEvsaZaClicked(
                        mode = state.mode,
                        type = state.type,
                        targetDonation = state.evsaZaTarget
                    )
                )
                sendEffect(Effect.GoToMyEvsaZaEffect)
            }

            // Leads to the same top-up effect as OnTopUpClick but without a TopUpClicked event.
            Intent2.OnElmeLinClick -> sendEffect(Effect.GoToTopUpEffect)
        }
    }
}
