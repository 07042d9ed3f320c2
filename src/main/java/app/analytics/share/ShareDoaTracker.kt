/*
 * Turns ShareClick events into a "Share doa" analytics event. Both the handler entry point
 * trackEvent and the suspend execute route into handleEvent, which logs the click's fields.
 */
package app.analytics.share

import analytics4.EventSink
import app.common.usecase.SuspendInvoker
import wallet.share.ShareEventHandler
import wallet.share.ShareEventHandler.ShareEvent

class ShareDoaTracker(private val analytics: EventSink) : SuspendInvoker<ShareEvent, Unit>(),
    ShareEventHandler {

    override fun trackEvent(params: ShareEvent.ShareClick) {
        handleEvent(params)
    }

    /**
     * A null params throws a NullPointerException from the non-null assertion.
     */
    override suspend fun execute(params: ShareEvent?) = handleEvent(params!!)

    fun handleEvent(state: ShareEvent) {
        when (state) {
            is ShareEvent.ShareClick -> {
                // Destructuring is positional, so reordering ShareClick's properties would change
                // which value lands under each key.
                val (userId, campaignId, campaignTitle, doaId, doa, amenCount) = state

                // amenCount is sent under both doa_count and amen_count.
                analytics.logEvent(
                    "Share doa", mapOf(
                        "user_id" to userId,
                        "campaign_id" to campaignId,
                        "campaign_title" to campaignTitle,
                        "doa_id" to doaId,
                        "doa_content" to doa,
                        "doa_count" to amenCount,
                        "amen_count" to amenCount,
                    )
                )
            }

        }
    }
}
