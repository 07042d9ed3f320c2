/*
 * Maps one DonationAmountResult to an UpdateDonationCount event and sends it on the producer
 * channel. Success shows a formatted amount, empty shows loading, an error hides the count, and
 * any other result sends nothing.
 */
package norvira

import Mb.DonationAmountEmpty
import Mb.DonationAmountResult
import Mb.DonationAmountSuccess
import Mb.InitiativeAmountResultError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import app.campaign.screen2.CampaignScreenState.Counter2.DonationAmountState

/**
 * Mengirim status jumlah donasi (berhasil/kosong/gagal) ke channel hasil.
 */
class DonationAmountResultEmitter(
    val label: DonationAmountResult,
    val result: ProducerScope<GetAdditionalInitiativeData.ErrorState>,
    val collector: GetAdditionalInitiativeData
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (label) {
            is DonationAmountSuccess -> {
                val rawAmount = label.amount
                // Only positive amounts are formatted; 0 or a negative amount becomes ShowAmount
                // with "".
                val formattedAmount = if (rawAmount > 0L)
                    collector.currencyFormatter.formatAmount(0, rawAmount) else ""

                // send suspends until the channel accepts the event, so invoke returns only after
                // the event is handed to the channel.
                result.send(
                    GetAdditionalInitiativeData.ErrorState.UpdateDonationCount(
                        DonationAmountState.ShowAmount(formattedAmount)
                    )
                )
            }

            DonationAmountEmpty -> {
                result.send(GetAdditionalInitiativeData.ErrorState.UpdateDonationCount(DonationAmountState.Loading))
            }

            is InitiativeAmountResultError -> {
                result.send(GetAdditionalInitiativeData.ErrorState.UpdateDonationCount(DonationAmountState.Hidden))
            }

            else -> Unit
        }
    }
}
