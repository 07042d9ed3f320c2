/*
 * Runs a campaign search with optional sort, filter, keyword, category, status and paging values,
 * forwarding each field by name to the repository on the injected dispatcher. Only filters is
 * transformed before the call; every other field passes through unchanged, nulls included.
 */
package campaign.interactor

import app.campaign.Campaign
import app.campaign.repository.CampaignRepository
import app.common.usecase.UseCase
import app.network.result.ApiState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SearchCampaignsUseCase(
    private val campaignRepository: CampaignRepository,
    private val ioDispatcher: CoroutineDispatcher
) : UseCase<List<Campaign>, SearchCampaignsUseCase.Params>() {

    /**
     * Every field defaults to null or an empty list, so Params() is a search with no criteria set.
     */
    data class Params(
        val sort: String? = null,
        val filters: List<String> = listOf(),
        val userId: String? = null,
        val keyword: String? = null,
        val campaignId: String? = null,
        val category: String? = null,
        val categorySlug: String? = null,
        val campaignStatus: String? = null,
        val isZakat: String? = null,
        val next: String? = null,
        val lastOrder: Int? = null
    )

    override suspend fun build(params: Params?): ApiState<List<Campaign>> {
        /**
         * Null params throw IllegalArgumentException here, before any dispatcher switch.
         */
        val requiredParams = requireNotNull(params)
        /**
         * An empty list becomes null rather than an empty string; for example, listOf("a", "b")
         * becomes "a,b".
         */
        val filters = if (requiredParams.filters.isEmpty()) null else requiredParams.filters.joinToString(",")
        return withContext(ioDispatcher) {
            campaignRepository.searchCampaigns(
                sort = requiredParams.sort,
                filters = filters,
                userId = requiredParams.userId,
                keyword = requiredParams.keyword,
                campaignId = requiredParams.campaignId,
                category = requiredParams.category,
                categorySlug = requiredParams.categorySlug,
                campaignStatus = requiredParams.campaignStatus,
                isZakat = requiredParams.isZakat,
                next = requiredParams.next,
                lastOrder = requiredParams.lastOrder
            )
        }
    }
}
