package app.campaign.repository

import app.auth.CampaignInfo
import app.campaign.cache.CampaignCacheDataSource
import app.campaign.mapper.CategoryMapper
import app.campaign.mapper.InitiativeCampaignDetailMapper
import app.campaign.mapper.InitiativeMapper
import app.campaign.model2.Category
import app.campaign.model.CategoryV2
import app.campaign.model2.CampaignUpdate
import app.campaign.model2.DonationAmountEmpty
import app.campaign.model2.DonationAmountResult
import app.campaign.model2.DonationAmountSuccess
import app.campaign.model2.DonorListResult
import app.campaign.model2.DonorListV2ResultEmpty
import app.campaign.model2.DonorListV2ResultError
import app.campaign.model2.DonorListV2ResultSuccess
import app.campaign.model2.DonorV2
import app.campaign.model2.EmptyInitiativeSupportedList
import app.campaign.model2.InitiativeAmountResultError
import app.campaign.model2.InitiativeCampaignListError
import app.campaign.model2.InitiativeCampaignListResult
import app.campaign.model2.InitiativeCampaignListSuccess
import app.campaign.model2.InitiativeCountResult
import app.campaign.model2.InitiativeCountResultError
import app.campaign.remote.CampaignApi
import app.common.resource.StringResources
import app.network.result.ApiState
import app.network.result.NetworkResultMappers
import analytics4.EventSink
import formatting.StringFormatter
import com.alvitec.android.commonandroid.R
import com.alvitec.common.entities.ErrorNetworkResult
import com.alvitec.common.entities.NetworkResult
import com.alvitec.common.entities.PagedNetworkResult

/*
 * Campaign repository that loads categories, donor lists, initiative counts
 * and amounts, campaign updates and the unlove action, and maps each remote
 * result to its model.
 */
