/*
 * Turns a payment-instruction parameter into view events emitted to a flow collector, choosing a
 * loading path by the parameter's concrete type. Top-up and donation/zakat parameters go straight
 * to use-case loaders. Insurance and summary parameters first fetch a QRIS payment guide for a
 * campaign type, then pass it with formatters and configs from the use case to summary display
 * functions.
 */
package app.payment.countdown

import kotlinx.coroutines.flow.FlowCollector
import com.alvitec.android.payment.api.model.PaymentInstructionParam
import com.alvitec.android.payment.api.model.SummaryParcel
import donation.model.CampaignType

class DisplayPaymentInstructionCoroutine(
        private val param: PaymentInstructionParam,
        private val useCase: GetDisplayPaymentInstruction,
) {

    /**
     * Declared as an extension operator on the collector, so this inside the body is the collector
     * handed to every display call.
     */
    suspend operator fun FlowCollector<PaymentInstructionViewEvent>.invoke() {
        when(param) {
            is PaymentInstructionParam.TopUp -> useCase.loadAndDisplayTopUp(this)
            is PaymentInstructionParam.DonationAndZakat -> useCase.loadAndDisplayDonation(this, param.donationId)
            is PaymentInstructionParam.Insurance -> {
                when(param.type) {
                    InsuranceType.REGISTRATION -> {
                        // Both insurance branches fetch the guide for the insurance campaign type.
                        // They differ only in which summary function runs and whether the purchase
                        // detail is passed.
                        val guide = useCase.displayQrisPaymentGuide
                                .invoke(CampaignType.INSURANCE)
                        displayInsuranceSummaryFromRegistration(this, param, guide, useCase.currencyFormatter)
                    }

                    InsuranceType.PURCHASE_PENDING -> {
                        val guide = useCase.displayQrisPaymentGuide
                                .invoke(CampaignType.INSURANCE)
                        displayInsuranceSummaryFromPurchasePending(this, param,
                                useCase.purchaseDetail, guide, useCase.currencyFormatter)
                    }
                }
            }
            is SummaryParcel -> {
                // A summary without a donation id is treated as a top-up and reuses the top-up
                // loader instead of building a donation summary.
                if (param.donationId == null) {
                    useCase.loadAndDisplayTopUp(this)
                } else {
                    // Order matters: a campaign carrying the wakaf type id yields WAKAF even when
                    // isZakat is also true. A null campaign or null campaign types fall through to
                    // DONATION.
                    val ctype = when {
                        param.campaign?.campaignTypes?.any { it.campaignTypeId == "wakaf" } == true ->
                            CampaignType.WAKAF
                        param.campaign?.isZakat == true ->
                            CampaignType.ZAKAT
                        else ->
                            CampaignType.DONATION
                    }
                    val guide = useCase.displayQrisPaymentGuide
                            .invoke(ctype)
                    // The summary gets the raw parcel plus shared dependencies from the use case,
                    // including its IO dispatcher for background work.
                    displayDonationSummary(this, DonationSummaryParam(
                            formatter = useCase.currencyFormatter,
                            donationConfig = useCase.donationConfig,
                            paymentConfig = useCase.paymentConfig,
                            paymentSummary = param,
                            reminderItemViewModel = useCase.reminderDisplayItem,
                            qrisPaymentGuideItemViewModel = guide,
                            backgroundDispatcher = useCase.ioDispatcher
                    ))
                }
            }

        }
    }

}
