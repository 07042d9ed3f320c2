/*
 * Maps each main-screen event to one of three outcomes: an analytics call, an immutable State
 * copy, or a one-off Effect for the screen to act on. Work that calls suspending use cases or
 * repository methods runs in its own viewModelScope coroutine, so it is cancelled with the view
 * model and its result may arrive after later events. Other branches run straight away on the
 * caller's thread. The SalingJaga and Feed badge flags are not held here: they are re-read from
 * homeDataProperties.repository after each change that can move them.
 */
package com.alvitec.android.ui.main

import androidx.lifecycle.viewModelScope
import analytics4.EventSink
import app.common.ZakatSetting
import app.common.resource.StringResources
import app.islamic.header.HeaderContentProvider
import app.location.LocationSource
import app.network.result.ApiState
import app.quran.repository.PrayLocationRepository
import app.reward.RewardResult
import com.alvitec.commonmodel.KtbsLocation
import app.analytics5.CleverTapTracker
import com.alvitec.android.commonandroid.R
import donation3.GetDonationStats
import home.reward.HomeDataProperties
import home.reward.HomeStateResolverUseCase
import home.reward.UpdateHomeDataUseCase
import insurance.usecase.membership.InsuranceActionUseCase
import kotlinx.coroutines.launch
import mvi.MviViewModel
import personalization.domain.GetZakatSettingV2
import prefs.PreferencesHolder
import user.usecase.SendDeviceData

/**
 * Turns MainEvent intents into State updates and one-off Effects for the main screen. Badge and
 * overlay flags are kept in the home repository of homeDataProperties, which stores them locally.
 */
