/*
 * Turns an insurance payment into the instruction items and events that a payment-instruction
 * screen collects, along two paths: one fetches the purchase detail by transaction id and maps it
 * to a summary parcel, the other maps the Insurance parameter directly. Both paths build a
 * countdown, a virtual account item and a QRIS item, then let buildInsuranceSummaryItems keep only
 * the one that fits. Each path emits the same sequence: an optional QR download receiver init,
 * then saving the parcel, showing the items and starting the countdown from the due date. Because
 * emit suspends until the collector has handled each event, downstream sees them in exactly this
 * order.
 */
package app.payment.countdown

import kotlinx.coroutines.flow.FlowCollector
import app.format.Formats
import app.network.result.ApiState
import app.payment.item.ButtonCheckStatusItemViewModel
import app.payment.item.ButtonPaymentGuideItemViewModel
import app.payment.item.CountdownItemViewModel
import app.payment.item.DividerItemViewModel
import app.payment.item.DividerLineItemViewModel
import app.payment.item.ItemViewModel
import app.payment.item.QRISPaymentGuideItemViewModel
import app.payment.item.QrisTippingInfoItemViewModel
import app.payment.item.SummaryParcelMapper
import app.payment.item.VirtualAccountTippingInfoItemViewModel
import com.alvitec.android.payment.api.model.PaymentInstructionParam.Insurance
import com.alvitec.commonmodel.PaymentMethodType
import donation.model.CampaignType2
import formatting.StringFormatter
import insurance.usecase.membership.PurchaseDetailUseCase

internal suspend fun FlowCollector<GetDisplayPaymentInstruction.PaymentInstructionEvent>.displayInsuranceSummaryFromPurchasePending(
    insurance: Insurance,
    purchaseDetailUseCase: PurchaseDetailUseCase,
    qrisPaymentGuideItem: QRISPaymentGuideItemViewModel,
    stringFormatter: StringFormatter
) {
    // The function continues only after this call returns, and the ApiState result picks the
    // branch. Only DataState produces events; EmptyState and ErrorState emit nothing, so the
    // collector gets no event at all for them.
    when (val result = purchaseDetailUseCase.build(
        PurchaseDetailUseCase.Params(insurance.transactionId)
    )) {
        is ApiState.SuccessState.DataState -> {
            // Builds the parcel from the fetched detail plus the transaction and membership ids
            // carried by the request, so later steps read the due date, method and invoice from it
            // rather than from insurance.
            val summaryParcel = SummaryParcelMapper.fromPurchaseDetail(
                result.data,
                insurance.transactionId,
                insurance.autoRenew.membershipId
            )
            val campaignType = CampaignType2.INSURANCE

            // VA presence is judged by whether the fetched detail carries va data, not by the
            // payment method type as in the registration path.
            val hasVa = (result.data.va != null)

            val countdownItem = CountdownItemViewModel(
                Formats.formatDate(summaryParcel.dueDate, "EEEE, dd MMM yyyy HH:mm")
            )

            // Both the VA item and the QRIS item are built on every call, even though only one of
            // them ends up in the list.
            val vaItem = VirtualAccountTippingInfoItemViewModel.create(
                summaryParcel.paymentMethod,
                summaryParcel.invoice,
                campaignType
            )

            // The fee label is the raw variableFee with a percent sign appended, so a variableFee
            // of 0.7 becomes "0.7%".
            val qrisItem = QrisTippingInfoItemViewModel(
                campaignType,
                summaryParcel.paymentMethod.paymentMethodType,
                summaryParcel.paymentMethod.bankLogo,
                summaryParcel.gopayGenerateQrCode ?: "",
                stringFormatter.formatDate(0, summaryParcel.invoice.totalAmount),
                stringFormatter.formatDate(0, summaryParcel.invoice.amount),
                stringFormatter.formatDate(0, summaryParcel.invoice.additionalAmount),
                "${summaryParcel.paymentMethod.variableFee}%"
            )

            val summaryItems = buildInsuranceSummaryItems(
                countdownItem = countdownItem,
                vaItem = vaItem,
                qrisItem = qrisItem,
                qrisPaymentGuideItem = qrisPaymentGuideItem,
                hasVa = hasVa
            )

            // Only WALLET payments emit InitQRDownloadReceiver, and it goes out before the other
            // events.
            if (summaryParcel.paymentMethod.paymentMethodType == PaymentMethodType.WALLET) {
                emit(GetDisplayPaymentInstruction.PaymentInstructionEvent.InitQRDownloadReceiver)
            }
            // The parcel is saved before the items are shown, and StartCountDown is sent last with
            // the same due date that the countdown item displays.
            emit(GetDisplayPaymentInstruction.PaymentInstructionEvent.SaveSummaryParcel(summaryParcel))
            emit(GetDisplayPaymentInstruction.PaymentInstructionEvent.ShowSuccessState(summaryItems, campaignType))
            emit(GetDisplayPaymentInstruction.PaymentInstructionEvent.StartCountDown(summaryParcel.dueDate))
        }
        is ApiState.SuccessState.EmptyState -> {}
        is ApiState.ErrorState -> {}
    }
}

