/*
 * Builds the event stream for a payment instruction screen, choosing by the kind of parameter how
 * to get the summary data and which QRIS guide to show. The execute method opens a channel flow
 * and sends each case to a loader or to a display helper; donation and top-up detail calls run on
 * the IO dispatcher. Every path that reaches data loads a guide for a campaign type, wraps the
 * channel's send as a FlowCollector, and hands both to a display extension. Loading, error and
 * go-back events are sent here before or instead of that summary.
 */
package app.payment.countdown

import app.common.usecase.SuspendInvoker
import app.payment.item.ItemViewModel
import app.streak.TorteVexState
import app.wallet.GetWalletSettings
import com.alvitec.android.payment.api.model.PaymentInstructionParam
import com.alvitec.android.payment.api.model.SummaryParcel
import com.alvitec.android.payment.config.PaymentConfig
import donation.model.CampaignType
import donation.model.CampaignType2
import donation3.GetDonationDetailUseCase
import formatting.StringFormatter
import insurance.usecase.membership.PurchaseDetailUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.withContext
import app.network.result.ApiState
import app.payment.countdown.GetDisplayPaymentInstruction.PaymentInstructionEvent
import app.topup.TopUpStatus
import kotlinx.coroutines.flow.FlowCollector
import payment.mapper.toSummaryParcel
import payment.summary.DonationSummaryMapper

/**
 * Holds only collaborators, with no mutable state, so one instance can serve many calls to
 * execute; each collection of the returned flow starts its own loads.
 */
