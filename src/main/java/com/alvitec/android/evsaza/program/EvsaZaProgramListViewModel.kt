package com.alvitec.android.evsaza.program

import activeprogram.ActiveProgramEvent
import androidx.lifecycle.viewModelScope
import app.campaign.report.ReportAction
import app.evsaza.event.EvsaZaListEvent
import app.evsaza.event.EvsaZaUiEvent
import app.evsaza.stop.EvsaZaProgramStateBuilder
import com.alvitec.android.evsaza.api.data.ActivateEvsaZaParam
import com.alvitec.android.evsaza.api.states.EvsaZaEntryFrom
import evsaza.repository.ScheduleRepository
import ixvatra.EvsaZaScheduleLoader
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mvi.MviViewModel

/**
 * The auto-donation program list: the programs to pick from and, above them, the user's current
 * program auto-donation. Picking a program opens its schedule when the user already has one,
 * otherwise the activation.
 */
class EvsaZaProgramListViewModel(
    internal val getProgram: EvsaZaProgramStateBuilder,
    private val loadActiveProgram: EvsaZaScheduleLoader,
    internal val ioDispatcher: CoroutineDispatcher,
    internal val adRepository: ScheduleRepository,
) : MviViewModel<EvsaZaProgramListViewModel.Intent, EvsaZaProgramListViewModel.State, EvsaZaProgramListViewModel.Effect>(State()) {

    override fun handleIntent(action: Intent) {
        when (action) {
            is Intent.OnViewCreated -> {
                loadProgram()
                // A deep link with a program id goes on to that program at once.
                viewModelScope.launch { checkProgramSchedule(action.programId, this@EvsaZaProgramListViewModel) }
            }

            is Intent.OnListEvent -> onListEvent(action.event)
        }
    }

    private fun onListEvent(event: EvsaZaListEvent) {
        when (event) {
            EvsaZaListEvent.ToolbarBackClick -> sendEffect(Effect.NavigateBack)
            EvsaZaListEvent.ReloadProgramClick -> loadProgram()
            is EvsaZaListEvent.CurrentADClick -> sendEffect(Effect.GoToScheduleDetail(event.evsaZa.id))
            EvsaZaListEvent.SeeOtherActiveADClick -> sendEffect(Effect.GoToUserActiveAd)
            is EvsaZaUiEvent.ProgramClick -> viewModelScope.launch {
                checkProgramSchedule(event.categoryId.toIntOrNull() ?: -1, this@EvsaZaProgramListViewModel)
            }
        }
    }

    private fun loadProgram() {
        viewModelScope.launch { loadProgramCoroutine(this@EvsaZaProgramListViewModel) }
    }

    /** Shows the user's current program auto-donation; a failure only hides it. */
    internal fun fetchUserActiveAd() {
        viewModelScope.launch {
            val event = withContext(ioDispatcher) { loadActiveProgram.loadRegularDonation() }
            updateState(SetErrorStateUpdater(event))
        }
    }

    fun setState(reducer: State.() -> State) = updateState(reducer)

    data class State(
        val mainDisplayState: ReportAction = ReportAction.Loading,
        val userActiveADState: ActiveProgramEvent = ActiveProgramEvent.Idle,
    )

    sealed interface Intent {
        /** programId is -1 unless a deep link names a program. */
        data class OnViewCreated(val entryFrom: EvsaZaEntryFrom?, val programId: Int) : Intent
        data class OnListEvent(val event: EvsaZaListEvent) : Intent
    }

    sealed interface Effect {
        data object NavigateBack : Effect
        data class GoToScheduleDetail(val scheduleId: Int) : Effect
        data class GoToActivateAd(val param: ActivateEvsaZaParam.ActivateSchedule) : Effect
        data object GoToUserActiveAd : Effect
    }
}
