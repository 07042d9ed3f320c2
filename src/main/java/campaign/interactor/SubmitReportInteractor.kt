/*
 * Sends a report about a campaign through CampaignRepository on an injected dispatcher. The
 * reporter's name, contact details, category, text, attachment list, campaign id, short URL and
 * tags all travel in one params object. The repository receives these values under named
 * arguments, and its ApiState is returned unchanged.
 */
package campaign.interactor

import app.campaign.repository.CampaignRepository
import kotlinx.coroutines.CoroutineDispatcher
import app.common.usecase.UseCase
import app.network.result.ApiState
import kotlinx.coroutines.withContext

class SubmitReportInteractor(
    private val campaignRepository: CampaignRepository,
    private val ioDispatcher: CoroutineDispatcher,
) : UseCase<Unit, SubmitReportInteractor.SubmitReportParams>() {

    /**
     * The repository call runs on ioDispatcher. The caller suspends until it returns.
     */
    override suspend fun build(params: SubmitReportParams?): ApiState<Unit> = withContext(ioDispatcher) {
        // A null params throws NullPointerException before any repository call.
        val reportDetail = params!!
        // Named arguments fix the mapping even where names differ: name goes to fullName and body
        // goes to reportText.
        campaignRepository.submitReport(
            fullName = reportDetail.name,
            email = reportDetail.email,
            phoneNumber = reportDetail.phoneNumber,
            categoryId = reportDetail.categoryId,
            categoryName = reportDetail.categoryName,
            reportText = reportDetail.body,
            attachments = reportDetail.attachments,
            campaignId = reportDetail.campaignId,
            campaignShortUrl = reportDetail.campaignShortUrl,
            optionalTags = reportDetail.optionalTags,
        )
    }

    /**
     * Holds all report fields. campaignId is a Long, while the other identifiers are Strings.
     */
    data class SubmitReportParams(
        val name: String,
        val email: String,
        val phoneNumber: String,
        val categoryId: String,
        val categoryName: String,
        val body: String,
        val attachments: List<String>,
        val campaignId: Long,
        val campaignShortUrl: String,
        val optionalTags: List<String>,
    ) {
        /**
         * Compares every field in turn and stops at the first difference. The lists are equal only
         * if they hold equal elements in the same order.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SubmitReportParams) return false

            if (name != other.name) return false
            if (email != other.email) return false
            if (phoneNumber != other.phoneNumber) return false
            if (categoryId != other.categoryId) return false
            if (categoryName != other.categoryName) return false
            if (body != other.body) return false
            if (attachments != other.attachments) return false
            if (campaignId != other.campaignId) return false
            if (campaignShortUrl != other.campaignShortUrl) return false
            if (optionalTags != other.optionalTags) return false

            return true
        }

        /**
         * Folds each field's hash into the result with multiplier 31, in declaration order. For
         * example, name hash 1 and email hash 2 give 31 * 1 + 2 = 33 before the next field is
         * added. Overflow wraps silently. For campaignId, Long.hashCode mixes the high and low 32
         * bits.
         */
        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + email.hashCode()
            result = 31 * result + phoneNumber.hashCode()
            result = 31 * result + categoryId.hashCode()
            result = 31 * result + categoryName.hashCode()
            result = 31 * result + body.hashCode()
            result = 31 * result + attachments.hashCode()
            result = 31 * result + campaignId.hashCode()
            result = 31 * result + campaignShortUrl.hashCode()
            result = 31 * result + optionalTags.hashCode()
            return result
        }
    }
}