class CampaignRepositoryImpl(
    private val remoteDataSource: CampaignApi,
    private val localDataSource: CampaignCacheDataSource,
    private val resourceProvider: StringResources,
    private val preferences: EventSink,
    private val userSession: CampaignInfo,
    private val amountFormatter: StringFormatter
) : CampaignRepository {
    /**
     * Empty-data and error results are converted by the shared NetworkResultMappers, and the
     * success carries an empty string as its second argument.
     */
    override suspend fun getHomeCategoriesByUrl(url: String): ApiState<List<CategoryV2>> =
        when (val result = remoteDataSource.fetchBankAccount(url)) {
            is NetworkResult.Success.WithData -> ApiState.Success.WithData(
                result.value.map { categoryV2Entity -> CategoryMapper.toCategoryV2(categoryV2Entity) },
                ""
            )
            is NetworkResult.Success.EmptyData -> NetworkResultMappers.fromEmptyData(result)
            is ErrorNetworkResult -> NetworkResultMappers.fromError(result)
        }

    /**
     * next is the paging cursor sent to the remote call, and a success carries result.next for the
     * following page. Null donor fields default to false or 0L, and null name and avatar default
     * to empty strings. A missing user leaves DonorUser null.
     */
    override suspend fun getDonorListV2(
        campaignId: String,
        sortBy: String,
        next: String?
    ): DonorListResult = when (val result = remoteDataSource.reportCampaign(campaignId, sortBy, next)) {
        is PagedNetworkResult.Success.WithData -> DonorListV2ResultSuccess(
            result.next,
            result.value.map { entity ->
                DonorV2(
                    entity.id,
                    entity.isAnonymous ?: false,
                    entity.amount ?: 0L,
                    entity.verified ?: 0L,
                    entity.onBehalfOf,
                    entity.isWakafDonation ?: false,
                    entity.user?.let { user ->
                        DonorV2.DonorUser(
                            user.secondaryId,
                            user.name.orEmpty(),
                            user.avatar.orEmpty()
                        )
                    }
                )
            }
        )
        is PagedNetworkResult.Success.EmptyResponseBody -> DonorListV2ResultEmpty(
            resourceProvider.getString(R.string.default_empty_response_message)
        )
        is ErrorNetworkResult -> DonorListV2ResultError(NetworkResultMappers.fromError(result).message)
    }

    /**
     * userSession.isPaused() is called for each item as it is mapped, so every mapped item gets
     * the pause state at mapping time.
     */
    override suspend fun getInitiativeCampaignSupportedList(page: Int, limit: Int, sector: String?): InitiativeCampaignListResult =
        when (val result = remoteDataSource.fetchDonationList(page, limit, sector)) {
            is PagedNetworkResult.Success.WithData -> InitiativeCampaignListSuccess(
                result.next,
                result.value.map { initiativeCampaignEntity ->
                    InitiativeCampaignDetailMapper.toDetailModel(
                        initiativeCampaignEntity,
                        userSession.isPaused()
                    )
                }
            )
            is PagedNetworkResult.Success.EmptyResponseBody -> EmptyInitiativeSupportedList
            is ErrorNetworkResult -> {
                // The error keeps both code and message, while the donor, count and amount errors
                // keep only the message.
                val error = NetworkResultMappers.fromError(result)
                InitiativeCampaignListError(error.code, error.message)
            }
        }

    /**
     * campaignId must parse as an Int. toInt() runs both before the call and in the comparison,
     * and throws NumberFormatException for any other string. The result is true only when the
     * first returned item's campaignId equals that Int. An empty list throws instead of yielding
     * false.
     */
    override suspend fun unloveCampaign(campaignId: String): ApiState<Boolean> =
        when (val result = remoteDataSource.fetchRecommendations(campaignId.toInt())) {
            is NetworkResult.Success.WithData -> ApiState.Success.WithData(
                result.value[0].campaignId == campaignId.toInt(),
                ""
            )
            is NetworkResult.Success.EmptyData -> NetworkResultMappers.fromEmptyData(result)
            is ErrorNetworkResult -> NetworkResultMappers.fromError(result)
        }

    override suspend fun getCategories(): ApiState<List<Category>> =
        when (val result = remoteDataSource.register()) {
            is NetworkResult.Success.WithData -> ApiState.Success.WithData(
                result.value.map { categoryEntity -> CategoryMapper.toCategory(categoryEntity) },
                ""
            )
            is NetworkResult.Success.EmptyData -> NetworkResultMappers.fromEmptyData(result)
            is ErrorNetworkResult -> NetworkResultMappers.fromError(result)
        }

    /**
     * Only the first returned item is mapped, and first() throws NoSuchElementException on an
     * empty list. Empty data becomes an error carrying the default empty-response message, not a
     * zero count.
     */
    override suspend fun getInitiativeImpactCount(initiativeId: Int): InitiativeCountResult =
        when (val result = remoteDataSource.fetchCampaignReports(initiativeId)) {
            is NetworkResult.Success.WithData -> InitiativeMapper.toInitiativeCountResult(result.value.first())
            is NetworkResult.Success.EmptyData -> InitiativeCountResultError(
                resourceProvider.getString(R.string.default_empty_response_message)
            )
            is ErrorNetworkResult -> InitiativeCountResultError(NetworkResultMappers.fromError(result).message)
        }

    /**
     * Only the first item's amount is used, and a null amount becomes 0. Unlike the impact count,
     * empty data yields DonationAmountEmpty rather than an error.
     */
    override suspend fun getInitiativeDonationAmount(initiativeId: Int): DonationAmountResult =
        when (val result = remoteDataSource.fetchDonorsById(initiativeId)) {
            is NetworkResult.Success.WithData -> DonationAmountSuccess(result.value.first().amount ?: 0L)
            is NetworkResult.Success.EmptyData -> DonationAmountEmpty
            is ErrorNetworkResult -> InitiativeAmountResultError(NetworkResultMappers.fromError(result).message)
        }

    /**
     * This reads from the local cache source and makes no remote call.
     */
    override fun getBaseUrl(): String {
        return localDataSource.getBaseUrl()
    }

    /**
     * Here the second ApiState.Success.WithData argument is the paging cursor result.next, where
     * the unpaged lookups pass an empty string.
     */
    override suspend fun getCampaignUpdates(campaignId: String, next: String?): ApiState<List<CampaignUpdate>> =
        when (val result = remoteDataSource.requestOtp(campaignId, next)) {
            is PagedNetworkResult.Success.WithData -> ApiState.Success.WithData(
                result.value.map { campaignNewsEntity ->
                    campaignNewsEntity.toNews()
                },
                result.next
            )
            is PagedNetworkResult.Success.EmptyResponseBody -> NetworkResultMappers.fromEmptyResponseBody(result)
            is ErrorNetworkResult -> NetworkResultMappers.fromError(result)
        }
}
