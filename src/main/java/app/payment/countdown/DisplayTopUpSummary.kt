/*
 * Builds the payment-instruction item list for a top-up from a summary parcel and emits it
 * together with the surrounding events. A countdown comes first, then items chosen by payment
 * method type, then a fixed tail of a divider, back-to-home, cancel, another divider and help.
 * Events go out in a fixed order: an optional QR receiver init for QRIS_GOPAY, then saving the
 * parcel, showing the items and starting the countdown.
 */
package app.payment.countdown

import kotlinx.coroutines.flow.FlowCollector
import app.format.Formats
import app.format.PercentFormat
import app.payment.item.BackToHomeButtonItemViewModel
import app.payment.item.ButtonPaymentGuideItemViewModel
import app.payment.item.CountdownItemViewModel
import app.payment.item.DividerItemViewModel
import app.payment.item.DividerLineItemViewModel
import app.payment.item.ItemViewModel
import app.payment.item.QRISInfoItemViewModel
import app.payment.item.QRISPaymentGuideItemViewModel
import app.payment.item.TopUpCancelButtonItemViewModel
import app.payment.item.TopUpHelpItemViewModel
import app.payment.item.TopUpPaymentDetailItemViewModel
import app.payment.item.TransferInfoItemViewModel
import app.payment.item.VAInfoItemViewModel
import com.alvitec.android.payment.R
import com.alvitec.android.payment.api.model.SummaryParcel
import com.alvitec.commonmodel.CampaignType
import com.alvitec.commonmodel.PaymentMethodType
import donation.model.CampaignType2
import formatting.StringFormatter

internal suspend fun FlowCollector<GetDisplayPaymentInstruction.PaymentInstructionEvent>.displayTopUpSummary(
    stringFormatter: StringFormatter,
    resourceHolder: PaymentResourceHolder,
    summaryParcel: SummaryParcel,
    qrisPaymentGuideItem: QRISPaymentGuideItemViewModel
) {
    val summaryItems = ArrayList<ItemViewModel>()
    summaryItems.add(
        CountdownItemViewModel(
            Formats.formatDate(summaryParcel.dueDate, "EEEE, dd MMM yyyy HH:mm")
        )
    )

    // Each method branch yields a list that toCollection appends after the countdown. VA and
    // TRANSFER add three items, QRIS_GOPAY adds four and any other type adds none, giving 9, 9, 10
    // or 6 items in total.
    val paymentMethodItem = when (summaryParcel.paymentMethod.paymentMethodType) {
        // The VA detail row shows the invoice amount and the method's fixed fee, prefixed with "+
        // " and labelled with the bank admin string.
        PaymentMethodType.VIRTUALACCOUNT -> {
            listOf(
                VAInfoItemViewModel.fromSummary(
                    CampaignType2.TOP_UP,
                    CampaignType.REGULAR,
                    summaryParcel.paymentMethod,
                    summaryParcel.invoice
                ),
                TopUpPaymentDetailItemViewModel(
                    stringFormatter.formatDate(0, summaryParcel.invoice.amount),
                    resourceHolder.resourceProvider.getString(R.string.summary_admin_bank_label),
                    "+ ${stringFormatter.formatDate(0, summaryParcel.paymentMethod.fixedFee)}"
                ),
                ButtonPaymentGuideItemViewModel.INSTANCE
            )
        }

        PaymentMethodType.TRANSFER -> {
            listOf(
                TransferInfoItemViewModel.fromSummary(
                    summaryParcel.paymentMethod,
                    summaryParcel.invoice,
                    CampaignType2.TOP_UP
                ),
                DividerLineItemViewModel.INSTANCE,
                ButtonPaymentGuideItemViewModel.INSTANCE
            )
        }

        // The QRIS admin fee is not read from the parcel but derived as total minus amount: a
        // total of 101000 and an amount of 100000 give a fee of 1000, shown after "+ ". The label
        // embeds variableFee through PercentFormat.
        PaymentMethodType.QRIS_GOPAY -> {
            listOf(
                QRISInfoItemViewModel(
                    summaryParcel.paymentMethod.bankLogo,
                    summaryParcel.gopayGenerateQrCode.orEmpty(),
                    stringFormatter.formatDate(0, summaryParcel.invoice.totalAmount),
                    CampaignType2.TOP_UP
                ),
                TopUpPaymentDetailItemViewModel(
                    stringFormatter.formatDate(0, summaryParcel.invoice.amount),
                    resourceHolder.resourceProvider.format(
                        R.string.summary_qris_admin_label,
                        PercentFormat.formatPercent(summaryParcel.paymentMethod.variableFee)
                    ),
                    "+ ${stringFormatter.formatDate(0, summaryParcel.invoice.totalAmount - summaryParcel.invoice.amount)}"
                ),
                DividerItemViewModel.INSTANCE,
                qrisPaymentGuideItem
            )
        }

        else -> emptyList()
    }.toCollection(summaryItems)

    // This tail is added for every method type, including those that contributed no method items.
    summaryItems.add(DividerItemViewModel.INSTANCE)
    summaryItems.add(BackToHomeButtonItemViewModel())
    summaryItems.add(TopUpCancelButtonItemViewModel.INSTANCE)
    summaryItems.add(DividerItemViewModel.INSTANCE)
    summaryItems.add(TopUpHelpItemViewModel.INSTANCE)

    // Only QRIS_GOPAY emits InitQRDownloadReceiver here, and it comes before saving the parcel and
    // showing the items.
    if (summaryParcel.paymentMethod.paymentMethodType == PaymentMethodType.QRIS_GOPAY) {
        emit(GetDisplayPaymentInstruction.PaymentInstructionEvent.InitQRDownloadReceiver)
    }
    // Save, show and countdown are emitted for every method type, so a type with no method items
    // still gets a screen and a running countdown.
    emit(GetDisplayPaymentInstruction.PaymentInstructionEvent.SaveSummaryParcel(summaryParcel))
    emit(
        GetDisplayPaymentInstruction.PaymentInstructionEvent.ShowSuccessState(
            summaryItems,
            CampaignType2.TOP_UP
        )
    )
    emit(GetDisplayPaymentInstruction.PaymentInstructionEvent.StartCountDown(summaryParcel.dueDate))
}
