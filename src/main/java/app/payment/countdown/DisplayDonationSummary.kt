/*
 * Builds the ordered list of item view models for a donation payment summary screen from a
 * DonationSummaryParam, then emits it with related events to the collecting flow. The list starts
 * with a countdown to the due date, then an optional wakaf pledge item, then payment info items
 * picked by the payment method type's ordinal, dividers, an optional upsell banner, an optional
 * reminder and a back button at the end. The donation type is derived once from the campaign and
 * reused by the info items, the success event and the zakat check. All events are emitted only
 * after the list is complete and the reminder lookup has returned.
 */
package app.payment.countdown

import app.format.Formats
import app.format.PercentFormat
import app.payment.countdown.GetDisplayPaymentInstruction.PaymentInstructionEvent
import app.payment.countdown.GetDisplayPaymentInstruction.PaymentInstructionEvent.InitQRDownloadReceiver
import app.payment.countdown.GetDisplayPaymentInstruction.PaymentInstructionEvent.SaveSummaryParcel
import app.payment.countdown.GetDisplayPaymentInstruction.PaymentInstructionEvent.ShowSuccessState
import app.payment.countdown.GetDisplayPaymentInstruction.PaymentInstructionEvent.ShowZakatDialog
import app.payment.countdown.GetDisplayPaymentInstruction.PaymentInstructionEvent.StartCountDown
import app.payment.countdown.PaymentReminderUseCase.ReminderResult
import app.payment.item.BackButtonItemViewModel
import app.payment.item.ButtonCheckStatusItemViewModel
import app.payment.item.ButtonPaymentGuideItemViewModel
import app.payment.item.CountdownItemViewModel
import app.payment.item.DividerItemViewModel
import app.payment.item.DividerLineItemViewModel
import app.payment.item.ItemViewModel
import app.payment.item.QRISInfoItemViewModel
import app.payment.item.QrisTippingInfoItemViewModel
import app.payment.item.TransferInfoItemViewModel
import app.payment.item.VAInfoItemViewModel
import app.payment.item.VirtualAccountTippingInfoItemViewModel
import app.payment.item.WakafInfoPaymentItemViewModel
import app.payment.item.WakafPledgeDialogItemViewModel
import com.alvitec.android.payment.config.getSummaryUpsellBanner
import com.alvitec.commonmodel.CampaignType
import com.alvitec.commonmodel.PaymentMethodType
import donation.model.CampaignType2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

