/*
 * Loads the payment status of one donation and turns it into screen state, taking intents in and
 * giving state and one-off navigation effects out. On OnViewCreated a coroutine records the
 * donation id, calls the status use case and maps an error, empty or data result onto LoadState,
 * building the display model only for data. The other intents open the bottom sheet or emit
 * navigation effects, and DonateAgainClicked first forwards an event to the injected
 * TorteVexViewModel. State starts as loading, with a hidden sheet, no detail and donation id 0.
 */
package campaign.donation.state

import androidx.lifecycle.viewModelScope
import app.common.resource.StringResources
import app.donation.streak.TorteVexViewModel
import app.network.result.ApiState
import app.user.repository.PaymentRepository
import com.alvitec.android.donation.R
import donation3.GetDonationTorteVexStatusUseCase
import formatting.StringFormatter
import kotlinx.coroutines.launch
import mvi.MviViewModel
import streak.recovery.TorteVexPaymentStatusDetailDisplay

class TorteVexPaymentStatusViewModel(
    private val currencyFormatter: StringFormatter,
    private val getDonationTorteVexPaymentStatusDetail: GetDonationTorteVexStatusUseCase,
    private val resourceProvider: StringResources,
    private val userRepository: PaymentRepository,
    private val trackDonationTorteVex: TorteVexViewModel,
  ) : MviViewModel<ScreenEvent, TorteVexPaymentStatusViewModel.State, NavigationEvent>(State()) {
    /**
     * Every change goes through updateState with copy, so fields not named in a copy keep their
     * earlier values.
     */
    data class State(
      val bottomSheetsState: SheetState = SheetState.HiddenSheetState.INSTANCE,
      val displayPaymentStatusState: LoadState = LoadState.LoadingState.INSTANCE,
      val paymentStatusDetail: TorteVexPaymentStatusDetailDisplay? = null,
      val donationId: Long = 0,
    )

    override fun handleIntent(intent: ScreenEvent) {
      when (intent) {
        is ScreenEvent.OnViewCreated -> viewModelScope.launch {
          // The id is stored before the request, so it is in state even when the fetch fails or
          // comes back empty.
          updateState { copy(donationId = intent.donationId) }
          getDonationTorteVexPaymentStatusDetail.executeInContext(
            GetDonationTorteVexStatusUseCase.Params(
              donationId = intent.donationId,
            ),
          ).let { apiState ->
            when (apiState) {
              is ApiState.ErrorState -> updateState { copy(displayPaymentStatusState = LoadState.ErrorState.INSTANCE) }
              is ApiState.SuccessState.EmptyState -> updateState { copy(displayPaymentStatusState = LoadState.EmptyState.INSTANCE) }
              is ApiState.SuccessState.DataState -> apiState.data.let { data ->
                // Map the domain detail into its display model
                val size = data.daysRecovered.size
                // The number of recovered days fills the total-heart text, and the session user's
                // full name fills the thank-you text.
                val totalHeart = resourceProvider.format(
                  R.string.streak_payment_status_total_heart,
                  size.toString(),
                )
                val totalFundraiserText = resourceProvider.format(
                  R.string.streak_payment_status_thank_you_primary,
                  userRepository.getSession().fullName,
                )
                val totalDay = size.toLong()
                val amountPerDay = data.amountPerDay
                // The total is the amount per day times the number of recovered days: 3 days at
                // 10000 give 30000, and no recovered days give 0.
                val totalNominalDay = amountPerDay * totalDay
                val totalNominalDayFormatted = currencyFormatter.formatDate(0, totalNominalDay)
                updateState {
                  // The content state and the detail are set in one copy. isVerified is true only
                  // when verificationStatus exactly matches "VERIFIED", case included.
                  copy(
                    displayPaymentStatusState = LoadState.ContentState.INSTANCE,
                    paymentStatusDetail = TorteVexPaymentStatusDetailDisplay(
                      amountTotal = totalNominalDay,
                      amountTotalDayFormatted = totalNominalDayFormatted,
                      fullNameDesc = totalFundraiserText,
                      daysRecoveredCountDesc = totalHeart,
                      daysRecoveredCount = totalDay,
                      daysRecovered = data.daysRecovered,
                      amountPerDay = amountPerDay,
                      campaign = TorteVexPaymentStatusDetailDisplay.Campaign(
                        id = data.campaign.id,
                        title = data.campaign.title,
                        shortUrl = data.campaign.shortUrl,
                        image = data.campaign.image,
                        user = TorteVexPaymentStatusDetailDisplay.Campaign.User(
                          name = data.campaign.user.name,
                          verificationStatus = data.campaign.user.verificationStatus,
                          isVerified = data.campaign.user.verificationStatus == "VERIFIED",
                        ),
                      ),
                    ),
                  )
                }
              }
            }
          }
        }
        is ScreenEvent.ShowPaymentStatusSheet -> updateState { copy(bottomSheetsState = SheetState.ContentSheetState.INSTANCE) }
        is ScreenEvent.ScreenBackToPrevious -> sendEffect(NavigationEvent.BackToPreviousEvent.INSTANCE)
        is ScreenEvent.ScreenBackToHome -> sendEffect(NavigationEvent.BackToHomeEvent.INSTANCE)
        is ScreenEvent.DonateAgainClicked -> {
          // This event goes to the TorteVexViewModel before the navigation effect is sent. It
          // carries no campaign data; the campaign id travels only with the effect.
          trackDonationTorteVex.handleIntent(TorteVexViewModel.Event.DonasiLagiClicked)
          sendEffect(NavigationEvent.DonateAgainTappedEvent(intent.campaignId))
        }
      }
    }
  }
