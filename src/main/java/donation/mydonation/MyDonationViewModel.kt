/*
 * Turns DonationEvent intents into screen state changes, navigation effects and tracking calls,
 * starting from an empty DonationState(). Work that needs to suspend is handed to job objects such
 * as InitViewModelJob or LoadHistorySectionJob. Each job is built with this view model and invoked
 * inside viewModelScope, so it is cancelled with the view model. The mimezo action and the streak
 * loader return flows, which are collected so that each emission becomes an updateState or
 * sendEffect call. The current snapshot in `state` decides whether streak tracking, mimezo actions
 * and scroll-depth tracking run at all.
 */
package donation.mydonation

import androidx.lifecycle.viewModelScope
import app.common.resource.StringResources
import app.common.state.ScreenState
import app.datetime.DateFormatter
import app.donation.streak.TorteVexViewModel
import app.donation.streak.MyDonationTracker
import app.network.result.ApiState
import app.lifecycle.callbacks.EnumResolver
import com.alvitec.android.campaign.api.model.CampaignDetailIntentParam
import com.alvitec.android.commonandroid.R
import donation.DonationEvent
import donation.DonationNavigation
import donation.DonationState
import app.streak.TorteVexState
import donation.di.MyDonationMimezoAction
import donation.di.UpdateDonationStreakState
import donation.di.UpdateHistorySection
import donation3.DonationActionHandler
import donation3.GetDonationHighlights
import donation3.GetDonationStats
import donation3.GetDonationStatsUseCase
import donation3.GetUserDonationSummary
import kotlinx.coroutines.launch
import mvi.MviViewModel

/**
 * Most use-case properties are internal rather than private, so module code that receives this
 * instance, such as the job objects built with it, can reach them; only donationConfig among them
 * is read directly in this class.
 */
