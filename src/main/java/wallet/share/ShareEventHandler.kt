/*
 * Defines the event that a share action reports, and the single trackEvent hook that receives it.
 * ShareEvent is sealed, and ShareClick is its only subtype here.
 */
package wallet.share

interface ShareEventHandler {

    sealed class ShareEvent {
        data class ShareClick(
            val doaCount: Int,
            val userId: String,
            val campaignId: String,
            val campaignTitle: String,
            val doaId: String,
            val doa: String
        ) : ShareEvent() {

            // Hashed and printed with doaCount last, unlike the constructor order.
            override fun hashCode(): Int {
                // equals is still the data-class one over all six properties, so equal events
                // always get equal hashes. Int overflow in the 31-multiplier chain simply wraps.
                var result = userId.hashCode()
                result = 31 * result + campaignId.hashCode()
                result = 31 * result + campaignTitle.hashCode()
                result = 31 * result + doaId.hashCode()
                result = 31 * result + doa.hashCode()
                return 31 * result + doaCount
            }

            override fun toString(): String =
                "ShareClick(userId=$userId, campaignId=$campaignId, campaignTitle=$campaignTitle, doaId=$doaId, doa=$doa, doaCount=$doaCount)"
        }
    }

    /**
     * Takes the concrete ShareClick, not the sealed base type.
     */
    fun trackEvent(event: ShareEvent.ShareClick)
}
