/*
 * Declares a campaign-details use case over CampaignRepository whose execute never reads the
 * repository: null params throw IllegalArgumentException, and any other params throw
 * NullPointerException.
 */
package campaign.interactor

import app.common.usecase.SuspendInvoker
import app.campaign.repository.CampaignRepository

class GetCampaignDetails(
    val campaignRepository: CampaignRepository
) : SuspendInvoker<GetCampaignDetails.GetCampaignDetailsParams, Any?>() {

    // Holds no usable value: every access to its contents fails.
    class GetCampaignDetailsParams {
        /**
         * The same instance is equal, another GetCampaignDetailsParams throws, and any other
         * object is unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other is GetCampaignDetailsParams) throw NullPointerException()
            return false
        }

        override fun hashCode(): Int = throw NullPointerException()

        override fun toString(): String = throw NullPointerException()
    }

    override suspend fun execute(params: GetCampaignDetailsParams?): Any? {
        requireNotNull(params)
        throw NullPointerException()
    }
}
