package app.campaign.repository

import app.auth.CampaignInfo
import app.campaign.Campaign
import app.campaign.Zenlavio
import app.campaign.cache.CampaignCacheDataSource
import app.campaign.mapper.InitiativeCampaignDetailMapper
import app.campaign.mapper.InitiativeMapper
import app.campaign.mapper.toCampaign
import app.campaign.model2.BannerStateNone
import app.campaign.model2.CampaignFundIpd
import app.campaign.model2.CampaignFundIpdError
import app.campaign.model2.CampaignFundIpdResult
import app.campaign.model2.CountStateNone
import app.campaign.model2.EmptyInitiativeSupportedList
import app.campaign.model2.InitiativeBannersResult
import app.campaign.model2.InitiativeBannersResultError
import app.campaign.model2.InitiativeBannersResultSuccess
import app.campaign.model2.InitiativeCampaignListError
import app.campaign.model2.InitiativeCampaignListResult
import app.campaign.model2.InitiativeCampaignListSuccess
import app.campaign.model2.InitiativeCountResult
import app.campaign.model2.InitiativeCountResultError
import app.campaign.remote.CampaignApi
import app.common.resource.StringResources
import app.network.result.ApiState
import app.network.result.toEmptyState
import app.network.result.toErrorState
import app.network.result.toPagedEmptyState
import analytics4.EventSink
import com.alvitec.android.campaign.service.domain.model.InitiativeBanner
import com.alvitec.android.commonandroid.R
import com.alvitec.common.entities.ErrorNetworkResult
import com.alvitec.common.entities.NetworkResult
import com.alvitec.common.entities.PagedNetworkResult
import formatting.StringFormatter

