/*
 * Turns screen events into state changes (updateState) and one-time navigation or link effects
 * (sendEffect) for the donation success screen. On ViewCreated it stores the summary parcel and
 * starts three concurrent loads: the streak coroutine, the cross-sell config and the schedule
 * status. Later events read that stored parcel for the donation and campaign ids, and read the
 * current state for the cross-sell button URL. The cross-sell config is read from remote config
 * only when a refresh check allows it. Otherwise the existing cross-sell state is kept, and either
 * result is written to state after a 2000 ms wait.
 */
package donation.success

import analytics.events2.EvsaZaAnalyticsTracker
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.alvitec.android.payment.api.model.SummaryParcel
import com.alvitec.android.payment.config.PaymentConfig
import com.alvitec.android.payment.model.DonationStreakCrossSellConfigEntity
import app.streak.TorteVexState
import dalmerio.EvsaZaAction as DonationSuccessAction
import dalmerio.EvsaZaEvent as DonationSuccessEvent
import dalmerio.DonationSuccessState
import di.factories.TokenRefreshCheck
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import donation.model.DonationStreakCrossSellConfig
import mvi.MviViewModel
import app.common.resource.StringResources
import evsaza.usecase.GetScheduleStatusUseCase
import app.donation.LoadDonationStreakUseCase

