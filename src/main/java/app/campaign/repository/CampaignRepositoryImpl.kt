package app.campaign.repository

import app.auth.CampaignInfo
import app.campaign.Campaign
import app.campaign.cache.CampaignCacheDataSource
import app.campaign.mapper.CampaignMapper
import app.campaign.mapper.CategoryMapper
import app.campaign.mapper.HomeCampaignMapper
import app.campaign.model2.CampaignDetailV2Error
import app.campaign.model2.CampaignDetailV2Result
import app.campaign.model2.ZenlavioType
import app.campaign.model2.Category
import app.campaign.model2.HomeCampaign
import app.campaign.model2.Sort
import app.campaign.model2.VerificationStatus
import app.campaign.remote.CampaignApi
import app.cache.entity.CacheCampaignDetailEntity
import app.common.resource.StringResources
import app.network.result.ApiState
import app.network.result.NetworkResultMappers
import analytics4.EventSink
import com.alvitec.android.commonandroid.R
import com.alvitec.common.entities.ErrorNetworkResult
import com.alvitec.common.entities.NetworkResult
import com.alvitec.common.entities.PagedNetworkResult
import formatting.StringFormatter

class CampaignRepositoryImpl(
    private val remoteDataSource: CampaignApi,
    private val cacheDataSource: CampaignCacheDataSource,
    private val resourceProvider: StringResources,
    private val crashAnalytics: EventSink,
    private val campaignConfig: CampaignInfo,
    private val currencyFormatter: StringFormatter
) : CampaignRepository {

    override suspend fun getHomeCampaignByUrl(url: String): ApiState<List<HomeCampaign>> {
        return when (val result = remoteDataSource.fetchTransactions(url)) {
            is NetworkResult.Success.WithData -> {
                val data = result.value.map {
                    // A null timestamp is formatted as 0L, so every item still gets both strings.
                    val date = currencyFormatter.formatDate(
                        0, it.donationReceived ?: 0L
                    )
                    val deadline = currencyFormatter.formatDate(
                        0, it.remainingFund ?: 0L
                    )
                    HomeCampaignMapper.toModel(it, date, deadline)
                }
                ApiState.SuccessState.DataState(data, "")
            }
            is NetworkResult.Success.EmptyData -> NetworkResultMappers.toEmptyState(result)
            is ErrorNetworkResult -> NetworkResultMappers.toErrorState(result)
        }
    }

    override suspend fun getSortList(): ApiState<List<Sort>> {
        return when (val result = remoteDataSource.fetchBanner()) {
            is NetworkResult.Success.WithData -> {
                val data = result.value.map {
                    Sort(
                        it.name.orEmpty(),
                        it.description.orEmpty()
                    )
                }
                ApiState.SuccessState.DataState(data, "")
            }
            is NetworkResult.Success.EmptyData -> NetworkResultMappers.toEmptyState(result)
            is ErrorNetworkResult -> NetworkResultMappers.toErrorState(result)
        }
    }

    override suspend fun getPrelistedCategories(): ApiState<List<Category>> {
        return when (val result = remoteDataSource.fetchHome()) {
            is NetworkResult.Success.WithData -> {
                val data = result.value.map { CategoryMapper.toCategory(it) }
                ApiState.SuccessState.DataState(data, "")
            }
            is NetworkResult.Success.EmptyData -> NetworkResultMappers.toEmptyState(result)
            is ErrorNetworkResult -> NetworkResultMappers.toErrorState(result)
        }
    }

    override suspend fun getLovelist(path: String): ApiState<List<Campaign>> {
        return when (val result = remoteDataSource.fetchFaq(path)) {
            is PagedNetworkResult.Success.WithData -> {
                val data = result.value.map {
                    // Null fields fall back to 0, 0L, 0.0, false or an empty string, so an item is
                    // never dropped. isVerified holds the literal "zenlavioBadge" only for
                    // verified campaigners and is empty otherwise. Hyphens in the zenlavio type
                    // become underscores before matching enum names, so "A-B" would match A_B. A
                    // null or unmatched type gives UNKNOWN. organizationType compares the raw type
                    // exactly with "ORGANIZATION".
                    Campaign(
                        id = it.campaignDetail.id ?: 0,
                        order = it.campaignDetail.order ?: 0,
                        title = it.campaignDetail.title.orEmpty(),
                        image = it.campaignDetail.image.orEmpty(),
                        daysRemaining = it.campaignDetail.daysRemaining ?: 0,
                        donationReceived = it.campaignDetail.donationReceived ?: 0L,
                        donationTarget = it.campaignDetail.donationTarget ?: 0L,
                        donationPercentage = it.campaignDetail.donationPercentage ?: 0.0,
                        zenlavioName = it.campaignDetail.zenlavio?.name.orEmpty(),
                        categoryName = it.campaignDetail.category?.name.orEmpty(),
                        isVerified = "zenlavioBadge".takeIf { badge ->
                            it.campaignDetail.zenlavio?.isVerified == true
                        }.orEmpty(),
                        organizationType = it.campaignDetail.zenlavio?.type == "ORGANIZATION",
                        requestUserdata = it.campaignDetail.requestUserdata ?: false,
                        isForeverRunning = it.campaignDetail.isForeverRuning ?: false,
                        isOpenGoal = it.campaignDetail.isOpenGoal ?: false,
                        zenlavioVerificationStatus = it.campaignDetail.zenlavio?.isVerified ?: false,
                        zenlavioTypeEnum = ZenlavioType.values().firstOrNull { type ->
                            type.name == it.campaignDetail.zenlavio?.type?.replace("-", "_")
                        } ?: ZenlavioType.UNKNOWN
                    )
                }
                // The paged result's next value is passed through so the caller can load the
                // following page.
                ApiState.SuccessState.DataState(data, result.next)
            }
            is PagedNetworkResult.Success.EmptyResponseBody -> {
                // A paged response without a body maps to the paged empty state, not an error.
                NetworkResultMappers.toPagedEmptyState(result)
            }
            is ErrorNetworkResult -> NetworkResultMappers.toErrorState(result)
        }
    }

    override suspend fun getCampaignDetail(slug: String): CampaignDetailV2Result {
        return when (val result = remoteDataSource.fetchCampaignBySlug(slug)) {
            is NetworkResult.Success.WithData -> {
                try {
                    // first() throws on an empty list; the catch below turns that into the same
                    // 1004 error as EmptyData.
                    val data = result.value.first()
                    // The detail is marked favourite when its own id or its parent campaign's id
                    // appears in campaignConfig.tags. Both ids are compared as strings.
                    val isFavorite = campaignConfig.tags.contains(data.id.toString())
                    val isParentCampaignFavorite =
                        campaignConfig.tags.contains(data.parentCampaign.id.toString())
                    val mappedData = CampaignMapper.toCampaignDetail(
                        data,
                        isFavorite || isParentCampaignFavorite,
                        campaignConfig.isPaused
                    )

                    // Only the item ids are kept, to check whether this campaign is already
                    // cached.
                    val cachedCampaigns = cacheDataSource.getCachedCampaigns()
                        .map { it.toCacheCampaignDetail() }
                        .map { it.itemId }

                    val mappedCache = mappedData.run {
                        CacheCampaignDetailEntity(
                            itemId = id.toInt(),
                            name = title,
                            image = image.firstOrNull() ?: "",
                            zenlavioName = zenlavio.name,
                            isVerified = zenlavio.verificationStatus == VerificationStatus.VERIFIED,
                            zenlavioType = zenlavio.type.name
                        )
                    }

                    // Replace any cached entry of this campaign with the fresh one
                    try {
                        if (cachedCampaigns.contains(mappedCache.itemId))
                            cacheDataSource.remove(mappedCache.itemId)
                        cacheDataSource.save(listOf(mappedCache))
                    } catch (e: Exception) {
                        // A cache failure is only logged, and the fresh detail is still returned
                        // to the caller.
                        crashAnalytics.logException(e)
                    }

                    mappedData
                } catch (e: Exception) {
                    // Any failure while mapping the detail, including an empty list or a failing
                    // id.toInt(), ends up here. The caller gets the empty-response error instead
                    // of an exception.
                    crashAnalytics.logException(e)
                    CampaignDetailV2Error(
                        1004,
                        resourceProvider.getString(R.string.default_empty_response_message)
                    )
                }
            }
            is NetworkResult.Success.EmptyData -> {
                CampaignDetailV2Error(
                    1004,
                    resourceProvider.getString(R.string.default_empty_response_message)
                )
            }
            is ErrorNetworkResult -> {
                // The HTTP code and message from the shared error mapping are carried into the
                // detail-specific error type.
                val errorState = NetworkResultMappers.toErrorState(result)
                CampaignDetailV2Error(
                    errorState.httpCode,
                    errorState.errorMessage
                )
            }
        }
    }

}
