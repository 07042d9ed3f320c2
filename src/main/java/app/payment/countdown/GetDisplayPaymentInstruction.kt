package app.payment.countdown

import app.common.usecase.SuspendInvoker
import app.payment.item.ItemViewModel
import app.streak.TorteVexState
import app.wallet.GetWalletSettings
import com.alvitec.android.payment.api.model.PaymentInstructionParam
import com.alvitec.android.payment.api.model.SummaryParcel
import com.alvitec.android.payment.config.PaymentConfig
import donation.model.CampaignType
import donation3.GetDonationDetailUseCase
import formatting.StringFormatter
import insurance.usecase.membership.PurchaseDetailUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.withContext
import app.network.result.ApiState
import payment.mapper.toSummaryParcel
import payment.summary.toSummaryParcel
import wallet.model.TopUpStatus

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
        // A null param throws IllegalArgumentException here, before any flow is built.
        requireNotNull(param)
        // Nothing runs until the flow is collected. Each collection fetches again and sends a
        // fresh loading event.
        return channelFlow {
            // Any trxId that is not a DonationTxId takes the top-up path, which never reads an id
            // and always fetches the current top-up.
            when (val trxId = param.trxId) {
                is TxId.DonationTxId -> loadAndDisplayDonation(
                    collector = this,
                    campaignId = trxId.id
                )
                else -> loadAndDisplayTopUp(collector = this)
            }
        }
    }

    private suspend fun loadAndDisplayDonation(collector: ProducerScope<PaymentInstructionEvent>, campaignId: String) {
        // The loading event is sent before the fetch starts, so collectors always see a loading
        // state before any error, GoBack or summary event.
        collector.send(PaymentInstructionEvent.ShowLoadingDonationState)
        // On the donation path an empty result counts as an error. On the top-up path an empty
        // result sends GoBack instead.
        when (val result = withContext(ioDispatcher) { getDonationDetail(campaignId) }) {
            is ApiState.ErrorState, is ApiState.SuccessState.EmptyState -> {
                collector.send(PaymentInstructionEvent.ShowErrorState)
            }
            is ApiState.SuccessState.DataState -> {
                val donation = result.data
                val campaignType = donation.campaign?.run {
                    when {
                        // The "wakaf" code is checked before isZakat, so a campaign that matches
                        // both is WAKAF. A null campaign or null campaignTypes falls through to
                        // DONATION.
                        campaignTypes?.any { type -> type.code == "wakaf" } == true -> CampaignType.WAKAF
                        isZakat -> CampaignType.ZAKAT
                        else -> CampaignType.DONATION
                    }
                } ?: CampaignType.DONATION
                // This builds the summary from the fetched detail. The campaign type computed
                // above only selects the guide state.
                val summaryParcel = donation.toSummaryParcel()
                val guideState = getDisplayQrisPaymentGuide.loadGuideState(campaignType = campaignType)
                val donationSummaryParam = DonationSummaryParam(
                    currencyFormatter = currencyFormatter,
                    donationConfig = donationConfig,
                    paymentConfig = paymentConfig,
                    summaryParcel = summaryParcel,
                    reminderDisplayItem = getReminderDisplayItem,
                    guideState = guideState,
                    coroutineDispatcher = ioDispatcher
                )
                displayDonationSummary(collector, donationSummaryParam)
            }
        }
    }

    private suspend fun loadAndDisplayTopUp(collector: ProducerScope<PaymentInstructionEvent>) {

        collector.send(PaymentInstructionEvent.ShowLoadingTopUpState)

        // The network calls run on ioDispatcher, but send stays on the collector's context, so
        // events keep the order they are sent in.
        when (val topUpResult = withContext(ioDispatcher) { getCurrentTopUpDetail(null) }) {
            is ApiState.ErrorState -> collector.send(PaymentInstructionEvent.ShowErrorState)
            is ApiState.SuccessState.EmptyState -> collector.send(PaymentInstructionEvent.GoBack)
            is ApiState.SuccessState.DataState -> {
                val currentTopUpDetail = topUpResult.data
                if (currentTopUpDetail.status != TopUpStatus.PENDING) {
                    // Only display the payment instruction while the top up is pending.
                    // Otherwise, go back.
                    return collector.send(PaymentInstructionEvent.GoBack)
                }

                val summaryParcel = currentTopUpDetail.toSummaryParcel()
                val guideState = getDisplayQrisPaymentGuide.loadGuideState(campaignType = CampaignType.TOP_UP)
                displayTopUpSummary(collector, currencyFormatter, stringResource, summaryParcel, guideState)
            }
        }
    }

    companion object {}

    sealed interface PaymentInstructionEvent {
        data object ShowLoadingDonationState : PaymentInstructionEvent
        data object ShowLoadingTopUpState : PaymentInstructionEvent
        data object ShowErrorState : PaymentInstructionEvent
        data object ShowZakatDialog : PaymentInstructionEvent
        data object InitQRDownloadReceiver : PaymentInstructionEvent
        data object GoBack : PaymentInstructionEvent
        data class SaveSummaryParcel(val summaryParcel: SummaryParcel) : PaymentInstructionEvent
        data class ShowSuccessState(val displayItems: List<ItemViewModel>, val purpose: CampaignType) : PaymentInstructionEvent
        data class StartCountDown(val expiredTime: Long) : PaymentInstructionEvent
    }

}