class MyDonationViewModel(
    internal val donationConfig: TorteVexState,
    internal val getUserDonationSummary: GetUserDonationSummary,
    private val updateDonationStreakState: UpdateDonationStreakState,
    internal val updateHistorySection: UpdateHistorySection,
    internal val getDonatedCategories: GetDonationStatsUseCase,
    private val trackMyDonation: MyDonationTracker,
    internal val isMyDonationTorteVexEntryPointNeverShow: GetDonationHighlights,
    private val mimezoAction: MyDonationMimezoAction,
    internal val getEvsaZaEntryState: EnumResolver,
    private val setCoachMarkClosed: DonationActionHandler,
    private val trackDonationTorteVex: TorteVexViewModel,
    internal val isMyDonationDialogNeverShow: GetDonationStats,
    private val dateFormatter: DateFormatter,
    private val resourceProvider: StringResources,
) : MviViewModel<DonationEvent, DonationState, DonationNavigation>(DonationState()) {

    /**
     * Branches that only track or navigate run synchronously; every branch that needs suspending
     * work launches its own coroutine in viewModelScope, so its result reaches state later and in
     * no fixed order relative to other launches.
     */
    override fun handleIntent(intent: DonationEvent) {
        when (intent) {
            is DonationEvent.ViewCreated -> viewModelScope.launch { InitViewModelJob(this@MyDonationViewModel)() }
            is DonationEvent.ViewResumed -> {
                trackMyDonation.track(MyDonationTracker.Event.ScreenResumed(intent.className))
                // Streak tracking and the streak reload on resume happen only once streakCount is
                // non-null; for example, currentStreak 3 and maxStreak 7 are tracked as the
                // strings "3" and "7".
                state.streakCount?.let {
                    trackMyDonation.track(
                        MyDonationTracker.Event.StreakLoaded(
                            streakCount = it.currentStreak.toString(),
                            maxStreakCount = it.maxStreak.toString(),
                        )
                    )
                    loadStreakSection()
                }

                // The entry-state refresh runs on every resume, whether or not a streak has
                // loaded.
                viewModelScope.launch { EvsaZaEntryStateUpdate(this@MyDonationViewModel)() }

                // The coach-mark check is launched only when the config reports the coach mark as
                // already shown.
                if (donationConfig.isMyDonationCoachMarkShowed()) {
                    viewModelScope.launch { CoachMarkTorteVexCheck(this@MyDonationViewModel)() }
                }
            }
            is DonationEvent.DonationHistoryClicked -> sendEffect(
                DonationNavigation.GoToDonationStatus(
                    donationId = intent.donationId.toString(),
                    index = intent.index
                )
            )
            is DonationEvent.CategoryClicked -> sendEffect(DonationNavigation.GoToCampaignCategory(intent.categoryId))
            is DonationEvent.MimezoCampaignClicked -> sendEffect(DonationNavigation.GoToCampaignDetail(
                CampaignDetailIntentParam.DonationStatus(
                    intent.campaignId.toString(),
                    null,
                    false,
                )
            ))
            is DonationEvent.SetCoachMarkClosed -> {
                // The closed flag is written before the state update in the same coroutine.
                viewModelScope.launch {
                    setCoachMarkClosed.execute(intent.state)
                    CoachMarkStateUpdate(this@MyDonationViewModel, intent.state)()
                }
            }
            is DonationEvent.DonationNowClicked -> {
                trackMyDonation.track(MyDonationTracker.Event.DonationNowClicked(intent.from))
                sendEffect(DonationNavigation.GoToExplore)
            }
            is DonationEvent.MyDonationDialogClicked -> {
                // The same handler and the same order as for SetCoachMarkClosed apply: first the
                // closed flag is written, then the state is updated in that coroutine.
                viewModelScope.launch {
                    setCoachMarkClosed.execute(intent.state)
                    CoachMarkStateUpdate(this@MyDonationViewModel, intent.state)()
                }
            }
            is DonationEvent.ScrollDepth -> updateState(SetCurrentPageReducer(intent))
            DonationEvent.ViewPaused,
            DonationEvent.ViewDestroyed -> {
                val maxDepthPercentage = state.scrollDepthMaxPercentage
                // A maximum of 0 tracks nothing. A maximum of 75 is formatted through
                // scroll_depth_percentage with "75" and sent together with the formatter's default
                // pattern.
                if (maxDepthPercentage != 0) {
                    trackMyDonation.track(
                        MyDonationTracker.Event.ScrollDepthReached(
                            resourceProvider.format(
                                R.string.scroll_depth_percentage,
                                maxDepthPercentage.toString(),
                            ),
                            dateFormatter.getDefaultPattern()
                        )
                    )
                }
            }
            // A full retry reruns the whole initial job instead of retrying single sections.
            DonationEvent.RetryAll -> {
                viewModelScope.launch {
                    InitViewModelJob(this@MyDonationViewModel)()
                }
            }
            DonationEvent.RetryStreak -> {
                // No launch is needed here, because loadStreakSection starts its own coroutine.
                loadStreakSection()
            }
            DonationEvent.RetryImpact -> {
                viewModelScope.launch { LoadImpactSectionJob(this@MyDonationViewModel)() }
            }
            DonationEvent.RetryHistory -> {
                viewModelScope.launch { LoadHistorySectionJob(this@MyDonationViewModel)() }
            }
            DonationEvent.RetryCategory -> {
                viewModelScope.launch { LoadDonatedCategorySection(this@MyDonationViewModel)() }
            }
            DonationEvent.RetryMimezo -> {
                // The retry reloads through the shared flow collector in doMimezoAction.
                doMimezoAction(MyDonationMimezoAction.Action.LoadAction)
            }
            DonationEvent.EvsaZaClicked -> {
                // This event and EvsaZaAdditionalClicked track the same EvsaZaTapped event but
                // navigate to different destinations.
                trackMyDonation.track(MyDonationTracker.Event.EvsaZaTapped)
                sendEffect(DonationNavigation.GoToEvsaZa)
            }
            DonationEvent.DeleteMimezo -> {
                // Delete, amin and share do nothing while state holds no mimezo.
                state.mimezo?.let {
                    doMimezoAction(MyDonationMimezoAction.Action.DeleteMimezo(doaId = it.id))
                }
            }
            DonationEvent.SeeAllStreakClicked -> {
                // Each see-all branch tracks SectionClicked with its own source before it emits
                // the navigation effect.
                trackMyDonation.track(MyDonationTracker.Event.SectionClicked(MyDonationTracker.Source.STREAK_SECTION))
                sendEffect(DonationNavigation.GoToDonationStreakCalendar)
            }
            DonationEvent.SeeAllDonationClicked -> {
                trackMyDonation.track(MyDonationTracker.Event.SectionClicked(MyDonationTracker.Source.DONATION_HISTORY_SECTION))
                sendEffect(DonationNavigation.GoToDonationHistoryList)
            }
            DonationEvent.SeeAllCategoryClicked -> {
                trackMyDonation.track(MyDonationTracker.Event.SectionClicked(MyDonationTracker.Source.DONATED_CATEGORY_SECTION))
                sendEffect(DonationNavigation.GoToDonatedCategory)
            }
            DonationEvent.MimezoAamiinnClicked -> {
                // Unlike delete, which passes only the id, amin passes the whole mimezo object.
                state.mimezo?.let {
                    doMimezoAction(MyDonationMimezoAction.Action.PostAmin(mimezo = it))
                }
            }
            DonationEvent.MimezoShareClicked -> {
                state.mimezo?.let {
                    // Tracking comes before the share effect, and duaCounter is sent as the note
                    // title in string form.
                    trackMyDonation.track(
                        MyDonationTracker.Event.KindnessNoteShared(
                            campaignId = it.campaignId.toString(),
                            campaignTitle = it.campaignTitle,
                            kindnessNoteId = it.id.toString(),
                            kindnessNoteText = it.dua,
                            kindnessNoteTitle = it.duaCounter.toString()
                        )
                    )
                    sendEffect(
                        DonationNavigation.MimezoShare(
                            fullName = it.fullName,
                            id = it.id,
                            dua = it.dua,
                        )
                    )
                }
            }
            DonationEvent.MimezoSeeMoreClicked -> {
                trackMyDonation.track(MyDonationTracker.Event.SectionClicked(MyDonationTracker.Source.REMEMBER_THIS_DUA))
                sendEffect(DonationNavigation.GoToMyMimezo())
            }
            DonationEvent.MimezoShowDeleteDialogClicked -> {
                // This only shows the dialog; the deletion itself waits for a separate
                // DeleteMimezo event.
                sendEffect(DonationNavigation.ShowDeleteMimezoDialog)
            }
            DonationEvent.EvsaZaAdditionalClicked -> {
                trackMyDonation.track(MyDonationTracker.Event.EvsaZaTapped)
                sendEffect(DonationNavigation.GoToAddEvsaZa)
            }
            DonationEvent.TorteVexClicked -> {
                // The click is passed on as an intent to the separate TorteVexViewModel before
                // navigating.
                trackDonationTorteVex.handleIntent(TorteVexViewModel.Event.EntryPointClicked)
                sendEffect(DonationNavigation.GoToTorteVex)
            }
        }
    }

    /**
     * Every call launches a new collector, so two quick actions run two flows whose emissions may
     * interleave; data effects replace state.mimezo, state effects replace displayStateMimezo and
     * toasts become one-off effects.
     */
    internal fun doMimezoAction(action: MyDonationMimezoAction.Action) {
        viewModelScope.launch {
            mimezoAction.execute(action).collect { uiEffect ->
                when (uiEffect) {
                    is MyDonationMimezoAction.UiEffect.UpdateMimezoData -> {
                        updateState { copy(mimezo = uiEffect.mimezoData) }
                    }
                    is MyDonationMimezoAction.UiEffect.UpdateMimezoState -> {
                        updateState { copy(displayStateMimezo = uiEffect.state) }
                    }
                    is MyDonationMimezoAction.UiEffect.ShowToast -> {
                        sendEffect(DonationNavigation.ShowToast(uiEffect.message))
                    }
                }
            }
        }
    }

    /**
     * Loads the streak section; the other sections are loaded by InitViewModelJob.
     */
    internal fun initialize() = loadStreakSection()

    /**
     * Every call, including each resume that has a streak, launches a fresh collection of the
     * streak flow, started with a null argument.
     */
    internal fun loadStreakSection() {
        viewModelScope.launch {
            updateDonationStreakState.execute(null).collect { state ->
                when (state) {
                    UpdateDonationStreakState.StreakState.StreakError -> {
                        updateState(ShowHistoryReducer)
                    }
                    UpdateDonationStreakState.StreakState.StreakLoading -> {
                        // Loading maps to ShowLoadingReducer, so the section can show progress
                        // before content arrives.
                        updateState(ShowLoadingReducer)
                    }
                    is UpdateDonationStreakState.StreakState.ShowStreakContent -> {
                        // The reducer receives the emitted content together with this view model
                        // instance.
                        updateState(ProcessStreakReducer(state, this@MyDonationViewModel))
                    }
                }
            }
        }
    }
}
