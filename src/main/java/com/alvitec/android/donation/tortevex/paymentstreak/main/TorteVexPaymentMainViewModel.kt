/*
 * Drives a screen for paying to recover donation streaks. MainEvent intents come in, and each
 * handler either replaces parts of an immutable State through copy reducers or sends a one-shot
 * PaymentStreakEvent effect. When the view is created, the state is seeded from the event, and
 * loads of the wallet balance, categories and donation detail are started as separate coroutines.
 * Resuming the view or retrying reloads only the wallet. A top-up click is routed by the top-up
 * status of the most recently loaded wallet.
 */
package com.alvitec.android.donation.tortevex.paymentstreak.main

import androidx.lifecycle.viewModelScope
import app.common.resource.StringResources
import app.donation.streak.TorteVexViewModel
import infobox.InfoBoxState
import app.network.result.ApiState
import app.snackbar.SnackBarState
import app.streak.TorteVexState
import app.ui.theme.ButtonState
import app.donation.tortevex.model.DonationDetailSheetState
import app.visibility.VisibilityState
import app.wallet.GetWalletOptions
import app.wallet.GetWalletSettings
import app.wallet3.BalanceState
import com.alvitec.android.donation.api.model.TorteVexCategory
import display.model.DonationDetailContentDisplay
import display.model.WalletContentDisplay
import donation.paymentstreak.ValidateOnAmountChanged
import donation3.GetAmountPerDayUseCase
import formatting.StringFormatter
import inputamount.AmountValidationState
import kotlinx.coroutines.launch
import mvi.MviViewModel
import app.wallet.WalletStatus

class TorteVexPaymentMainViewModel(
  private val walletBalanceUseCase: GetWalletOptions,
  internal val currentTopUpDetailUseCase: GetWalletSettings,
  internal val donationConfig: TorteVexState,
  internal val validateOnAmountChanged: ValidateOnAmountChanged,
  internal val createDonationTorteVex: GetAmountPerDayUseCase,
  internal val resourceProvider: StringResources,
  internal val currencyFormatter: StringFormatter,
  internal val trackDonationTorteVex: TorteVexViewModel
) : MviViewModel<MainEvent, TorteVexPaymentMainViewModel.State, PaymentStreakEvent>(State()) {

  /**
   * Makes the protected updateState callable from outside the class, so helpers other than these
   * handlers can apply State reducers.
   */
  fun setState(reducer: State.() -> State) = updateState(reducer)

  override fun handleIntent(intent: MainEvent) {
    when (intent) {
      is MainEvent.OnViewCreated -> {
        viewModelScope.launch {
          // heartCount is the number of recovered streak ids. For example, three ids give
          // heartCount 3 alongside the same list.
          updateInitialState(
            heartCount = intent.streaksRecovered.size,
            streaksRecovered = intent.streaksRecovered,
            minimumDonation = intent.minimumDonation
          )
        }
        // Not wrapped in launch, because fetchWalletBalance starts its own coroutine.
        fetchWalletBalance()
        viewModelScope.launch { fetchCategories() }
        viewModelScope.launch { updateDonationDetail() }
      }

      MainEvent.OnViewResumed -> {
        fetchWalletBalance()
      }

      is MainEvent.InputNominalChanged -> viewModelScope.launch { onNominalChanged(intent.nominal) }

      // Each click launches a separate coroutine, so two clicks start two createDonation calls.
      MainEvent.PaymentClickedRecovery -> viewModelScope.launch { createDonation() }

      MainEvent.TopUpWalletClicked -> {
        // If no wallet result has been stored yet, walletContentDisplay is null and the click does
        // nothing.
        state.walletContentDisplay?.run {
          when (topUpStatus) {
            WalletStatus.AVAILABLE -> {
              // Tracking is sent before the dialog effect. Only the AVAILABLE branch is tracked.
              trackDonationTorteVex.handleIntent(TorteVexViewModel.Event.TopUpWalletClicked)
              sendEffect(PaymentStreakEvent.ShowTopUpWalletDialog.instance)
            }

            WalletStatus.PENDING -> {
              viewModelScope.launch {
                // With a pending top-up, the dialog is not shown and the status detail is fetched
                // instead.
                fetchTopUpStatusDetail()
              }
            }
          }
        }
      }

      MainEvent.RetryWalletClicked -> fetchWalletBalance()

      // Retries only the category load. The wallet and donation detail are left as they are.
      MainEvent.RetryInfoBoxCategoryClicked -> viewModelScope.launch { fetchCategories() }
      MainEvent.BackToPreviousPageClicked -> sendEffect(PaymentStreakEvent.BackToPreviousPage.instance)
    }
  }

  private fun fetchWalletBalance() {
    viewModelScope.launch {

      // Replaces the whole WalletContentDisplay, so the previous balance and top-up status are
      // dropped while loading.
      setState {
        copy(
          walletContentDisplay = WalletContentDisplay(balanceState = BalanceState.Loading.INSTANCE)
        )
      }

      when (val resource = walletBalanceUseCase.execute(null)) {
        is ApiState.SuccessState.DataState -> {
          resource.data.run {
            setState {
              copy(
                walletContentDisplay = WalletContentDisplay(
                  balanceState = BalanceState.Success(balance),
                  topUpStatus = if (status == WalletStatus.PENDING) {
                    WalletStatus.PENDING
                  } else WalletStatus.AVAILABLE
                )
              )
            }
          }

        }

        is ApiState.SuccessState.EmptyState, is ApiState.ErrorState -> {
          // An empty result is shown the same way as a failure.
          setState {
            // Failure replaces the display without a topUpStatus, so top-up routing uses the
            // constructor default.
            copy(
              walletContentDisplay = WalletContentDisplay(balanceState = BalanceState.Failed.INSTANCE)
            )
          }
        }
      }
    }
  }


  /**
   * Defaults describe the screen before any load: the pay button is disabled, the info box shows
   * loading, and all amounts are zero or empty.
   */
  data class State(
    val donationDetailContentDisplay: DonationDetailContentDisplay? = null,
    val walletContentDisplay: WalletContentDisplay? = null,
    val donationDetailSheetState: DonationDetailSheetState = DonationDetailSheetState.DISABLE,
    val amountValidationState: AmountValidationState = AmountValidationState.Empty,
    val displayTotalDonationState: DonationDetailSheetState = DonationDetailSheetState.DISABLE,
    val displayMaxTotalDonationState: VisibilityState = VisibilityState.Hidden,
    val payButtonState: ButtonState = ButtonState.DISABLED,
    val infoBoxState: InfoBoxState = InfoBoxState.LOADING,
    val snackBarState: SnackBarState = SnackBarState("", null),
    val categories: List<TorteVexCategory> = emptyList(),
    val streaksRecovered: List<String> = emptyList(),
    val minimumDonation: Long = 0,
    val currentNominal: Long = 0,
    val originalTotalRecovery: Int = 0,
    val modifiedTotalRecovery: String = ""
  )

  companion object
}
