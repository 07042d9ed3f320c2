/*
 * Backs the payment instruction screen as an MVI view model. handleIntent turns each
 * PaymentInstructionAction into a state update, a coroutine launched in viewModelScope, or a
 * one-off Instruction effect for the host. ViewCreated first stores its param in state, so a later
 * reload can rerun the load from state.paymentParam. The reminder being edited lives in four
 * mutable fields outside the state; each picker action changes one field and rebuilds the reminder
 * item from all four. One-off messages go through two shared flows, merged into action for the
 * screen's snackbar.
 */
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
import com.alvitec.commonmodel.CampaignType
import com.alvitec.commonmodel.DonationType
import donation.model.CampaignType2
import formatting.StringFormatter
import insurance.usecase.membership.PurchaseDetailUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import mvi.MviViewModel
import mvi.OnceValueHolder
import payment.instruction.DownloadQRCodeFailedCoroutine
import payment.instruction.DownloadQRCodeSuccessCoroutine
import personalization.domain.SetReminder
import user.usecase.LogoutUser
import androidx.lifecycle.LiveData
import app.format.Frequency
import app.format.DayNames
import app.payment.item.DonationReminderItemViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge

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
    val stringResources: StringResources,
    private val paymentResourceHolder: PaymentResourceHolder,
    val reminderEventHandler: ReminderEventHandler,
    private val paymentSummaryEventHandler: PaymentSummaryEventHandler,
    val stringFormatter: StringFormatter,
    val dateFormatter: DateFormatter,
    val ioDispatcher: CoroutineDispatcher,
) : MviViewModel<PaymentInstructionAction, PaymentInstructionViewModel.DetailUiState, Instruction>(DetailUiState()) {

    /**
     * The screen shows a spinner for both LOADING events, an error panel for ERROR, and the item
     * list for NONE and SUCCESS.
     */
    enum class DetailEvent { NONE, LOADING_DONATION, LOADING_TOPUP, SUCCESS, ERROR }

    /**
     * LOADING overlays a spinner on the page without hiding the items.
     */
    enum class DetailResult { NONE, LOADING }

    /**
     * The defaults (no items, event NONE) are what the screen draws before anything loads.
     */
    data class DetailUiState(
        val items: List<ItemViewModel> = emptyList(),
        val event: DetailEvent = DetailEvent.NONE,
        val result: DetailResult = DetailResult.NONE,
        val purpose: CampaignType2? = null,
        val summaryParcel: SummaryParcel? = null,
        val paymentParam: PaymentInstructionParam? = null,
        val formattedTimer: String = "",
        val showZakatDialog: Boolean = false,
        val shouldShowSheet: Boolean = false,
    )

    var countDownJob: Job? = null

    /** Error messages of a failed top-up cancel, each shown once. */
    val topUpCanceledEvent = MutableSharedFlow<OnceValueHolder<String>>()

    /** Snackbar messages (the QR download outcome), each shown once. */
    val snackbarEvent = MutableSharedFlow<OnceValueHolder<String>>()

    /** The state as the screen observes it. */
    val viewState: LiveData<DetailUiState> get() = stateLiveData

    /** The messages the screen shows once each: a failed top-up cancel and the QR download outcome. */
    val action: Flow<OnceValueHolder<String>> = merge(topUpCanceledEvent, snackbarEvent)

    // The reminder being edited: positions in the frequency and day lists, day of month, "H:mm"
    var frequency = 0
    // (as PaymentReminderUseCase shows it: Jumat, 06:30)
    var day = 4
    /**
     * A one-based day of month kept as a string: picker position 0 is stored as "1", and position
     * 14 as "15".
     */
    var date = "1"
    /**
     * The hour is not padded and the minute is always two digits, so hour 9 with minute 5 gives
     * "9:05".
     */
    var time = "06:30"

    /**
     * Any action not matched here falls to else and is ignored.
     */
    override fun handleIntent(action: PaymentInstructionAction) {
        when (action) {
            is PaymentInstructionAction.ViewCreated -> {
                // The param is stored before the load starts, so ReloadButtonPressed can find it
                // even when that load fails.
                updateState(ParamUpdater(action.intentParam))
                viewModelScope.launch { viewCreatedCoroutine(action.intentParam) }
            }
            // Each lifecycle event builds a fresh coroutine object around this view model and runs
            // it.
            PaymentInstructionAction.ViewStarted -> viewModelScope.launch { ViewStartedCoroutine(this@PaymentInstructionViewModel)() }
            PaymentInstructionAction.ViewResumed -> viewModelScope.launch { ViewResumedCoroutine(this@PaymentInstructionViewModel)() }
            // Sent only from the confirmation sheet's cancel button, after TopUpCancelClicked
            // opened it.
            PaymentInstructionAction.TopUpCancelConfirmed -> viewModelScope.launch { topUpCanceledCoroutine() }
            PaymentInstructionAction.SaveReminderClicked -> viewModelScope.launch { saveReminderCoroutine() }
            // The QR code is saved as Downloads/qris.jpg; its outcome comes back as its own action.
            PaymentInstructionAction.OnDownloadQRCode ->
                state.summaryParcel?.gopayGenerateQrCode?.let { sendEffect(Instruction.StartDownloadQRService(it, "qris")) }
            // The download service's outcome is handled by a separate coroutine class that is
            // given this view model.
            PaymentInstructionAction.OnDownloadQRCodeCompleted ->
                viewModelScope.launch { DownloadQRCodeSuccessCoroutine(this@PaymentInstructionViewModel) }
            PaymentInstructionAction.OnDownloadQRCodeFailed ->
                viewModelScope.launch { DownloadQRCodeFailedCoroutine(this@PaymentInstructionViewModel) }
            // The first step of a top-up cancel opens the confirmation sheet.
            PaymentInstructionAction.TopUpCancelClicked -> updateState { copy(shouldShowSheet = true) }
            // Clears only the zakat dialog flag and leaves everything else in place.
            PaymentInstructionAction.DismissDialog -> updateState { copy(showZakatDialog = false) }
            // Until summaryParcel is set, a guide tap does nothing.
            PaymentInstructionAction.OpenPaymentGuideClicked -> state.summaryParcel?.let { summary ->
                sendEffect(Instruction.GoToPaymentGuide(donationType(), campaignType(), summary))
            }
            // Missing campaign fields or a missing donation id become empty strings, so the status
            // effect is always sent once a summary exists.
            PaymentInstructionAction.OpenPaymentStatusClicked -> state.summaryParcel?.let { summary ->
                sendEffect(
                    Instruction.GoToPaymentStatus(
                        campaignType(), summary.campaign?.id?.toString().orEmpty(), summary.campaign?.name.orEmpty(),
                        summary.campaign?.avatar.orEmpty(), summary.donationId?.toString().orEmpty()
                    )
                )
            }
            // Both copy actions copy the payment method's account number, labelled with the
            // method's name; nothing happens without a payment method.
            PaymentInstructionAction.CopyVirtualAccountNumberClicked,
            PaymentInstructionAction.CopyTransferAccountNumberClicked -> state.summaryParcel?.paymentMethod?.let {
                sendEffect(Instruction.CopyNumber(it.bankAccNumber, it.name))
            }
            PaymentInstructionAction.CopyTransferMoneyClicked -> state.summaryParcel?.let {
                // The amount is copied as the raw total's toString(), not a formatted currency
                // string.
                sendEffect(Instruction.CopyNumber(it.invoice.totalAmount.toString(), it.paymentMethod.name))
            }
            is PaymentInstructionAction.DonationFrequencySelected -> { frequency = action.position; showReminder() }
            is PaymentInstructionAction.DonationReminderDaySelected -> { day = action.position; showReminder() }
            is PaymentInstructionAction.DonationReminderDateSelected -> { date = "${action.position + 1}"; showReminder() }
            is PaymentInstructionAction.DonationReminderTimeSelected -> { time = "${action.hour}:${"%02d".format(action.minute)}"; showReminder() }
            is PaymentInstructionAction.OnBannerClicked -> sendEffect(Instruction.OpenApplinkActivity(action.destinationUrl))
            PaymentInstructionAction.BackToCampaignClicked -> sendEffect(Instruction.BackToCampaign)
            PaymentInstructionAction.GoToOtherCampaignClicked -> sendEffect(Instruction.GoToOtherCampaign)
            PaymentInstructionAction.TopUpRetryClicked -> sendEffect(Instruction.GoBackAndRetryTopUp)
            PaymentInstructionAction.TopUpHelpClicked -> sendEffect(Instruction.GoToSubmitTopUpHelp)
            PaymentInstructionAction.BackPressed -> sendEffect(Instruction.GoBack)
            // Reruns the ViewCreated load with the stored param, and does nothing if no param was
            // ever stored.
            PaymentInstructionAction.ReloadButtonPressed ->
                state.paymentParam?.let { param -> viewModelScope.launch { viewCreatedCoroutine(param) } }
            // The reminder's value is the day for a weekly or biweekly reminder, the date for a
            // monthly one, else its time.
            is PaymentInstructionAction.OnReminderFrequencyClicked ->
                sendEffect(Instruction.ShowReminderFrequencyDialog(action.reminderItemViewModel.frequency))
            is PaymentInstructionAction.OnReminderValueClicked -> action.reminderItemViewModel.let { item ->
                sendEffect(
                    when (item.frequency) {
                        // A WEEKLY or BIWEEKLY item opens the day picker seeded with its day.
                        Frequency.WEEKLY, Frequency.BIWEEKLY -> Instruction.ShowReminderDayDialog(item.day)
                        Frequency.MONTHLY -> Instruction.ShowReminderDateDialog(item.date)
                        else -> Instruction.ShowReminderTimeDialog(item.clock)
                    }
                )
            }
            // fromHome is false because this screen itself is not the home page.
            PaymentInstructionAction.BackToHomeButtonPressed -> sendEffect(Instruction.BackToHomepage(fromHome = false))
            else -> Unit
        }
    }

    /** The reminder rows show the values picked, so that its value row opens the picker of the frequency chosen. */
    private fun showReminder() = updateState {
        // Only reminder items are swapped out; every other item keeps its object and position.
        copy(items = items.map {
            // The new item is built from the four reminder fields, not the old item, with the
            // frequency and day positions turned into names through DayNames first.
            if (it is DonationReminderItemViewModel) DonationReminderItemViewModel.create(DayNames.frequencyName(frequency), DayNames.dayName(day), date, time) else it
        })
    }

    /** The purpose of the payment as the guide screen names it. */
    private fun donationType() = DonationType.entries.find { it.name == state.purpose?.name } ?: DonationType.UNKNOWN

    /**
     * Only WAKAF maps to CampaignType.WAKAF; every other purpose, null included, maps to REGULAR.
     */
    private fun campaignType() = if (state.purpose == CampaignType2.WAKAF) CampaignType.WAKAF else CampaignType.REGULAR
}
