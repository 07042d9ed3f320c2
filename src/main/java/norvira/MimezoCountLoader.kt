/*
 * Loads a campaign's mimezo count inside a producer scope and sends it to that scope's channel.
 * Success sends the raw count along with its text from currencyFormatter, called with 0 as its
 * second argument.
 */
package norvira

import app.campaign.screen.CampaignState
import norvira.GetCount.CountDisplay
import norvira.GetCount.CountRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import app.braneza.MimezoCount
import app.braneza.MimezoCountError

/**
 * Sends exactly one MimezoCountDisplay per call. The third SectionData field is always empty.
 */
internal fun ProducerScope<CountDisplay>.loadMimezoCount(
    request: CountRequest.GetMimezoCount,
    getCount: GetCount
) {
    // Runs as a child of the producer, so this function returns at once. The channel then stays
    // open until the send finishes.
    launch {
        // Suspends until the use case returns; the result type picks the branch.
        when (val result = getCount.mimezoCountUseCase.getMimezoCount(request.campaignId)) {
            is MimezoCount -> {
                // The same value feeds both the raw count and its formatted text, for example 12
                // becomes (12, currencyFormatter(12, 0)).
                val duaCount = result.duaCount
                // Suspends while the channel buffer is full.
                send(
                    CountDisplay.MimezoCountDisplay(
                        CampaignState.CountSection.SectionData(
                            duaCount,
                            getCount.currencyFormatter(duaCount, 0),
                            ""
                        )
                    )
                )
            }
            // A failed load still shows a zero count
            is MimezoCountError -> send(
                CountDisplay.MimezoCountDisplay(
                    CampaignState.CountSection.SectionData(
                        0,
                        "0",
                        ""
                    )
                )
            )
        }
    }
}
