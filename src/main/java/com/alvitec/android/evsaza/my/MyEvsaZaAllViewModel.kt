/*
 * Turns screen intents into analytics events, ViewState updates and navigation effects for a
 * screen that lists two sections, programs and campaigns. The view-created, retry and resume
 * intents reload both sections, and each tab intent reloads just its own. Each loader launches its
 * own coroutine. It sets its section to Loading, asks getScheduleList for a page of size 3 of its
 * type, and maps the ApiState result to an error, empty or content display state. The two loaders
 * write separate ViewState fields, and each reducer copies only its own field, so neither load
 * overwrites the other's section.
 */
package com.alvitec.android.evsaza.my

import com.alvitec.android.evsaza.api.states.EvsaZaEntryFrom as AutoDonationSource
import androidx.lifecycle.viewModelScope
import com.alvitec.commonmodel.evsaza.EvsaZaType
import app.evsaza.Titled
import formatting.StringFormatter
import kotlinx.coroutines.launch
import mvi.MviViewModel
import app.network.result.ApiState
import donation.evsaza.analytics.toSourceName
import evsaza.usecase.DeleteScheduleUseCase

/**
 * Starts from a default ViewState with both sections null and isPhase3Ready false. State changes
 * go through setState, and navigation leaves through sendEffect.
 */