class DonationSuccessViewModel(
    private val paymentConfig: PaymentConfig,
    internal val getDonationStreak: LoadDonationStreakUseCase,
    internal val trackDonationSuccess: EvsaZaAnalyticsTracker,
    private val showAndSaveLastShowCrossSell: TokenRefreshCheck,
    private val checkIsHaveActiveSchedule: GetScheduleStatusUseCase,
    internal val donationConfig: TorteVexState,
    private val resourceProvider: StringResources,
    internal val ioDispatcher: CoroutineDispatcher,
) : MviViewModel<DonationSuccessEvent, DonationSuccessState, DonationSuccessAction>(
    DonationSuccessState()
) {
    /**
     * This stays null until ViewCreated arrives. Before that, OnGoToDonationStatusClick sends
     * nothing and OnBackPressed falls back to campaign id 0.
     */
    internal var summaryParcel: SummaryParcel? = null

    override fun handleIntent(intent: DonationSuccessEvent) {
        when (intent) {
            is DonationSuccessEvent.ViewCreated -> {
                summaryParcel = intent.summaryParcel

                // The loads run as concurrent children. The 2000 ms wait in the cross-sell load
                // does not hold back the streak result.
                viewModelScope.launch {
                    launch {
                        donationSuccessStreakCoroutine(intent)
                    }
                    launch {
                        loadCrossSellConfig()
                    }
                    launch {
                        loadDonationStreak()
                    }
                }
            }

            is DonationSuccessEvent.CleverTapNativeDisplay ->
                updateState(SetMessageStateAction(intent.title, intent.media, intent.actionUrl))
            DonationSuccessEvent.OnDonateToOtherClick -> {
                sendEffect(DonationSuccessAction.GoToOtherCampaign)
            }

            DonationSuccessEvent.OnGoToDonationStatusClick -> {
                // If the parcel or its donation id is missing, no effect is sent; otherwise the id
                // is converted to Long for the status screen.
                summaryParcel?.donationId?.let {
                    sendEffect(DonationSuccessAction.GoToPaymentStatus(it.toLong()))
                }
            }

            DonationSuccessEvent.OnBackPressed -> {
                trackDonationSuccess.track(EvsaZaAnalyticsTracker.EvsaZaEvent.BackToCampaignDetailClick)

                // A missing parcel or campaign still navigates back, using 0L as the campaign id.
                val campaignId = summaryParcel?.campaign?.id ?: 0L
                sendEffect(DonationSuccessAction.BackToCampaignDetail(campaignId))
            }

            DonationSuccessEvent.ToolbarCloseClick -> {
                sendEffect(DonationSuccessAction.BackPress)
            }

            DonationSuccessEvent.CrossSellSheetButtonCloseClick -> {
                // Closing the sheet resets the cross-sell config state, which clears
                // shouldShowBottomSheet and lets the view's effect hide it.
                updateState(ResetConfigStateAction)
            }

            DonationSuccessEvent.CrossSellSheetButtonCtaClick -> {
                // The URL comes from the state held at click time. If the config failed to load or
                // was never refreshed, that is whatever the cross-sell state currently contains.
                val deepLink = state.donationStreakCrossSellState.config.buttonCtaUrl

                // App links open inside the app, anything else in a custom tab
                when (Uri.parse(deepLink).scheme?.lowercase()) {
                    "ktbs", "ktbsstg" -> {
                        // Only the in-app branch resets the sheet state before navigating; a
                        // custom tab opens over the screen with the sheet state unchanged.
                        updateState(ResetConfigStateAction)
                        sendEffect(DonationSuccessAction.OpenDeeplink(deepLink))
                    }

                    else -> sendEffect(DonationSuccessAction.OpenCustomTab(deepLink))
                }
            }

            DonationSuccessEvent.SeeCalendarStreakClicked -> {
                trackDonationSuccess.track(EvsaZaAnalyticsTracker.EvsaZaEvent.StreakSectionClicked)
                sendEffect(DonationSuccessAction.GoToStreakCalendar)
            }

            DonationSuccessEvent.CleverTapNativeDisplayClicked -> {
                sendEffect(DonationSuccessAction.OpenAppLinkNativeDisplay)
            }

            DonationSuccessEvent.EvsaZaEntryClick -> {
                trackDonationSuccess.track(EvsaZaAnalyticsTracker.EvsaZaEvent.EvsaZaEntryClick)
                sendEffect(DonationSuccessAction.GoToEvsaZa)
            }

            is DonationSuccessEvent.EvsaZaBannerClick -> {
                // The event carries a string resource id, which is resolved to text so the tracker
                // receives the label itself.
                trackDonationSuccess.track(EvsaZaAnalyticsTracker.EvsaZaEvent.EvsaZaBannerClick(resourceProvider.getString(intent.action)))
                sendEffect(DonationSuccessAction.GoToEvsaZaProgram(intent.link))
            }
        }
    }

    private suspend fun loadDonationStreak() {
        // The schedule-status result is passed unchanged into SetCampaignStateAction.
        val donationStreak = checkIsHaveActiveSchedule.executeSuspend(null)
        updateState(SetCampaignStateAction(donationStreak))
    }

    private suspend fun loadCrossSellConfig() {
        // When the check returns false, the remote config is not read, and the current cross-sell
        // state, including its sheet flag, is written back as is.
        val localConfig = if (showAndSaveLastShowCrossSell.shouldRefresh(null)) {
            val configJson =
                paymentConfig.remoteConfigProvider.lookup("donation_streak_cross_sell_content")
            // Any failure, including a null from fromJson that makes the !! throw, is logged and
            // replaced by an empty config, so a bad remote value never stops the load.
            val config = try {
                paymentConfig.gson.fromJson(
                    configJson,
                    DonationStreakCrossSellConfigEntity::class.java
                )!!.run {
                    // Absent fields become empty strings, and an absent showContent counts as
                    // false.
                    DonationStreakCrossSellConfig(
                        contentImageUrl = contentImageUrl.orEmpty(),
                        buttonCtaUrl = buttonCtaUrl.orEmpty(),
                        buttonLabel = buttonLabel.orEmpty(),
                        showContent = showContent ?: false
                    )
                }
            } catch (ex: Exception) {
                paymentConfig.crashAnalytics.logException(ex)
                DonationStreakCrossSellConfig.empty()
            }
            // The sheet is requested exactly when the remote config sets showContent. For example,
            // showContent true gives shouldShowBottomSheet true, and the view then calls
            // sheetState.show().
            state.donationStreakCrossSellState.copy(
                config = config,
                shouldShowBottomSheet = config.showContent
            )
        } else {
            state.donationStreakCrossSellState
        }
        // Because this load runs as its own child coroutine, only the cross-sell update waits. The
        // sheet therefore appears about 2 seconds after ViewCreated, while the streak results may
        // arrive earlier.
        delay(2000)
        updateState(SetBillingStateAction(localConfig))
    }

    /**
     * The defaults, an empty config and no sheet, match what the screen holds before any
     * cross-sell config has been applied.
     */
    data class DonationStreakCrossSellState(
        val config: DonationStreakCrossSellConfig = DonationStreakCrossSellConfig.empty(),
        val shouldShowBottomSheet: Boolean = false
    )

    companion object
}
