/*
 * Runs a donation summary screen: events from the view come in through handleIntent and produce
 * either copies of PreListedSummaryState or one-off navigation effects. When the view is created,
 * it tracks the screen, stores the campaign id and then starts separate coroutines that load the
 * schedule status, the user detail, the summary and, only after the summary succeeds, the streak
 * section. A failed summary turns into a retry screen or a go-to-home screen depending on the HTTP
 * code. The try-again event repeats the same load path and relies on the campaign id that the
 * create event saved. The click events record an analytics event and send a navigation effect.
 */
package com.alvitec.android.payment.summary.prelisted

import analytics.events2.ThankYouEventHandler
import analytics.events2.ThankYouEventHandler.ThankYouEvent
import androidx.lifecycle.viewModelScope
import evsaza.usecase.GetScheduleStatusUseCase
import com.alvitec.android.payment.R
import com.alvitec.android.payment.config.PaymentConfig
import app.donation.StreakCongratsLabelMapper
import app.donation.state2.DonationNavigationEvent
import app.donation.state2.DonationStreakState
import app.donation.state2.PreListedEvent
import app.donation.state2.PreListedSummaryState
import kotlinx.coroutines.launch
import mvi.MviViewModel
import app.network.result.ApiState
import app.common.resource.StringResources
import donation3.GetDonationStreakSection
import di.factories.GetPreListedSummary
import app.user.usecase.GetAndSaveUserDetail

/**
 * Collaborators come in through the constructor, and the MviViewModel base starts from a default
 * PreListedSummaryState; every change goes through updateState with a copy, and navigation goes
 * through sendEffect.
 */
