package com.alvitec.android.payment.summary.instructions

import analytics.events2.PaymentSummaryEventHandler
import analytics.events2.ReminderEventHandler
import androidx.lifecycle.viewModelScope
import app.common.resource.StringResources
import app.datetime.DateFormatter
import app.payment.countdown.CountDownTimerFlow
import app.payment.countdown.GetDisplayPaymentInstruction
import app.payment.countdown.PaymentResourceHolder
import app.payment.item.ItemViewModel
import app.wallet.GetWalletSettings
import app.wallet.WalletBalanceUseCase
import com.alvitec.android.payment.api.model.PaymentInstructionParam
import com.alvitec.android.payment.api.model.SummaryParcel
import donation.model.CampaignType
import formatting.StringFormatter
import insurance.usecase.membership.PurchaseDetailUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import mvi.MviViewModel
import mvi.OnceValueHolder
import personalization.domain.SetReminder
import user.usecase.LogoutUser

/**
 * The payment instruction screen: loads the instructions of a donation, zakat, top-up or insurance
 * payment, runs the payment countdown and saves the donation reminder.
 */
class PaymentInstructionViewModel(
    val refreshRemindersUseCase: LogoutUser,
    val getDisplayPaymentInstruction: GetDisplayPaymentInstruction,
    val purchaseDetailUseCase: PurchaseDetailUseCase,
    val topUpUseCase: GetWalletSettings,
    val countDownTimer: CountDownTimerFlow,
    val cancelTopUpUseCase: WalletBalanceUseCase,
    val setReminderUseCase: SetReminder,
    private val stringResources: StringResources,
    private val paymentResourceHolder: PaymentResourceHolder,
    val reminderEventHandler: ReminderEventHandler,
    private val paymentSummaryEventHandler: PaymentSummaryEventHandler,
    private val stringFormatter: StringFormatter,
    private val dateFormatter: DateFormatter,
    val ioDispatcher: CoroutineDispatcher,
) : MviViewModel<PaymentInstructionAction, PaymentInstructionViewModel.DetailUiState, Instruction>(DetailUiState()) {

    enum class DetailEvent { NONE, LOADING_DONATION, LOADING_TOPUP, SUCCESS, ERROR }

    enum class DetailResult { NONE, LOADING }

    data class DetailUiState(
        val items: List<ItemViewModel> = emptyList(),
        val event: DetailEvent = DetailEvent.NONE,
        val result: DetailResult = DetailResult.NONE,
        val purpose: CampaignType? = null,
        val summaryParcel: SummaryParcel? = null,
        val paymentParam: PaymentInstructionParam? = null,
        val formattedTimer: String = "",
        val showZakatDialog: Boolean = false,
        val shouldShowSheet: Boolean = false,
    )

    var countDownJob: Job? = null

    /** Error messages of a failed top-up cancel, each shown once. */
    val topUpCanceledEvent = MutableSharedFlow<OnceValueHolder<String>>()

    // The reminder being edited: positions in the frequency and day lists, day of month, "H:mm"
    var frequency = 0
    var day = 0
    var date = "1"
    var time = "8:00"

    override fun handleIntent(action: PaymentInstructionAction) {
        when (action) {
            is PaymentInstructionAction.ViewCreated -> {
                updateState(ParamUpdater(action.intentParam))
                viewModelScope.launch { viewCreatedCoroutine(action.intentParam) }
            }
            PaymentInstructionAction.ViewStarted -> viewModelScope.launch { ViewStartedCoroutine(this@PaymentInstructionViewModel)() }
            PaymentInstructionAction.ViewResumed -> viewModelScope.launch { ViewResumedCoroutine(this@PaymentInstructionViewModel)() }
            PaymentInstructionAction.TopUpCancelConfirmed -> viewModelScope.launch { topUpCanceledCoroutine() }
            PaymentInstructionAction.SaveReminderClicked -> viewModelScope.launch { saveReminderCoroutine() }
            PaymentInstructionAction.OnDownloadQRCode -> sendEffect(Instruction.InitQRDownloadReceiver)
            is PaymentInstructionAction.DonationFrequencySelected -> frequency = action.position
            is PaymentInstructionAction.DonationReminderDaySelected -> day = action.position
            is PaymentInstructionAction.DonationReminderDateSelected -> date = "${action.position + 1}"
            is PaymentInstructionAction.DonationReminderTimeSelected -> time = "${action.hour}:${"%02d".format(action.minute)}"
            is PaymentInstructionAction.OnBannerClicked -> sendEffect(Instruction.OpenApplinkActivity(action.destinationUrl))
            PaymentInstructionAction.BackToCampaignClicked -> sendEffect(Instruction.BackToCampaign)
            PaymentInstructionAction.GoToOtherCampaignClicked -> sendEffect(Instruction.GoToOtherCampaign)
            PaymentInstructionAction.TopUpRetryClicked -> sendEffect(Instruction.GoBackAndRetryTopUp)
            PaymentInstructionAction.TopUpHelpClicked -> sendEffect(Instruction.GoToSubmitTopUpHelp)
            PaymentInstructionAction.BackPressed -> sendEffect(Instruction.GoBack)
            PaymentInstructionAction.ReloadButtonPressed ->
                state.paymentParam?.let { param -> viewModelScope.launch { viewCreatedCoroutine(param) } }
            else -> Unit
        }
    }
}
