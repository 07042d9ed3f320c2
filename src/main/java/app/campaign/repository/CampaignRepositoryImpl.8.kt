package app.campaign.repository

import app.auth.CampaignInfo
import app.campaign.Campaign
import app.campaign.cache.CampaignCacheDataSource
import app.campaign.mapper.CampaignMapper
import app.campaign.mapper.CategoryMapper
import app.campaign.mapper.InitiativeMapper
import app.campaign.model2.Category2
import app.campaign.model2.CountStateNone
import app.campaign.model2.DisbursementUpdateCountError
import app.campaign.model2.DisbursementUpdateCountResult
import app.campaign.model2.DisbursementUpdateCountSuccess
import app.campaign.model2.InitiativeCountResult
import app.campaign.model2.InitiativeCountResultError
import app.campaign.model2.InitiativeListResult
import app.campaign.model2.InitiativeListResultError
import app.campaign.model2.InitiativeListResultSuccess
import app.campaign.model2.InitiativePageListEmpty
import app.campaign.remote.CampaignApi
import app.common.resource.StringResources
import app.network.result.ApiState
import app.network.result.toEmptyState
import app.network.result.toErrorState
import analytics4.EventSink
import com.alvitec.android.campaign.service.data.entity.CampaignEntity
import com.alvitec.android.campaign.service.data.entity.DisbursementUpdateCountEntity
import com.alvitec.android.commonandroid.R
import com.alvitec.common.entities.ErrorNetworkResult
import com.alvitec.common.entities.NetworkResult
import com.alvitec.common.entities.PagedNetworkResult
import formatting.StringFormatter

/**
 * Turns CampaignApi results into domain states. Each branch returns a value, so network errors
 * come back as error states carrying the message from toErrorState. The fund-detail config only
 * passes through the cache.
 */
class CampaignRepositoryImpl(
    private val remoteDataSource: CampaignApi,
    private val localDataSource: CampaignCacheDataSource,
    private val resourceProvider: StringResources,
    private val preferences: EventSink,
    private val userSession: CampaignInfo,
    private val amountFormatter: StringFormatter,
) : CampaignRepository {

    /**
     * Only the first list element is mapped and later entries are ignored. A WithData holding an
     * empty list would make first() throw NoSuchElementException. EmptyData gives CountStateNone,
     * not an error. The two methods below follow the same pattern.
     */
    override suspend fun getInitiativeUpdateCount(initiativeId: Int): InitiativeCountResult = when (val result = remoteDataSource.fetchUpdates(initiativeId)) {
        is NetworkResult.Success.WithData -> result.value.first().let(InitiativeMapper::toCountModel)
        is NetworkResult.Success.EmptyData -> CountStateNone
        is ErrorNetworkResult -> result.toErrorState().run { InitiativeCountResultError(errorMessage) }
    }

    override suspend fun getInitiativeCampaignSupportedCount(initiativeId: Int): InitiativeCountResult = when (val result = remoteDataSource.fetchDonationDetail(initiativeId)) {
        is NetworkResult.Success.WithData -> result.value.first().let(InitiativeMapper::toCountModel)
        is NetworkResult.Success.EmptyData -> CountStateNone
        is ErrorNetworkResult -> result.toErrorState().run { InitiativeCountResultError(errorMessage) }
    }

    override suspend fun getInitiativeCampaignCreatedCount(initiativeId: Int): InitiativeCountResult = when (val result = remoteDataSource.fetchCampaignById(initiativeId)) {
        is NetworkResult.Success.WithData -> result.value.first().let(InitiativeMapper::toCountModel)
        is NetworkResult.Success.EmptyData -> CountStateNone
        is ErrorNetworkResult -> result.toErrorState().run { InitiativeCountResultError(errorMessage) }
    }



    /**
     * Items are mapped one by one, so the list keeps the response order.
     */
    override suspend fun getInitiativePageListByCampaignId(campaignId: String): InitiativeListResult = when (val result = remoteDataSource.fetchBanks(campaignId)) {
        is PagedNetworkResult.Success.WithData -> result.value.map(InitiativeMapper::toModel).run { InitiativeListResultSuccess(this) }
        is PagedNetworkResult.Success.EmptyResponseBody -> InitiativePageListEmpty
        is ErrorNetworkResult -> result.toErrorState().run { InitiativeListResultError(errorMessage) }
    }

    override fun getCampaignFundDetailConfigJsonV2(): String =
        localDataSource.getCampaignFundDetailConfigJsonV2()

    /**
     * The value is stored as a raw string, with no parsing or checking here.
     */
    override fun setCampaignFundDetailConfigJsonV2(campaignFundDetailConfigJsonV2: String) {
        localDataSource.setCampaignFundDetailConfigJsonV2(
            campaignFundDetailConfigJsonV2,
        )
    }

    override suspend fun getPrelistedCampaign(): ApiState<List<Campaign>> =
        when (
            val result: NetworkResult<List<CampaignEntity>> = remoteDataSource.fetchProvinces()
        ) {
            is NetworkResult.Success.WithData -> ApiState.SuccessState.DataState(
                data = result.value.map {
                    CampaignMapper.toCampaign(it)
                },
                "",
            )

            is NetworkResult.Success.EmptyData -> result.toEmptyState()
            is ErrorNetworkResult -> result.toErrorState()
        }

    /**
     * Unlike the initiative counts, an empty response here becomes a DisbursementUpdateCountError
     * with the default empty-response text. Only the first entity is read, with the same first()
     * precondition.
     */
    override suspend fun getDisbursementUpdateCount(campaignId: String): DisbursementUpdateCountResult =
        when (
            val result: NetworkResult<List<DisbursementUpdateCountEntity>> =
                remoteDataSource.fetchOrders(campaignId)
        ) {
            is NetworkResult.Success.WithData -> result.value.first().run {
                // Null fields default to 0, so a success always carries numbers. An entity with
                // both fields null reads as zero updates and lastDisbursed 0.
                DisbursementUpdateCountSuccess(
                    totalCount = disbursementUpdateCount ?: 0,
                    lastDisbursed = lastDisbursed ?: 0,
                )
            }
            is NetworkResult.Success.EmptyData -> DisbursementUpdateCountError(
                resourceProvider.getString(R.string.default_empty_response_message),
            )
            is ErrorNetworkResult -> result.toErrorState().run { DisbursementUpdateCountError(errorMessage) }
        }

    /**
     * refresh is passed straight to fetchCategoriesV2, and this method adds no caching of its own.
     */
    override suspend fun getCategoriesV2(refresh: Boolean): ApiState<List<Category2>> {
        return when (val result = remoteDataSource.fetchCategoriesV2(refresh)) {
            is NetworkResult.Success.WithData -> ApiState.SuccessState.DataState(
                result.value.map {
                    CategoryMapper.toCategoryV2(it)
                },
                "",
            )
            is NetworkResult.Success.EmptyData -> result.toEmptyState()
            is ErrorNetworkResult -> result.toErrorState()
        }
    }

}
