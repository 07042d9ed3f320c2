package app.campaign.repository

import app.campaign.cache.CampaignCacheDataSource
import app.campaign.mapper.toCountModel
import app.campaign.model2.AsterixType
import app.campaign.model2.BadgesState
import app.campaign.model2.BadgesStateNone
import app.campaign.model2.CampaignFundUsageEmpty
import app.campaign.model2.CampaignFundUsageError
import app.campaign.model2.CampaignFundUsageResult
import app.campaign.model2.CampaignFundUsageSuccess
import app.campaign.model2.CampaignUpdateCountError
import app.campaign.model2.CampaignUpdateCountResult
import app.campaign.model2.CampaignUpdateCountSuccess
import app.campaign.model2.FundUsage
import app.campaign.model2.FundUsageItem
import app.campaign.model2.InitiativeBadge
import app.campaign.model2.InitiativeBadgesResultError
import app.campaign.model2.InitiativeBadgesResultSuccess
import app.campaign.model2.InitiativeCountResult
import app.campaign.model2.InitiativeCountResultError
import app.campaign.model2.InitiativeImpact
import app.campaign.model2.InitiativeImpactsResult
import app.campaign.model2.InitiativeImpactsResultEmpty
import app.campaign.model2.InitiativeImpactsResultError
import app.campaign.model2.InitiativeImpactsResultSuccess
import app.campaign.model2.ViolationCategory
import app.campaign.remote.CampaignApi
import app.network.result.ApiState
import app.network.result.toEmptyState
import app.network.result.toErrorState
import analytics4.EventSink
import app.common.resource.StringResources
import com.alvitec.android.cache.entity.CacheZenlavioBlockedEntity
import com.alvitec.android.commonandroid.R
import com.alvitec.common.entities.ErrorNetworkResult
import com.alvitec.common.entities.NetworkResult
import com.alvitec.common.entities.PagedNetworkResult
import formatting.StringFormatter
import javax.inject.Inject

/**
 * Maps CampaignApi responses into result models. Network failures come back as error results, not
 * exceptions.
 */
