package com.alvitec.android.donation.tortevex.paymentstreak.main

import androidx.lifecycle.viewModelScope
import app.common.resource.StringResources
import app.donation.streak.TorteVexViewModel
import infobox.InfoBoxState
import app.network.result.ApiState
import app.snackbar.SnackBarState
import app.streak.TorteVexState
import theme.ButtonState
import visibility.DisplayState
import app.visibility.VisibilityState
import app.wallet.GetWalletOptions
import app.wallet.GetWalletSettings
import app.wallet.compose.UiState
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
import status.WalletStatus

class TorteVexPaymentMainViewModel(
  private val walletBalanceUseCase: GetWalletOptions,
  private val currentTopUpDetailUseCase: GetWalletSettings,
  private val donationConfig: TorteVexState,
  private val validateOnAmountChanged: ValidateOnAmountChanged,
  private val createDonationTorteVex: GetAmountPerDayUseCase,
  private val resourceProvider: StringResources,
  private val currencyFormatter: StringFormatter,
  private val trackDonationTorteVex: TorteVexViewModel
) : MviViewModel<MainEvent, PaymentStreakEvent, State>(State()) {

  override fun handleIntent(intent: MainEvent) {
    when (intent) {
      is MainEvent.OnViewCreated -> {
        viewModelScope.launch {
          updateInitialState(
            streaksRecoveredSize = intent.streaksRecovered.size,
            minimumDonation = intent.minimumDonation,
            intent.streaksRecovered
          )
        }
        // Each launch is independent and they run concurrently, so the wallet, category and detail
        // state may fill in any order.
        fetchWalletBalance()
        viewModelScope.launch { fetchCategories() }
        viewModelScope.launch { updateDonationDetail() }
      }

      MainEvent.OnViewResumed -> {
        // The balance is fetched again on every resume, so the shown value reflects any change
        // made while the screen was in the background.
        fetchWalletBalance()
      }

      is MainEvent.InputNominalChanged -> viewModelScope.launch { onNominalChanged(intent.nominal) }

      MainEvent.PaymentClickedRecovery -> viewModelScope.launch { createDonationTorteVex() }

      MainEvent.TopUpWalletClicked -> {
        // A click before the first wallet fetch has set walletContentDisplay is ignored.
        state.walletContentDisplay?.run {
          // Only AVAILABLE and PENDING act; any other status makes the click a no-op.
          when (topUpStatus) {
            WalletStatus.AVAILABLE -> {
              trackDonationTorteVex.handleIntent(TorteVexViewModel.Event.TopUpWalletClicked)
              sendEffect(PaymentStreakEvent.ShowTopUpWalletDialog)
            }

            WalletStatus.PENDING -> {
              viewModelScope.launch {
                fetchTopUpStatusDetail()
              }
            }
          }
        }
      }

      MainEvent.RetryWalletClicked -> fetchWalletBalance()

      MainEvent.RetryInfoBoxCategoryClicked -> viewModelScope.launch { fetchCategories() }
      MainEvent.BackToPreviousPageClicked -> sendEffect(PaymentStreakEvent.BackToPreviousPage)
    }
  }

  private fun fetchWalletBalance() {
    viewModelScope.launch {

      // Loading replaces the whole WalletContentDisplay, so topUpStatus falls back to its default
      // until the fetch completes.
      setState {
        copy(
          walletContentDisplay = WalletContentDisplay(balanceState = BalanceState.Loading)
        )
      }

      when (val resource = walletBalanceUseCase.execute()) {
        is ApiState.SuccessState.DataState -> {
          resource.data.run {
            setState {
              copy(
                walletContentDisplay = WalletContentDisplay(
                  balanceState = BalanceState.Balance(balance),
                  topUpStatus = if (status == WalletStatus.PENDING) {
                    WalletStatus.PENDING
                  } else WalletStatus.AVAILABLE
                )
              )
            }
          }

        }

        is ApiState.SuccessState.EmptyState, is ApiState.ErrorState -> {
          // An empty result is shown the same way as a failure; Loading leaves the state
          // unchanged.
          setState {
            copy(
              walletContentDisplay = WalletContentDisplay(balanceState = BalanceState.Error)
            )
          }
        }
        is ApiState.Loading -> Unit
      }
    }
  }


  /**
   * Until input is validated, the pay button stays disabled and the info box shows loading.
   */
  data class State(
    val donationDetailContentDisplay: DonationDetailContentDisplay? = null,
    val walletContentDisplay: WalletContentDisplay? = null,
    val donationDetailSheetState: UiState = UiState.Initial,
    val amountValidationState: AmountValidationState = AmountValidationState.Empty,
    val displayTotalDonationState: DisplayState = DisplayState.DISABLE,
    val displayMaxTotalDonationState: VisibilityState = VisibilityState.Hidden,
    val payButtonState: ButtonState = ButtonState.DISABLED,
    val infoBoxState: InfoBoxState = InfoBoxState.LOADING,
    val snackBarState: SnackBarState = SnackBarState("", null),
    val categories: List<TorteVexCategory> = emptyList(),
    val streaksRecovered: List<String> = emptyList(),
    val minimumDonation: Long = 0,
    val currentNominal: Long = 0,
    private val originalTotalRecovery: Int = 0,
    val modifiedTotalRecovery: String = ""
  )

  companion object
}