@Suppress("LongMethod", "CompexNet")
suspend fun FlowCollector<PaymentInstructionEvent>.displayDonationSummary(
    param: DonationSummaryParam
) {
    val summaryParcel = param.summaryParcel
    val itemViewModel: MutableList<ItemViewModel> = arrayListOf()

    // Add countdown data to item view model
    val dueDate = summaryParcel.dueDate

    itemViewModel.add(
        CountdownItemViewModel(Formats.formatDate(dueDate, "EEEE, dd MMM yyyy HH:mm"))
    )

    val campaign = summaryParcel.campaign

    // Takes the first campaign type whose id is "wakaf"; a null campaign or null type list leaves
    // this null, which then turns off every wakaf-specific item below.
    val campaignWakafType = campaign?.campaignTypes?.find { it.campaignTypeId == "wakaf" }
    val campaignType = campaignWakafType?.detail?.type
    // Falls back to 0L when there is no wakaf type or its detail or minimum amount is missing.
    val campaignMinAmount = campaignWakafType?.detail?.minAmount ?: 0L

    // Wakaf is checked before zakat, so a campaign that has a wakaf type and isZakat true counts
    // as WAKAF and never gets the zakat dialog at the end.
    val donationType = when {
        campaignWakafType != null -> CampaignType2.WAKAF
        campaign?.isZakat == true -> CampaignType2.ZAKAT
        else -> CampaignType2.DONATION
    }

    val invoice = summaryParcel.invoice
    val currencyFormatter = param.currencyFormatter
    val paymentMethod = summaryParcel.paymentMethod

    // Placed right after the countdown so the pledge item comes before any payment info item.
    if (campaignWakafType != null) {
        itemViewModel.add(
            WakafPledgeDialogItemViewModel(
                campaign?.name.orEmpty(),
                campaign?.avatar.orEmpty(),
                campaignType.orEmpty(),
                currencyFormatter.formatDate(0, invoice.amount)
            )
        )
    }

    // Other payment method types get no payment info items.
    when (paymentMethod.paymentMethodType.ordinal) {
        // Branches match on the enum ordinal rather than the constant, so reordering
        // PaymentMethodType constants changes which branch runs.
        4 -> {
            // When the donation config is enabled, the tipping variant of the info item replaces
            // the regular one; the items after it are the same either way.
            if (param.donationConfig.isEnabled()) {
                itemViewModel.add(
                    VirtualAccountTippingInfoItemViewModel.create(
                        paymentMethod,
                        invoice,
                        donationType
                    )
                )
            } else {
                itemViewModel.add(
                    VAInfoItemViewModel.fromSummary(
                        donationType,
                        CampaignType.REGULAR,
                        paymentMethod,
                        invoice
                    )
                )
            }

            itemViewModel.add(ButtonCheckStatusItemViewModel.INSTANCE)
            // The wakaf info item uses the campaign minimum amount, which is 0 when it was
            // missing.
            campaignWakafType?.let {
                itemViewModel.add(
                    WakafInfoPaymentItemViewModel(currencyFormatter.formatDate(0, campaignMinAmount))
                )
            }
            itemViewModel.add(DividerLineItemViewModel.INSTANCE)
            itemViewModel.add(ButtonPaymentGuideItemViewModel.INSTANCE)
        }

        1 -> {
            itemViewModel.add(
                TransferInfoItemViewModel.fromSummary(paymentMethod, invoice, donationType)
            )
            itemViewModel.add(ButtonCheckStatusItemViewModel.INSTANCE)
            campaignWakafType?.let {
                itemViewModel.add(
                    WakafInfoPaymentItemViewModel(currencyFormatter.formatDate(0, campaignMinAmount))
                )
            }

            itemViewModel.add(DividerLineItemViewModel.INSTANCE)
            itemViewModel.add(ButtonPaymentGuideItemViewModel.INSTANCE)
        }

        9 -> {
            // The QR code string may be null and is passed as an empty string below.
            val barcode = summaryParcel.gopayGenerateQrCode

            if (param.donationConfig.isEnabled()) {
                itemViewModel.add(
                    QrisTippingInfoItemViewModel(
                        donationType,
                        paymentMethod.paymentMethodType,
                        paymentMethod.bankLogo,
                        barcode.orEmpty(),
                        currencyFormatter.formatDate(0, invoice.totalAmount + invoice.additionalAmount),
                        currencyFormatter.formatDate(0, invoice.totalAmount),
                        currencyFormatter.formatDate(0, invoice.additionalAmount),
                        PercentFormat.formatPercent(paymentMethod.variableFee)
                    )
                )
            } else {
                itemViewModel.add(
                    QRISInfoItemViewModel(
                        paymentMethod.bankLogo,
                        barcode.orEmpty(),
                        currencyFormatter.formatDate(0, invoice.totalAmount),
                        donationType
                    )
                )
            }

            itemViewModel.add(ButtonCheckStatusItemViewModel.INSTANCE)
            campaignWakafType?.let {
                itemViewModel.add(
                    WakafInfoPaymentItemViewModel(currencyFormatter.formatDate(0, campaignMinAmount))
                )
            }
            // This branch uses DividerItemViewModel and a payment guide item supplied by the
            // caller, unlike the other branches' divider line and guide button.
            itemViewModel.add(DividerItemViewModel.INSTANCE)

            itemViewModel.add(param.qrisPaymentGuideItem)
        }
    }

    // Added for every payment method, so an unmatched type still gets this divider after the
    // countdown.
    itemViewModel.add(DividerItemViewModel.INSTANCE)

    // With no banner configured, both the banner and its trailing divider are skipped.
    param.paymentConfig.getSummaryUpsellBanner().also {
        if (it == null) return@also
        itemViewModel.add(it)
        itemViewModel.add(DividerItemViewModel.INSTANCE)
    }

    // Runs the reminder lookup on the IO dispatcher with a null argument and suspends until it
    // returns, so no event is emitted before the reminder is known.
    val result =
        withContext(param.ioDispatcher) { param.getReminderDisplayItem.executeSuspend(null) }

    when (result) {
        is ReminderResult.ShowReminder -> itemViewModel.add(result.model)
        // A hidden reminder adds nothing to the list.
        ReminderResult.HideReminder -> {}
    }

    // The back button is always the last item.
    itemViewModel.add(BackButtonItemViewModel.INSTANCE)

    // This check compares the enum constant itself, not its ordinal, and emits before any other
    // event.
    if (paymentMethod.paymentMethodType == PaymentMethodType.QRIS_GOPAY) emit(InitQRDownloadReceiver)
    // The summary parcel is saved before the success state is shown, and the countdown starts only
    // after the list is shown.
    emit(SaveSummaryParcel(summaryParcel))
    emit(ShowSuccessState(itemViewModel, donationType))
    emit(StartCountDown(dueDate))
    // Emitted last, and only when the donation type resolved to ZAKAT.
    if (donationType == CampaignType2.ZAKAT) emit(ShowZakatDialog)
}