class CampaignRepositoryImpl @Inject constructor(
    val remoteDataSource: CampaignApi,
    val localDataSource: CampaignCacheDataSource,
    val resourceProvider: StringResources,
    val preferences: EventSink,
    val amountFormatter: StringFormatter,
) : CampaignRepository {

    /**
     * `run` makes the response the receiver, so `value` and `toErrorState()` refer to it.
     */
    override suspend fun getInitiativeGoodNewsCount(initiativeId: Int): InitiativeCountResult = remoteDataSource.fetchDonorList(initiativeId).run {
        when (this) {
            is NetworkResult.Success.WithData -> {
                // Only the first element of the returned list is turned into the count model.
                value.first().toCountModel()
            }

            is NetworkResult.Success.EmptyData -> InitiativeCountResultError(resourceProvider.getString(R.string.default_empty_response_message))
            is ErrorNetworkResult -> {
                val errorState = this.toErrorState()
                InitiativeCountResultError(errorState.errorMessage)
            }
        }
    }

    override suspend fun getCampaignUpdateCount(campaignId: String): CampaignUpdateCountResult =
        remoteDataSource.fetchProfile(campaignId).run {
            when (this) {
                is NetworkResult.Success.WithData -> {
                    // Only the first element is read, and a missing count or timestamp becomes 0
                    // instead of being treated as an error.
                    val response = value.first()
                    CampaignUpdateCountSuccess(
                        campaignUpdateCount = response.campaignUpdateCount ?: 0,
                        lastCreatedTimestamp = response.lastCreated ?: 0L
                    )
                }

                is NetworkResult.Success.EmptyData -> {
                    CampaignUpdateCountError(resourceProvider.getString(R.string.default_empty_response_message))
                }

                is ErrorNetworkResult -> {
                    CampaignUpdateCountError(this.toErrorState().errorMessage)
                }
            }
        }

    override fun getCacheKey(): String = localDataSource.getCacheKey()

    override suspend fun getViolationCategories(): ApiState<List<ViolationCategory>> {
        val response = remoteDataSource.fetchCategories()
        return when (response) {
            is NetworkResult.Success.WithData -> {
                val model = response.value.map { data ->
                    ViolationCategory(
                        id = data.id,
                        name = data.name
                    )
                }
                ApiState.Success.WithData(model, "")
            }
            is NetworkResult.Success.EmptyData -> {
                response.toEmptyState()
            }
            is ErrorNetworkResult -> {
                response.toErrorState()
            }
        }
    }

    override suspend fun getCampaignFundUsage(campaignId: String): CampaignFundUsageResult =
        remoteDataSource.fetchLocation(campaignId).run {
            when (this) {
                is PagedNetworkResult.Success.WithData -> {
                    // Only the first element is read. Missing fund details, items, labels or
                    // values become empty lists, empty strings or 0.
                    val response = value.first()
                    CampaignFundUsageSuccess(
                        fundUsage = response.fundDetails.orEmpty().map { usage ->
                            FundUsage(
                                percentage = usage.percentage ?: 0,
                                items = usage.items.orEmpty().map { item ->
                                    FundUsageItem(
                                        label = item.label.orEmpty(),
                                        value = item.value ?: 0L,
                                        dataTestId = item.dataTestId.orEmpty(),
                                        // API types use '-' where enum names use '_'
                                        type = AsterixType::class.java.enumConstants.firstOrNull {
                                            // A null or unrecognised API type leaves `type` null
                                            // instead of failing the whole item; for example
                                            // "two-words" matches a constant named TWO_WORDS.
                                            it.name.equals(item.type?.replace("-", "_"), ignoreCase = true)
                                        }
                                    )
                                }
                            )
                        },
                        disclaimerText = response.disclaimerText.orEmpty()
                    )
                }

                is PagedNetworkResult.Success.EmptyResponseBody -> {
                    // An empty body has its own result, unlike the count calls, where an empty
                    // response becomes an error.
                    CampaignFundUsageEmpty
                }
                is ErrorNetworkResult -> {
                    CampaignFundUsageError(this.toErrorState().errorMessage)
                }
            }
        }

    override suspend fun getInitiativeBadge(initiativeId: Int): BadgesState =
        remoteDataSource.fetchUpdateDetail(initiativeId).run {
            when (this) {
                is NetworkResult.Success.WithData -> {
                    val model = value.map { data ->
                        InitiativeBadge(
                            badgeId = data.badgeId ?: 0,
                            name = data.name.orEmpty(),
                            image = data.image.orEmpty(),
                            description = data.description.orEmpty()
                        )
                    }
                    InitiativeBadgesResultSuccess(model)
                }
                is NetworkResult.Success.EmptyData -> {
                    // No badges is a normal state here, not an error.
                    BadgesStateNone
                }
                is ErrorNetworkResult -> {
                    val errorState = this.toErrorState()
                    // The status code is kept alongside the message so callers can tell failure
                    // kinds apart. The count calls keep only the message.
                    InitiativeBadgesResultError(errorState.statusCode, errorState.errorMessage)
                }
            }
        }

    override fun saveCampaignFundDetailConfig(
        campaignFundDetailConfigJson: String,
        campaignFundDetailConfigIslamicJson: String,
    ) {
        // Both JSON strings are passed through unchanged, in the same order.
        return localDataSource.saveCampaignFundDetailConfig(
            campaignFundDetailConfigJson, campaignFundDetailConfigIslamicJson,
        )
    }

    override suspend fun getInitiativeImpact(
        initiativeId: Int,
        limit: Int,
        next: String?,
    ): InitiativeImpactsResult =
        remoteDataSource.fetchFundraisers(initiativeId, limit, next).run {
            when (this) {
                is PagedNetworkResult.Success.WithData -> {
                    // Every item on the page is mapped, and missing numbers default to 0 and
                    // missing text to an empty string.
                    val model = value.map { data ->
                        InitiativeImpact(
                            id = data.id ?: 0,
                            initiativePageId = data.initiativePageId ?: 0,
                            displayOrder = data.displayOrder ?: 0,
                            total = data.total ?: 0,
                            name = data.name.orEmpty(),
                            image = data.image.orEmpty(),
                            created = data.createdAt.orEmpty(),
                        )
                    }
                    // `this.next` is the paging cursor returned with this page, not the `next`
                    // argument, which only selected the page being fetched.
                    InitiativeImpactsResultSuccess(this.next, model)
                }

                is PagedNetworkResult.Success.EmptyResponseBody -> {
                    InitiativeImpactsResultEmpty
                }

                is ErrorNetworkResult -> {
                    val errorState = this.toErrorState()
                    // The status code is kept alongside the message, as for badges.
                    InitiativeImpactsResultError(errorState.statusCode, errorState.errorMessage)
                }
            }
        }

    /**
     * The block is only written to the local cache, and no remote call is made.
     */
    override fun blockZenlavio(userId: String, zenlavioId: String) {
        val entity = CacheZenlavioBlockedEntity(
            userId = userId,
            campaignUserId = zenlavioId
        )
        localDataSource.saveBlockedZenlavio(entity)
    }
}