class GetDisplayPaymentInstruction(
    private val getDisplayQrisPaymentGuide: PaymentGuideStateLoader,
    private val getReminderDisplayItem: PaymentReminderUseCase,
    private val getCurrentTopUpDetail: GetWalletSettings,
    private val getDonationDetail: GetDonationDetailUseCase,
    private val getPurchaseDetail: PurchaseDetailUseCase,
    private val donationConfig: TorteVexState,
    private val paymentConfig: PaymentConfig,
    private val currencyFormatter: StringFormatter,
    private val stringResource: PaymentResourceHolder,
    private val ioDispatcher: CoroutineDispatcher,
) : SuspendInvoker<PaymentInstructionParam, Flow<PaymentInstructionEvent>>() {

    override suspend fun execute(param: PaymentInstructionParam?): Flow<PaymentInstructionEvent> {
        // A null parameter throws IllegalArgumentException here, when execute is called, before
        // any flow exists for a collector to see.
        requireNotNull(param)
        // channelFlow lets the body suspend in withContext and still send from the producer scope;
        // the body runs again on each collection.
        return channelFlow {
            // Adapts send to a FlowCollector so the display extensions, which emit through
            // FlowCollector, write into this channel.
            val collector = FlowCollector<PaymentInstructionEvent> { send(it) }
            // Top-up and donation-by-id cases fetch their data here, while the insurance and
            // SummaryParcel cases already carry the data they display.
            when (param) {
                is PaymentInstructionParam.TopUp -> loadAndDisplayTopUp(collector = this)
                is PaymentInstructionParam.DonationAndZakat -> loadAndDisplayDonation(
                    collector = this,
                    campaignId = param.donationId
                )
                is PaymentInstructionParam.Insurance -> {
                    // One guide is loaded for insurance and shared by both payment types below.
                    val guide = getDisplayQrisPaymentGuide.execute(CampaignType.INSURANCE)
                    when (param.paymentType) {
                        PaymentInstructionParam.Insurance.PaymentType.REGISTRATION ->
                            collector.displayInsuranceSummaryFromRegistration(param, guide, currencyFormatter)
                        PaymentInstructionParam.Insurance.PaymentType.PURCHASE_PENDING ->
                            collector.displayInsuranceSummaryFromPurchasePending(param, getPurchaseDetail, guide, currencyFormatter)
                    }
                }
                is SummaryParcel -> {
                    // A parcel with no donation id is treated as a top up: the parcel's contents
                    // are not used and the current top up is fetched from the wallet instead.
                    if (param.donationId == null) {
                        loadAndDisplayTopUp(collector = this)
                    } else {
                        // Wakaf is checked before zakat, so a campaign flagged as both gets the
                        // wakaf guide. The campaign type only chooses the QRIS guide variant.
                        val campaignType = when {
                            // A null campaign or null type list makes this `== true` check false,
                            // so for example a parcel with no campaign falls through to the zakat
                            // check and then to DONATION.
                            param.campaign?.campaignTypes?.any { it.campaignTypeId == "wakaf" } == true -> CampaignType.WAKAF
                            param.campaign?.isZakat == true -> CampaignType.ZAKAT
                            else -> CampaignType.DONATION
                        }
                        val guide = getDisplayQrisPaymentGuide.execute(campaignType)
                        collector.displayDonationSummary(
                            DonationSummaryParam(
                                currencyFormatter, donationConfig, paymentConfig, param,
                                getReminderDisplayItem, guide, ioDispatcher
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Sends the donation loading event first, so the screen shows loading before the detail call
     * returns.
     */
    private suspend fun loadAndDisplayDonation(collector: ProducerScope<PaymentInstructionEvent>, campaignId: String) {
        collector.send(PaymentInstructionEvent.ShowLoadingDonationState)
        // Both a failed call and an empty success end with the error event; only a data result
        // goes on to display.
        when (val result = withContext(ioDispatcher) { getDonationDetail.executeCatching(GetDonationDetailUseCase.Params(campaignId)) }) {
            is ApiState.ErrorState, is ApiState.SuccessState.EmptyState -> {
                collector.send(PaymentInstructionEvent.ShowErrorState)
            }
            is ApiState.SuccessState.DataState -> {
                // A data result whose payload is null is also an error; returning the send ends
                // the method without displaying anything.
                val donation = result.data ?: return collector.send(PaymentInstructionEvent.ShowErrorState)
                val campaignType = donation.campaign?.run {
                    when {
                        // The "wakaf" code is checked before isZakat, so a campaign that matches
                        // both is WAKAF. A null campaign falls through to DONATION.
                        campaignTypes.any { type -> type.campaignTypeId == "wakaf" } -> CampaignType.WAKAF
                        isZakat -> CampaignType.ZAKAT
                        else -> CampaignType.DONATION
                    }
                } ?: CampaignType.DONATION
                // Mapping the fetched donation to a SummaryParcel lets this path share the same
                // display step as a parcel passed in directly.
                val summaryParcel = DonationSummaryMapper.toSummaryParcel(donation)
                val guideState = getDisplayQrisPaymentGuide.execute(campaignType)
                val donationSummaryParam = DonationSummaryParam(
                    currencyFormatter = currencyFormatter,
                    donationConfig = donationConfig,
                    paymentConfig = paymentConfig,
                    summaryParcel = summaryParcel,
                    getReminderDisplayItem = getReminderDisplayItem,
                    qrisPaymentGuideItem = guideState,
                    ioDispatcher = ioDispatcher
                )
                FlowCollector<PaymentInstructionEvent> { collector.send(it) }.displayDonationSummary(donationSummaryParam)
            }
        }
    }

    private suspend fun loadAndDisplayTopUp(collector: ProducerScope<PaymentInstructionEvent>) {

        collector.send(PaymentInstructionEvent.ShowLoadingTopUpState)

        // The wallet call takes no parameter. Unlike the donation path, an empty result sends
        // GoBack instead of an error.
        when (val topUpResult = withContext(ioDispatcher) { getCurrentTopUpDetail.execute(null) }) {
            is ApiState.ErrorState -> collector.send(PaymentInstructionEvent.ShowErrorState)
            is ApiState.SuccessState.EmptyState -> collector.send(PaymentInstructionEvent.GoBack)
            is ApiState.SuccessState.DataState -> {
                val currentTopUpDetail = topUpResult.data
                if (currentTopUpDetail.status != TopUpStatus.PENDING) {
                    // Only display the payment instruction while the top up is pending.
                    // Otherwise, go back.
                    return collector.send(PaymentInstructionEvent.GoBack)
                }

                // The parcel is built only after the pending check, so it always describes a
                // pending top up.
                val summaryParcel = currentTopUpDetail.toSummaryParcel()
                // Top ups always use the TOP_UP guide, whatever the detail contains.
                val guideState = getDisplayQrisPaymentGuide.execute(CampaignType.TOP_UP)
                FlowCollector<PaymentInstructionEvent> { collector.send(it) }
                    .displayTopUpSummary(currencyFormatter, stringResource, summaryParcel, guideState)
            }
        }
    }

    companion object {}

    /**
     * Events the screen reacts to, in the order they are sent. The code in this class itself sends
     * only ShowLoadingDonationState, ShowLoadingTopUpState, ShowErrorState and GoBack.
     */
    sealed interface PaymentInstructionEvent {
        data object ShowLoadingDonationState : PaymentInstructionEvent
        data object ShowLoadingTopUpState : PaymentInstructionEvent
        data object ShowErrorState : PaymentInstructionEvent
        data object ShowZakatDialog : PaymentInstructionEvent
        data object InitQRDownloadReceiver : PaymentInstructionEvent
        data object GoBack : PaymentInstructionEvent
        data class SaveSummaryParcel(val summaryParcel: SummaryParcel) : PaymentInstructionEvent
        data class ShowSuccessState(val displayItems: List<ItemViewModel>, val purpose: CampaignType2) : PaymentInstructionEvent
        data class StartCountDown(val expiredTime: Long) : PaymentInstructionEvent
    }

}
