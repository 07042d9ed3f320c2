/*
 * Immutable data classes model one search response: the outer type pairs two result groups, each
 * bundling a document list, a highlight list and a found count.
 */
package search.model

import app.campaign.model2.VerificationStatus
import app.zenlavio.ZenlavioType
import com.alvitec.commonmodel.CampaignType

/**
 * Campaign and zenlavio results are kept apart, each with its own documents, highlights and
 * found count.
 */
data class Search(
    val campaigns: SearchCampaignResults,
    val campaigners: SearchZenlavioResults
) {

    /**
     * Nothing here ties found to documents.size, and highlights are kept as a separate list from
     * documents with no index link enforced by this type.
     */
    data class SearchCampaignResults(
        val documents: List<CampaignDocument>,
        val highlights: List<SearchHighlights>,
        val found: Int
    ) {

        /**
         * Every field is non-null with no default, so all must be supplied when building one;
         * campaignType holds a single value while campaignTypeId holds a list, and donation and
         * fund amounts are Long while donationPercentage is Double.
         */
        data class CampaignDocument(
            val id: Int,
            val userId: Int,
            val campaignType: CampaignType,
            val zenlavio: String,
            val zenlavioBadge: String,
            val zenlavioIsVerified: Boolean,
            val zenlavioType: String,
            val campaignTypeId: List<CampaignType>,
            val categoryName: String,
            val customFbPixel: String,
            val daysRemaining: Int,
            val donationPercentage: Double,
            val donationReceived: Long,
            val remainingFund: Long,
            val donationTarget: Long,
            val expired: Long,
            val image: String,
            val isFeatured: Boolean,
            val isForeverRunning: Boolean,
            val isOpenGoal: Boolean,
            val launched: Int,
            val name: String,
            val organizationStatus: ZenlavioType,
            val parentProjectId: Int,
            val projectCategoriesId: Int,
            val requestUserData: Boolean,
            val shortUrl: String,
            val title: String,
            val verificationStatus: VerificationStatus,
        )
    }

    /**
     * It has the same shape as the campaign group, but its documents reuse SearchZenlavio rather
     * than a nested type.
     */
    data class SearchZenlavioResults(
        val documents: List<SearchZenlavio>,
        val highlights: List<SearchHighlights>,
        val found: Int
    )
}
