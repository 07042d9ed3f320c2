/*
 * Runs the wallet info dialog in MVI style. When the view is created it stores the entry point and
 * a remote-config model in the state and starts a countdown that gates the next button. Clicks are
 * sent to the tracker along with the stored entry point. FAQ and next clicks then become side
 * effects for the view. The opt-out checkbox only updates state, and the never-show setting is
 * saved when next is clicked.
 */
package wallet.newinfo

import analytics.events.DonationInfoTracker
import com.google.gson.Gson
import app.common.resource.StringResources
import app.di.component.PaymentDetails
import app.refund.WalletNewInfoConfigModel
import app.wallet.SetWalletNewInfoDialogNeverShow
import com.alvitec.android.wallet.R
import com.alvitec.android.wallet.config.WalletConfig
import com.alvitec.android.wallet.service.data.entity.WalletNewInfoConfigEntity
import mvi.MviViewModel

/**
 * Defaults to disabled with empty text until the timer's first tick replaces it.
 */
data class NextButtonState(
    val enabled: Boolean = false,
    val text: String = ""
)

class WalletNewInfoViewModel(
    private val walletConfig: WalletConfig,
    private val setWalletNewInfoDialogNeverShow: SetWalletNewInfoDialogNeverShow,
    val resourceProvider: StringResources,
    private val trackWalletNewInfo: DonationInfoTracker
) : MviViewModel<WalletNewInfoViewModel.UiIntent,
        WalletNewInfoViewModel.State, WalletNewInfoViewModel.SideEffect>(
    State()
) {

    /**
     * Assigned only on OnViewCreated, so every use first checks isInitialized.
     */
    private lateinit var timer: NewInfoCountdownTimer

    /**
     * The timer may never have been created if the view never reported creation.
     */
    override fun onCleared() {
        if (::timer.isInitialized) timer.cancel()
    }

    override fun handleIntent(intent: UiIntent) {
        when (intent) {
            is UiIntent.OnViewCreated -> {
                val from = intent.from
                updateState {
                    // Parsing or conversion failures fall back to an empty model, so the state
                    // always holds a config. Exceptions from lookup itself are not caught.
                    val config = walletConfig.remoteConfigProvider
                        .lookup("kantong_donasi_info")
                        .let { try { Gson().fromJson(it, WalletNewInfoConfigEntity::class.java).toWalletNewInfoModel() } catch (e: Exception) { WalletNewInfoConfigModel("", emptyList()) } }
                    copy(
                        from = from,
                        walletInfoConfig = config
                    )
                }
                // Cancels any earlier timer so a repeated OnViewCreated cannot leave two timers
                // writing the button state.
                if (::timer.isInitialized) {
                    timer.cancel()
                }
                timer = NewInfoCountdownTimer(this).apply { start() }
            }
            UiIntent.OnFaqClicked -> {
                trackWalletNewInfo.handleEvent(DonationInfoTracker.DonationInfoEvent.MoreButtonClick(state.from))
                sendEffect(
                    SideEffect.ShowWebPage(title = resourceProvider.getString(R.string.wallet_faq_webpage_title))
                )
            }
            UiIntent.OnNextClicked -> {
                // The opt-out is saved and tracked only here, on next, not when the box is
                // toggled.
                if (state.isNotShowAgainChecked) {
                    trackWalletNewInfo.handleEvent(DonationInfoTracker.DonationInfoEvent.DoNotShowAgainCheck(state.from))
                    setWalletNewInfoDialogNeverShow(null)
                }
                // Continue is tracked on every next click, and the dialog is then dismissed.
                trackWalletNewInfo.handleEvent(DonationInfoTracker.DonationInfoEvent.ContinueButtonClick(state.from))
                sendEffect(SideEffect.Dismiss)
            }
            is UiIntent.OnCheckBoxNotShowAgainChanged -> {
                updateState { copy(isNotShowAgainChecked = intent.isChecked) }
            }
            // Only tracks a close event; no side effect is sent.
            UiIntent.OnHelpClicked -> {
                trackWalletNewInfo.handleEvent(DonationInfoTracker.DonationInfoEvent.CloseButtonClick(state.from))
            }
        }
    }

    companion object {}

    sealed class UiIntent {
        data class OnViewCreated(val from: PaymentDetails) : UiIntent()
        object OnFaqClicked : UiIntent()
        object OnNextClicked : UiIntent()
        data class OnCheckBoxNotShowAgainChanged(val isChecked: Boolean) : UiIntent()
        object OnHelpClicked : UiIntent()
    }

    sealed class SideEffect {
        /**
         * The URL has a fixed default, and the title comes from string resources when the effect
         * is sent.
         */
        data class ShowWebPage(
            val url: String =
                "https://help.example/hc/en-us/articles/4413794895001",
            val title: String
        ) : SideEffect()
        object Dismiss : SideEffect()
    }

    /**
     * The entry point stays UNKNOWN until OnViewCreated, so events tracked before that carry
     * UNKNOWN.
     */
    data class State(
        val from: PaymentDetails = PaymentDetails.UNKNOWN,
        val isNotShowAgainChecked: Boolean = false,
        val nextButtonState: NextButtonState = NextButtonState(),
        val walletInfoConfig: WalletNewInfoConfigModel = WalletNewInfoConfigModel("", emptyList())
    )
}