class CampaignRepositoryImpl(
        private val remoteDataSource: CampaignApi,
        private val localDataSource: CampaignCacheDataSource,
        private val resourceProvider: StringResources,
        private val preferences: EventSink,
        private val userSession: CampaignInfo,
        private val amountFormatter: StringFormatter
) : CampaignRepository {

    override suspend fun getCampaignsByUrl(url: String): ApiState<List<Campaign>> {
        return when (val result = remoteDataSource.fetchCity(url)) {
            is PagedNetworkResult.Success.WithData -> {
                val campaigns = result.value.map { it.toCampaign() }
                // result.next is kept as the pagination cursor so the caller can request the
                // following page; a null value is passed on unchanged.
                ApiState.SuccessState.DataState(data = campaigns, pagination = result.next)
            }
            is PagedNetworkResult.Success.EmptyResponseBody -> result.toPagedEmptyState()
            is ErrorNetworkResult -> result.toErrorState()
        }
    }


    override fun setCampaignRabConfigJson(campaignRABConfigJson: String) =
            localDataSource.setCampaignRabConfigJson(campaignRABConfigJson)


    override suspend fun getZenlavioInfo(userSlug: String): ApiState<Zenlavio> {
        return when (val result = remoteDataSource.fetchCategory(userSlug)) {
            is NetworkResult.Success.WithData -> ApiState.SuccessState.DataState(result.value.toList().first().toZenlavio())
            is NetworkResult.Success.EmptyData -> result.toEmptyState()
            is ErrorNetworkResult -> result.toErrorState()
        }
    }

    override suspend fun getInitiativeBanners(pageId: Int): InitiativeBannersResult {
        return when (val result = remoteDataSource.fetchCampaignStats(pageId)) {
            is NetworkResult.Success.WithData -> {
                // Null banner fields become 0 or an empty string, so a banner with no url or image
                // still appears in the list and must be handled by the caller.
                val banners = result.value.map { b ->
                    InitiativeBanner(
                            id = b.id ?: 0,
                            initiativePageId = b.initiativePageId ?: 0,
                            url = b.url.orEmpty(),
                            image = b.image.orEmpty(),
                            displayOrder = b.displayOrder ?: 0
                    )
                }
                InitiativeBannersResultSuccess(banners)
            }
            is NetworkResult.Success.EmptyData -> BannerStateNone
            is ErrorNetworkResult -> {
                val error = result.toErrorState()
                // Only the status code and message are kept from the error state; anything else it
                // carries is dropped.
                InitiativeBannersResultError(error.statusCode, error.errorMessage)
            }
        }
    }


    override fun getCampaignConfigJson() = localDataSource.getCampaignConfigJson()


    override fun getCampaignConfigTimestamp() = localDataSource.getCampaignConfigTimestamp()

    override suspend fun searchCampaigns(
            keyword: String?,
            category: String?,
            sort: String?,
            status: String?,
            province: String?,
            city: String?,
            district: String?,
            isHotSearch: String?,
            creator: String?,
            hotSearch: String?,
            page: Int?
    ): ApiState<List<Campaign>> {

        // All arguments are passed by position and most share the type String?, so reordering
        // either list would silently send values to the wrong query fields without a compile
        // error.
        return when (val result = remoteDataSource.submitCampaignForm(keyword,
                category,
                sort,
                status,
                province,
                city,
                district,
                isHotSearch,
                creator,
                hotSearch,
                page)) {
            is PagedNetworkResult.Success.WithData -> {
                val campaigns = result.value.map { it.toCampaign() }
                ApiState.SuccessState.DataState(data = campaigns, pagination = result.next)
            }
            is PagedNetworkResult.Success.EmptyResponseBody -> result.toPagedEmptyState()
            is ErrorNetworkResult -> result.toErrorState()
        }
    }

    override suspend fun getCampaignFundIPD(campaignId: String): CampaignFundIpdResult {
        return when (val result = remoteDataSource.fetchSocialLinks(campaignId)) {
            is NetworkResult.Success.WithData -> {
                // Only the first element is read; an empty list here would make first() throw
                // NoSuchElementException instead of reaching the EmptyData branch.
                val data = result.value.toList().first()
                CampaignFundIpd(
                        campaignCategoryId = data.campaignCategoryId,
                        disbursedFund = data.disbursedFund ?: 0L,
                        disbursedCount = data.disbursedCount ?: 0,
                        remainingFund = data.remainingFund ?: 0L,
                        disclaimerText = data.disclaimerText.orEmpty(),
                        donationCount = data.donationCount ?: 0,
                        donorCount = data.donorCount ?: 0,
                        donationAmount = data.donationAmount ?: 0L,
                        donationNetAmount = data.donationNetAmount ?: 0L,
                        platformFee = data.platformFee ?: 0L,
                        bankChargeFee = data.bankChargeFee ?: 0L,
                        thirdPartyFee = data.thirdPartyFee ?: 0L
                )
            }
            is NetworkResult.Success.EmptyData -> CampaignFundIpdError(resourceProvider.getString(R.string.default_empty_response_message))
            is ErrorNetworkResult -> CampaignFundIpdError(result.toErrorState().errorMessage)
        }
    }

    override suspend fun getInitiativeCampaignCreatedList(
            pageId: Int,
            page: Int,
            sort: String?
    ): InitiativeCampaignListResult {
        return when (val result = remoteDataSource.fetchWithdrawals(pageId, page, sort)) {
            is PagedNetworkResult.Success.WithData -> {
                // isPaused() is read once per item while mapping, so every row reflects the
                // session state at the time of this call.
                val list = result.value.map { e -> InitiativeCampaignDetailMapper.toDetailModel(e, userSession.isPaused()) }
                InitiativeCampaignListSuccess(next = result.next, data = list)
            }
            is PagedNetworkResult.Success.EmptyResponseBody -> EmptyInitiativeSupportedList
            is ErrorNetworkResult -> {
                val err = result.toErrorState()
                // The status code is kept so callers can react to specific HTTP failures.
                InitiativeCampaignListError(err.statusCode, err.errorMessage)
            }
        }
    }

    override suspend fun getInitiativeDisbursementCount(pageId: Int): InitiativeCountResult {
        return when (val result = remoteDataSource.fetchCommentDetail(pageId)) {
            is NetworkResult.Success.WithData -> {
                // The count model is built from the first element alone; an empty list would make
                // first() throw.
                val data = InitiativeMapper.toCountModel(result.value.toList().first())
                data
            }
            is NetworkResult.Success.EmptyData -> CountStateNone
            is ErrorNetworkResult -> {
                val err = result.toErrorState()
                // Unlike the list and banner errors, the status code is dropped here and only the
                // message is passed on.
                InitiativeCountResultError(err.errorMessage)
            }
        }
    }

}