class MainViewModel(
    private val getZakatSettingV2: GetZakatSettingV2,
    private val trackMainPage: CleverTapTracker,
    private val resourceProvider: StringResources,
    private val isMyDonationDialogNeverShow: GetDonationStats,
    private val isHomeCoachMarkState: HomeStateResolverUseCase,
    private val sendUserDeviceData: SendDeviceData,
    private val locationManager: LocationSource,
    private val prayTimeRepository: PrayLocationRepository,
    private val homeDataProperties: HomeDataProperties,
    private val islamicConfig: HeaderContentProvider,
    private val getRewardPaStatus: UpdateHomeDataUseCase,
    private val getRewardPaSJ: InsuranceActionUseCase,
    private val clevertapAnalytics: EventSink
) : MviViewModel<MainEvent, MainViewModel.State, MainViewModel.Effect>(
    initialState = MainViewModel.State()
) {

    /**
     * The when is exhaustive over MainEvent, so adding an event subtype fails compilation until it
     * gets a branch here.
     */
    override fun handleIntent(intent: MainEvent) {
        when (intent) {
            is MainEvent.ViewStarted -> {
                viewModelScope.launch {
                    ViewStartedCoroutine()
                }
            }
            is MainEvent.ViewCreated -> {
                // The badge refresh and the reward check below run in separate coroutines with no
                // ordering between them, so the badge flags do not wait for the reward fetch.
                viewModelScope.launch {
                    updateState {
                        copy(
                            isShowUnifiedBadgeSalingJaga = homeDataProperties.repository.isCached(),
                            isShowUnifiedBadgeFeed = homeDataProperties.repository.isDirty()
                        )
                    }
                }
                // A repository that reports not connected is treated as having no reward data,
                // which triggers the reward status check.
                val isEmptyReward = !homeDataProperties.repository.isConnected()
                if (isEmptyReward) {
                    viewModelScope.launch {
                        RewardPaStatusCoroutine()
                    }
                }
            }
            is MainEvent.GetZakatSetting -> {
                viewModelScope.launch {
                    // The build call is passed null, and each of the three result kinds maps to
                    // one effect; nothing here writes to State.
                    val result = getZakatSettingV2.build(null)
                    when (result) {
                        is ApiState.SuccessState.DataState<ZakatSetting> -> {
                            sendEffect(Effect.ShowAlleLor(result.data))
                        }
                        is ApiState.SuccessState.EmptyState -> {
                            // An empty success is still reported to the user as an error, using
                            // the app's default empty-response text.
                            sendEffect(
                                Effect.ShowError(
                                    resourceProvider.getString2(
                                        R.string.default_empty_response_message
                                    )
                                )
                            )
                        }
                        is ApiState.ErrorState -> {
                            sendEffect(Effect.ShowError(result.errorMessage))
                        }
                    }
                }
            }
            is MainEvent.TrackHomeViewed -> {
                // The tracking branches call the tracker directly without launching a coroutine.
                trackMainPage.track(CleverTapTracker.TrackingParams.HomeViewed)
            }
            is MainEvent.TrackHomeClicked -> {
                trackMainPage.track(CleverTapTracker.TrackingParams.HomeClicked)
            }
            is MainEvent.TrackDonationClicked -> {
                trackMainPage.track(CleverTapTracker.TrackingParams.DonationClicked)
            }
            is MainEvent.TrackMyDonationClicked -> {
                trackMainPage.track(CleverTapTracker.TrackingParams.MyDonationClicked)
            }
            is MainEvent.TrackUserDonationSummaryClicked -> {
                trackMainPage.track(CleverTapTracker.TrackingParams.UserDonationSummaryClicked)
            }
            is MainEvent.TrackInboxClicked -> {
                trackMainPage.track(CleverTapTracker.TrackingParams.InboxClicked)
            }
            is MainEvent.TrackAccountClicked -> {
                trackMainPage.track(CleverTapTracker.TrackingParams.AccountClicked)
            }
            is MainEvent.StartDonateButtonTapped -> {
                // No index is passed, so the screen is asked to select page 0.
                sendEffect(Effect.SetSelectedPage())
            }
            is MainEvent.ShowDonationHistoryIntroduceBottomSheet -> {
                // The bottom sheet is sent only when loadStats returns false; once it returns
                // true, the event does nothing.
                if (!isMyDonationDialogNeverShow.loadStats(null)) {
                    sendEffect(Effect.ShowMyDonationBottomSheet)
                }
            }
            is MainEvent.UpdateUnreadAppInboxCount -> {
                // Counts come only from these events, so until the first one arrives they keep the
                // State default of -1.
                updateState { copy(appInboxCount = intent.count) }
            }
            is MainEvent.UpdateUnreadInboxBackendCount -> {
                updateState { copy(inboxBackendCount = intent.count) }
            }
            is MainEvent.UpdateIsShowUnifiedInboxBackend -> {
                updateState { copy(isShowUnifiedBadgeInboxBackend = intent.isShow) }
            }
            is MainEvent.UpdateIsShowUnifiedAppInbox -> {
                updateState { copy(isShowUnifiedBadgeAppInbox = intent.isShow) }
            }
            is MainEvent.UpdateHomeCoachMarkClosed -> {
                // The use case is invoked synchronously with the coach-mark state from the event,
                // and its result is ignored.
                isHomeCoachMarkState(
                    HomeStateResolverUseCase.Params(
                        intent.state
                    )
                )
            }
            is MainEvent.UpdateUserCurrentLocation -> {
                viewModelScope.launch {
                    UserLocationCoroutine()
                }
            }
            is MainEvent.UpdateUnifiedBadgeSalingJagaTabMenu -> {
                viewModelScope.launch {
                    UnifiedBadgeUpdateCoroutine()
                }
            }
            is MainEvent.UpdateUnifiedBadgeFeedTabMenu -> {
                viewModelScope.launch {
                    // The Feed flag is cleared directly after subscribe instead of being re-read
                    // from the repository, unlike the SalingJaga path.
                    homeDataProperties.repository.subscribe()
                    updateState { copy(isShowUnifiedBadgeFeed = false) }
                }
            }
            is MainEvent.ShowFeedIntroduceOverlay -> {
                // The overlay is requested only while the repository reports not empty.
                if (!homeDataProperties.repository.isEmpty()) {
                    sendEffect(Effect.ShowFeedIntroduceOverlay)
                }
            }
            is MainEvent.DismissFeedIntroduceOverlay -> {
                // scheduleSync runs before the dismiss effect is sent, so it is called even if the
                // screen is gone when the effect is delivered.
                homeDataProperties.repository.scheduleSync()
                sendEffect(Effect.DismissFeedIntroduceOverlay)
            }
            is MainEvent.TrackFeedClicked -> {
                // The user id is read straight from shared preferences under a fixed key; with no
                // stored id the default 0 is used, so the event carries "0".
                val userId = PreferencesHolder.sharedPreferences
                    .getLong("UserCacheDataSourceImpl.KEY_USER_ID", 0L)
                    .toString()
                trackMainPage.track(CleverTapTracker.TrackingParams.FeedClicked(userId))
            }
            is MainEvent.TrackSalingJagaClicked -> {
                trackMainPage.track(CleverTapTracker.TrackingParams.SalingJagaClicked)
            }
        }
    }

    private suspend fun UnifiedBadgeUpdateCoroutine() {
        // This flag is captured before unsubscribe, so the decision below uses the badge state as
        // it was when the tab was clicked.
        val salingJagaActive = homeDataProperties.repository.isCached()
        homeDataProperties.repository.unsubscribe()
        // The card action is sent only while the badge was active. A tab click with no active
        // badge only records the click.
        // The use case reads no params: it loads the membership summary.
        if (salingJagaActive) {
            getRewardPaSJ.execute(null)
        }
        // Both flags are read again after unsubscribe and the optional call, so State reflects
        // whatever those steps changed in the repository.
        updateState {
            copy(
                isShowUnifiedBadgeSalingJaga = homeDataProperties.repository.isCached(),
                isShowUnifiedBadgeFeed = homeDataProperties.repository.isDirty()
            )
        }
    }

    /**
     * The device location goes to analytics first. With the Islamic features on, a saved prayer
     * location is kept; only an absent one is replaced, by the device location or a default.
     */
    private suspend fun UserLocationCoroutine() {
        // A null last location skips the analytics update and, below, causes the fixed default
        // coordinates to be used.
        val lastLocation = locationManager.fetchLastLocation()
        lastLocation?.let { clevertapAnalytics.setLocation(it) }
        // With the Islamic header hidden, nothing else happens, so the prayer location is neither
        // read nor written.
        if (!islamicConfig.isVisible) return
        if (prayTimeRepository.currentLocation == null) {
            // Falls back to a default location when the device location is unknown
            prayTimeRepository.saveLocation(
                lastLocation?.let { KtbsLocation(it.latitude, it.longitude) } ?: KtbsLocation(-6.17511, 106.865036)
            )
        }
    }

    /**
     * A follow-up fetch happens only for a Success whose registration flag is false. Failures and
     * registered users clear the reward flag.
     */
    private suspend fun RewardPaStatusCoroutine() {
        // The reward status call is made with null params and only its result type and isRegister
        // field are checked.
        val status = getRewardPaSJ.execute(null)
        // The comparison is written as == false, so a null isRegister on a Success goes to the
        // else branch together with failures.
        if (status is RewardResult.Success && status.rewardPaSJ.isRegister == false) {
            getRewardPaStatus.execute(null)
        } else {
            homeDataProperties.repository.setRefreshing(false)
        }
    }

    private suspend fun ViewStartedCoroutine() {
        // Device data is sent once per ViewStarted event, so each start of the view sends it
        // again.
        sendUserDeviceData.execute(null)
    }

    /**
     * Effects are one-off commands for the screen and are not kept in State.
     */
    sealed interface Effect {
        data class SetSelectedPage(val index: Int = 0): Effect
        data object ShowMyDonationBottomSheet : Effect
        data class ShowAlleLor(val zakatSetting: ZakatSetting) : Effect
        data class ShowError(val message: String): Effect
        data object ShowFeedIntroduceOverlay : Effect
        data object DismissFeedIntroduceOverlay : Effect
    }

    /**
     * State holds only the inbox counts and the four badge flags; every field has a default, so
     * the initial State() shows no badges and -1 counts.
     */
    data class State(
        val inboxBackendCount: Int = -1,
        val appInboxCount: Int = -1,
        val isShowUnifiedBadgeInboxBackend: Boolean = false,
        val isShowUnifiedBadgeAppInbox: Boolean = false,
        val isShowUnifiedBadgeSalingJaga: Boolean = false,
        val isShowUnifiedBadgeFeed: Boolean = false
    )

}