/**
 * Works from the insurance data already at hand, with no network call, so unlike the pending path
 * it emits events on every call.
 */
internal suspend fun FlowCollector<GetDisplayPaymentInstruction.PaymentInstructionEvent>.displayInsuranceSummaryFromRegistration(
    insurance: Insurance,
    qrisPaymentGuideItem: QRISPaymentGuideItemViewModel,
    stringFormatter: StringFormatter
) {
    val campaignType = CampaignType2.INSURANCE
    // Here hasVa comes from the declared payment method type, so a VIRTUALACCOUNT registration
    // shows the VA branch even without fetched VA data.
    val hasVa = insurance.paymentMethodType == PaymentMethodType.VIRTUALACCOUNT

    val countdownItem = CountdownItemViewModel(
        Formats.formatDate(SummaryParcelMapper.fromInsurance(insurance).dueDate, "EEEE, dd MMM yyyy HH:mm")
    )

    val vaItem = VirtualAccountTippingInfoItemViewModel.create(
        SummaryParcelMapper.fromInsurance(insurance).paymentMethod,
        SummaryParcelMapper.fromInsurance(insurance).invoice,
        campaignType)

    // The bank logo and QR code come from qrData when it is present, and the amounts and fee come
    // straight from insurance, while the method type comes from the mapped parcel.
    val qrisItem = QrisTippingInfoItemViewModel(
        campaignType,
        SummaryParcelMapper.fromInsurance(insurance).paymentMethod.paymentMethodType,
        insurance.qrData?.bankLogo ?: "",
        insurance.qrData?.generateQrCode ?: "",
        stringFormatter.formatDate(0, insurance.totalAmount),
        stringFormatter.formatDate(0, insurance.amount),
        stringFormatter.formatDate(0, insurance.additionalAmount),
        "${insurance.variableFee}%"
    )

    val summaryItems = buildInsuranceSummaryItems(
        countdownItem = countdownItem,
        vaItem = vaItem,
        qrisItem = qrisItem,
        qrisPaymentGuideItem = qrisPaymentGuideItem,
        hasVa = hasVa
    )

    // Uses the same event order as the pending path, keyed on the insurance's own payment method
    // type.
    if (insurance.paymentMethodType == PaymentMethodType.WALLET) {
        emit(GetDisplayPaymentInstruction.PaymentInstructionEvent.InitQRDownloadReceiver)
    }
    emit(GetDisplayPaymentInstruction.PaymentInstructionEvent.SaveSummaryParcel(SummaryParcelMapper.fromInsurance(insurance)))
    emit(GetDisplayPaymentInstruction.PaymentInstructionEvent.ShowSuccessState(summaryItems, campaignType))
    emit(GetDisplayPaymentInstruction.PaymentInstructionEvent.StartCountDown(SummaryParcelMapper.fromInsurance(insurance).dueDate))
}

/**
 * The result always has five items, with the countdown first.
 */
fun buildInsuranceSummaryItems(
    countdownItem: CountdownItemViewModel,
    vaItem: VirtualAccountTippingInfoItemViewModel,
    qrisItem: QrisTippingInfoItemViewModel,
    qrisPaymentGuideItem: QRISPaymentGuideItemViewModel,
    hasVa: Boolean
): ArrayList<ItemViewModel> {
    // Each call returns a new mutable list. The two branches differ in what follows the
    // check-status button, a line divider for VA versus a plain divider for QRIS, and in the guide
    // item, which for QRIS is the caller's own instance.
    val items = ArrayList<ItemViewModel>()
    items.add(countdownItem)

    // Virtual account payments show the VA info, all others the QRIS info with its guide
    if (hasVa) {
        items.add(vaItem)
        items.add(ButtonCheckStatusItemViewModel.INSTANCE)
        items.add(DividerLineItemViewModel.INSTANCE)
        items.add(ButtonPaymentGuideItemViewModel.INSTANCE)
    } else {
        items.add(qrisItem)
        items.add(ButtonCheckStatusItemViewModel.INSTANCE)
        items.add(DividerItemViewModel.INSTANCE)
        items.add(qrisPaymentGuideItem)
    }

    return items
}