class MyEvsaZaAllViewModel(
    private val featureConfig: Titled,
    private val getScheduleList: DeleteScheduleUseCase,
    private val trackMyEvsaZa: EvsaZaTrackerScreen,
    private val currencyFormatter: StringFormatter,
) : MviViewModel<MyEvsaZaAllViewModel.ViewIntent, MyEvsaZaAllViewModel.ViewState, MyEvsaZaAllViewModel.ViewEffect>(ViewState()) {

    /**
     * Local alias for updateState, so reducers read as copy(...) on the current ViewState.
     */
    private fun setState(reducer: ViewState.() -> ViewState) = updateState(reducer)

    /**
     * The when covers all thirteen ViewIntent members, so a new intent needs a branch here. Most
     * branches track an action and then send one effect.
     */
    override fun handleIntent(intent: ViewIntent) {
        when (intent) {
            is ViewIntent.OnViewCreated -> {
                // The entry source from the intent is tracked as a name produced by toSourceName.
                trackMyEvsaZa.trackAction(
                    action = EvsaZaTrackerScreen.Action.ListAllViewed(
                        from = intent.from.toSourceName()
                    )
                )
                // The flag is read once here and kept in state. OnBackPressed reads featureConfig
                // again instead of using this stored value.
                val isPhase3Ready = featureConfig.isEnabled()
                setState {
                    copy(isPhase3Ready = isPhase3Ready)
                }
                // Both loads are launched as independent coroutines, so either section may finish
                // first.
                getMyEvsaZaProgram()
                getMyEvsaZaCampaign()
            }
            // Retry resets both sections to Loading before re-requesting, so any shown content or
            // error disappears until the new result arrives.
            ViewIntent.OnRetry -> {
                getMyEvsaZaProgram()
                getMyEvsaZaCampaign()
            }

            // Resume reloads both sections the same way retry does.
            ViewIntent.OnResume -> {
                getMyEvsaZaProgram()
                getMyEvsaZaCampaign()
            }

            // Each tab intent reloads only its own section and leaves the other section's state as
            // it is.
            ViewIntent.OnProgramTabSelected -> getMyEvsaZaProgram()
            ViewIntent.OnCampaignTabSelected -> getMyEvsaZaCampaign()
            ViewIntent.OnBackPressed -> {
                trackMyEvsaZa.trackAction(
                    action = EvsaZaTrackerScreen.Action.ActivateProgramClicked
                )
                // The destination depends on the flag value at the moment of the press. Enabled
                // goes to EvsaZa home, disabled goes to creating an EvsaZa.
                if (featureConfig.isEnabled()) {
                    sendEffect(ViewEffect.GoToEvsaZaHome)
                } else {
                    sendEffect(ViewEffect.GoToCreateEvsaZa)
                }
            }

            ViewIntent.OnSeeAllPrograms -> {
                trackMyEvsaZa.trackAction(
                    action = EvsaZaTrackerScreen.Action.ActivatePofClicked
                )
                sendEffect(ViewEffect.GoToProgramList)
            }

            ViewIntent.OnCloseClick -> {
                sendEffect(ViewEffect.NavigateBack)
            }
            ViewIntent.OnProgramClick -> {
                trackMyEvsaZa.trackAction(
                    action = EvsaZaTrackerScreen.Action.ListAllProgramClicked
                )
                // The effect carries the section type, so one destination serves both programs and
                // campaigns.
                sendEffect(ViewEffect.GoToUserActiveAD(EvsaZaType.PROGRAM))
            }
            ViewIntent.OnCampaignClick -> {
                trackMyEvsaZa.trackAction(
                    action = EvsaZaTrackerScreen.Action.ListAllPofClicked
                )
                sendEffect(ViewEffect.GoToUserActiveAD(EvsaZaType.CAMPAIGN))
            }
            ViewIntent.OnHelpClick -> {
                trackMyEvsaZa.trackAction(
                    action = EvsaZaTrackerScreen.Action.ListSeeMoreCelenganClicked()
                )
                sendEffect(ViewEffect.GoToProgramList)
            }
            is ViewIntent.OnScheduleClick -> {
                // Tracking and the effect run inside a launched coroutine. The effect is sent
                // after the tracking call, in the same coroutine.
                viewModelScope.launch {
                    // For any type other than PROGRAM or CAMPAIGN, nothing is tracked, but the
                    // schedule-detail effect is still sent.
                    when (intent.type) {
                        EvsaZaType.PROGRAM -> {
                            trackMyEvsaZa.trackAction(
                                action = EvsaZaTrackerScreen.Action.ItemClicked(EvsaZaType.PROGRAM)
                            )
                        }
                        EvsaZaType.CAMPAIGN -> {
                            trackMyEvsaZa.trackAction(
                                action = EvsaZaTrackerScreen.Action.ItemClicked(EvsaZaType.CAMPAIGN)
                            )
                        }
                        else -> Unit
                    }
                    // Only scheduleId reaches the effect. The intent's type is used for tracking
                    // alone.
                    sendEffect(
                        ViewEffect.GoToScheduleDetail(
                            scheduleId = intent.scheduleId,
                        )
                    )
                }
            }

            // Sends the same GoToEvsaZaHome effect that OnBackPressed sends when the flag is
            // enabled.
            ViewIntent.OnAddClick -> {
                trackMyEvsaZa.trackAction(
                    action = EvsaZaTrackerScreen.Action.AddMoreProgramClicked()
                )
                sendEffect(ViewEffect.GoToEvsaZaHome)
            }
        }
    }

    /**
     * Loads the campaign section. State moves from Loading to exactly one of ErrorState, Empty or
     * Content.
     */
    fun getMyEvsaZaCampaign() {
        viewModelScope.launch {
            val evsaZaType = EvsaZaType.CAMPAIGN
            // The page size is fixed at 3 for this list.
            val pageSize = 3
            // Loading replaces the whole campaigns value, including any earlier content.
            setState {
                copy(
                    campaigns = MyEvsaZaSectionItemVM(
                        type = evsaZaType,
                        displayState = MyEvsaZaSectionItemVM.DisplayState.Loading,
                    )
                )
            }
            // The request suspends inside the launched coroutine, and its result picks one of
            // three ApiState branches.
            getScheduleList(
                size = pageSize,
                type = evsaZaType,
            ).also { result ->
                when (result) {
                    is ApiState.ErrorState -> {
                        setState {
                            copy(
                                campaigns = MyEvsaZaSectionItemVM(
                                    type = evsaZaType,
                                    displayState = MyEvsaZaSectionItemVM.DisplayState.ErrorState,
                                )
                            )
                        }
                    }
                    is ApiState.SuccessState.EmptyState -> {
                        // A success marked EmptyState is shown the same way as a DataState whose
                        // list is empty.
                        setState {
                            copy(
                                campaigns = MyEvsaZaSectionItemVM(
                                    type = evsaZaType,
                                    displayState = MyEvsaZaSectionItemVM.DisplayState.Empty,
                                )
                            )
                        }
                    }

                    is ApiState.SuccessState.DataState -> {
                        setState {
                            copy(
                                campaigns = MyEvsaZaSectionItemVM(
                                    type = evsaZaType,
                                    displayState = if (result.data.scheduleList.isEmpty()) {
                                        MyEvsaZaSectionItemVM.DisplayState.Empty
                                    } else {
                                        MyEvsaZaSectionItemVM.DisplayState.Content(
                                            items = result.data.scheduleList.map { apiModel ->
                                                with(MyEvsaZaSectionItemVM.EvsaZaItem) {
                                                    // Each api model is converted by the fromApiModel
                                                    // extension brought into scope by with(EvsaZaItem).
                                                    // It receives the formatter's output for 0 and the
                                                    // item's scheduleAmount.
                                                    apiModel.fromApiModel(currencyFormatter.formatDate(0, apiModel.scheduleAmount))
                                                }
                                            },
                                            totalItems = result.data.totalSchedules,
                                            next = result.data.next,
                                        )
                                    },
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Same flow as getMyEvsaZaCampaign, but it uses the PROGRAM type and writes to the
     * programs field.
     */
    fun getMyEvsaZaProgram() {
        viewModelScope.launch {
            val evsaZaType = EvsaZaType.PROGRAM
            val pageSize = 3
            // Setting Loading first means a reload hides the previous program list until the
            // request finishes.
            setState {
                copy(
                    programs = MyEvsaZaSectionItemVM(
                        type = EvsaZaType.PROGRAM,
                        displayState = MyEvsaZaSectionItemVM.DisplayState.Loading,
                    ),
                )
            }
            getScheduleList(
                size = pageSize,
                type = evsaZaType,
            ).also { result ->
                when (result) {
                    is ApiState.ErrorState -> {
                        setState {
                            copy(
                                programs = MyEvsaZaSectionItemVM(
                                    type = evsaZaType,
                                    displayState = MyEvsaZaSectionItemVM.DisplayState.ErrorState,
                                )
                            )
                        }
                    }
                    is ApiState.SuccessState.EmptyState -> {
                        setState {
                            copy(
                                programs = MyEvsaZaSectionItemVM(
                                    type = evsaZaType,
                                    displayState = MyEvsaZaSectionItemVM.DisplayState.Empty,
                                )
                            )
                        }
                    }
                    is ApiState.SuccessState.DataState -> {
                        setState {
                            copy(
                                programs = MyEvsaZaSectionItemVM(
                                    type = evsaZaType,
                                    displayState = if (result.data.scheduleList.isEmpty()) {
                                        MyEvsaZaSectionItemVM.DisplayState.Empty
                                    } else {
                                        MyEvsaZaSectionItemVM.DisplayState.Content(
                                            items = result.data.scheduleList.map { apiModel ->
                                                with(MyEvsaZaSectionItemVM.EvsaZaItem) {
                                                    // Items are built the same way as campaign items,
                                                    // using the same formatter call on scheduleAmount.
                                                    apiModel.fromApiModel(currencyFormatter.formatDate(0, apiModel.scheduleAmount))
                                                }
                                            },
                                            totalItems = result.data.totalSchedules,
                                            next = result.data.next
                                        )
                                    },
                                ),
                            )
                        }
                    }
                }
            }
        }
    }

    companion object {}

    /**
     * A null section means it has not been requested yet. Both are null until the first load sets
     * them to Loading.
     */
    data class ViewState(
        val programs: MyEvsaZaSectionItemVM? = null,
        val campaigns: MyEvsaZaSectionItemVM? = null,
        val isPhase3Ready: Boolean = false,
    ) {

        // True when either section already shows content
        fun hasLoadedData(): Boolean {
            // Null, Loading, ErrorState and Empty sections all count as not loaded. One Content
            // section is enough to return true.
            return programs?.displayState is MyEvsaZaSectionItemVM.DisplayState.Content ||
                    campaigns?.displayState is MyEvsaZaSectionItemVM.DisplayState.Content
        }
    }

    sealed interface ViewIntent {
        /**
         * The entry source is used only for the view-created tracking event.
         */
        data class OnViewCreated(val from: AutoDonationSource) : ViewIntent
        object OnRetry : ViewIntent
        object OnResume : ViewIntent
        object OnProgramTabSelected : ViewIntent
        object OnCampaignTabSelected : ViewIntent
        object OnCloseClick : ViewIntent

        /**
         * scheduleId goes into the navigation effect, and type decides which item-click event is
         * tracked.
         */
        data class OnScheduleClick(
            val scheduleId: Int,
            val type: EvsaZaType,
        ) : ViewIntent

        object OnProgramClick : ViewIntent
        object OnCampaignClick : ViewIntent
        object OnHelpClick : ViewIntent
        object OnAddClick : ViewIntent
        object OnSeeAllPrograms : ViewIntent
        object OnBackPressed : ViewIntent
    }

    /**
     * Navigation commands are sent through sendEffect rather than held in ViewState.
     */
    sealed interface ViewEffect {
        object NavigateBack : ViewEffect
        object GoToEvsaZaHome : ViewEffect
        object GoToProgramList : ViewEffect
        object GoToCampaignList : ViewEffect
        object GoToCreateEvsaZa : ViewEffect
        /**
         * Carries only the schedule id to the detail destination.
         */
        data class GoToScheduleDetail(
            val scheduleId: Int,
        ) : ViewEffect

        data class GoToUserActiveAD(val evsaZaType: EvsaZaType) : ViewEffect
        object GoToHelp : ViewEffect
    }
}