class PreListedSummaryViewModel(
    private val getPreListedSummary: GetPreListedSummary,
    private val trackPreListedSummary: ThankYouEventHandler,
    private val resourceProvider: StringResources,
    private val getAndSaveUserDetail: GetAndSaveUserDetail,
    private val getDonationStreakSection: GetDonationStreakSection,
    private val createStreakCongratsLabel: StreakCongratsLabelMapper,
    private val checkIsHaveActiveSchedule: GetScheduleStatusUseCase,
    val summaryConfig: PaymentConfig
) : MviViewModel<PreListedEvent, PreListedSummaryState, DonationNavigationEvent>(
    initialState = PreListedSummaryState()
) {

    /**
     * Values written to the viewState field: Loading while a fetch runs, ShowSummary after a
     * successful summary, and one of the two error values chosen by HTTP code.
     */
    sealed class SummaryState {
        data object Initial : SummaryState()
        data object Loading : SummaryState()
        data object ShowSummary : SummaryState()
        data object ShowErrorWithRetry : SummaryState()
        data object ShowErrorGoToHome : SummaryState()
        data object ShowSummaryBanner : SummaryState()
    }

    sealed class SummaryNavigation {
        data object Hide : SummaryNavigation()
        data object ToTop : SummaryNavigation()
        data object ToStreak : SummaryNavigation()
    }

    /**
     * Each branch returns without suspending: network and tracking work runs in coroutines
     * launched on viewModelScope, which are cancelled when the view model is cleared.
     */
    override fun handleIntent(intent: PreListedEvent) {
        when (intent) {
            is PreListedEvent.ViewCreated -> {
                // Tracking runs in its own coroutine, so a slow analytics call does not hold back
                // the state updates that follow.
                viewModelScope.launch { trackPreListedSummary.execute(ThankYouEvent.TrackScreenThankYouPage(intent.campaignId)) }
                // This is set synchronously before the loading coroutine below is launched,
                // because that coroutine and the later retry read state.campaignId instead of the
                // event.
                updateState { copy(campaignId = intent.campaignId) }

                // The schedule status loads on its own coroutine, so its result can arrive before
                // or after the summary and does not block it.
                viewModelScope.launch {
                    val isScheduled = checkIsHaveActiveSchedule.executeSuspend(null)
                    updateState { copy(evsaZaScheduleStatus = isScheduled) }
                }

                // streak and summary
                viewModelScope.launch {
                    // The streak is set to loading together with the page, so a streak section
                    // from an earlier load is not shown while the new one is fetched.
                    updateState {
                        copy(
                            viewState = SummaryState.Loading,
                            donationStreakState = DonationStreakState.LoadingDonationStreak.INSTANCE
                        )
                    }

                    val donorName = when (val result =
                        getAndSaveUserDetail.executeCatching(GetAndSaveUserDetail.Params(true))) {
                        is ApiState.SuccessState.DataState -> result.data.fullName
                        is ApiState.SuccessState.EmptyState, is ApiState.ErrorState -> resourceProvider.getString(
                            R.string.pre_listed_summary_default_name
                        )
                    }

                    // executeCatching wraps the result in ApiState, so a failure arrives as
                    // ErrorState and not as a thrown exception; the campaign id is converted to
                    // Long for the request.
                    when (val summaryState =
                        getPreListedSummary.executeCatching(state.campaignId.toLong())) {
                        is ApiState.SuccessState -> {
                            // The streak is fetched in a nested coroutine that is only started
                            // after the summary succeeds, so a failed summary never requests it,
                            // and the ShowSummary update below does not wait for it.
                            viewModelScope.launch {
                                // streak section
                                when (val streakState = getDonationStreakSection.executeSuspend(null)) {
                                    is GetDonationStreakSection.DonationStreakState.ShowSection -> {
                                        // The mapper turns the streak calendar into the title and
                                        // description shown in the section, while the day list is
                                        // copied straight from the calendar.
                                        val section = createStreakCongratsLabel.execute(
                                            streakState.donationStreakCalendar
                                        )
                                        updateState {
                                            copy(
                                                donationStreakState = DonationStreakState.ShowDonationStreak.INSTANCE,
                                                donationDayList = streakState.donationStreakCalendar.donationDays,
                                                donationStreakTitle = section.title,
                                                donationStreakDescription = section.description
                                            )
                                        }
                                    }
                                    // An empty streak result hides the section instead of leaving
                                    // it in the loading state.
                                    GetDonationStreakSection.DonationStreakState.Empty -> {
                                        updateState {
                                            copy(
                                                donationStreakState = DonationStreakState.HideDonationStreak.INSTANCE
                                            )
                                        }
                                    }
                                }
                            }

                            // This runs right after the streak coroutine is launched, so the
                            // summary usually appears while the streak is still loading; both
                            // SuccessState subtypes, data and empty, reach this update.
                            updateState {
                                copy(
                                    viewState = SummaryState.ShowSummary,
                                    summary = summaryState.getData()
                                )
                            }
                        }

                        is ApiState.ErrorState -> {
                            when {
                                // Server-side failures can be retried: a 503 gives
                                // ShowErrorWithRetry, while a 404, or any other code below 500,
                                // gives ShowErrorGoToHome.
                                summaryState.httpCode >= 500 -> {
                                    updateState {
                                        copy(
                                            viewState = SummaryState.ShowErrorWithRetry
                                        )
                                    }
                                }

                                else -> {
                                    updateState {
                                        copy(
                                            viewState = SummaryState.ShowErrorGoToHome
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                // This is called from the create branch itself, not from the launched coroutines,
                // so it does not wait for the summary or streak results.
                updateState(
                    SummaryBannerLoader(viewModel = this)
                )
            }

            is PreListedEvent.ButtonFloatingClicked -> {
                // Only the state changes here; no tracking or navigation effect is sent for this
                // click.
                updateState { copy(floatingButtonType = intent.floatingButtonType) }
            }

            is PreListedEvent.ButtonGoToHomePageTapped -> {
                // The navigation effect is sent without waiting for the tracking coroutine to
                // finish.
                viewModelScope.launch { trackPreListedSummary.execute(ThankYouEvent.TrackEventGoToHomePage(intent.campaignId)) }
                sendEffect(DonationNavigationEvent.GoToHomePage)
            }

            // Retry repeats the summary and streak loading, but it does not track the screen,
            // reload the schedule status or start the banner loader, and it uses the campaign id
            // saved by the create event.
            PreListedEvent.ButtonTryAgainTapped -> {
                viewModelScope.launch {
                    updateState {
                        copy(
                            viewState = SummaryState.Loading,
                            donationStreakState = DonationStreakState.LoadingDonationStreak.INSTANCE
                        )
                    }

                    val donorName = when (val result =
                        getAndSaveUserDetail.executeCatching(GetAndSaveUserDetail.Params(true))) {
                        is ApiState.SuccessState.DataState -> result.data.fullName
                        is ApiState.SuccessState.EmptyState, is ApiState.ErrorState -> resourceProvider.getString(
                            R.string.pre_listed_summary_default_name
                        )
                    }

                    // As in the create branch, the request uses the campaign id that is already in
                    // state.
                    when (val summaryState =
                        getPreListedSummary.executeCatching(state.campaignId.toLong())) {
                        is ApiState.SuccessState -> {
                            // As on first load, the streak is only requested after a successful
                            // summary, and the summary update below does not wait for it.
                            viewModelScope.launch {
                                // streak section
                                when (val streakState = getDonationStreakSection.executeSuspend(null)) {
                                    is GetDonationStreakSection.DonationStreakState.ShowSection -> {
                                        val section = createStreakCongratsLabel.execute(
                                            streakState.donationStreakCalendar
                                        )
                                        updateState {
                                            copy(
                                                donationStreakState = DonationStreakState.ShowDonationStreak.INSTANCE,
                                                donationDayList = streakState.donationStreakCalendar.donationDays,
                                                donationStreakTitle = section.title,
                                                donationStreakDescription = section.description
                                            )
                                        }
                                    }
                                    GetDonationStreakSection.DonationStreakState.Empty -> {
                                        updateState {
                                            copy(
                                                donationStreakState = DonationStreakState.HideDonationStreak.INSTANCE
                                            )
                                        }
                                    }
                                }
                            }

                            updateState {
                                copy(
                                    viewState = SummaryState.ShowSummary,
                                    summary = summaryState.getData()
                                )
                            }
                        }

                        is ApiState.ErrorState -> {
                            when {
                                // The same split applies on retry: codes of 500 and above keep the
                                // retry screen, and lower codes send the user home.
                                summaryState.httpCode >= 500 -> {
                                    updateState {
                                        copy(
                                            viewState = SummaryState.ShowErrorWithRetry
                                        )
                                    }
                                }

                                else -> {
                                    updateState {
                                        copy(
                                            viewState = SummaryState.ShowErrorGoToHome
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }

            PreListedEvent.SeeCalendarStreakClicked -> {
                // The streak click is tracked without a campaign id, and then the streak calendar
                // effect is sent.
                viewModelScope.launch { trackPreListedSummary.execute(ThankYouEvent.StreakSectionClicked) }
                sendEffect(DonationNavigationEvent.GoToStreakCalendar)
            }

            PreListedEvent.OnEvsaZaEntryClick -> {
                // The entry click is tracked, and then an effect is sent to open the program
                // screen.
                viewModelScope.launch { trackPreListedSummary.execute(ThankYouEvent.EvsaZaEntryClick) }
                sendEffect(DonationNavigationEvent.GoToEvsaZa)
            }

            is PreListedEvent.OnEvsaZaBannerClick -> {
                // The banner's action string goes only to analytics, and its link goes only into
                // the navigation effect.
                viewModelScope.launch { trackPreListedSummary.execute(ThankYouEvent.TrackEventGoToEvsaZaProgram(action = intent.action)) }
                sendEffect(DonationNavigationEvent.GoToEvsaZaProgram(intent.link))
            }
        }
    }

    companion object
}
