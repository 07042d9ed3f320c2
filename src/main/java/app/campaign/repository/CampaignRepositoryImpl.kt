/*
 * Implements CampaignRepository by calling CampaignRemoteDataSource for campaigns, initiatives,
 * donors, updates, reports and uploads, and converting each network result into an app model or a
 * sealed result type. Nearly every suspend method matches on three outcomes (success with data,
 * empty success, error) and turns each into a success, empty or error value, filling null response
 * fields with 0, false or an empty string. CampaignCacheDataSource holds the state kept on the
 * device: the last-seen campaign list, the RAB and fund-detail config strings with their saved-at
 * times, and the blocked campaigners. getCampaignDetail is the only method that reads and writes
 * the cache as a side effect of a network call, and it refreshes the last-seen list on each
 * successful load. campaignConfig supplies favorite tags and the paused and featured flags that
 * change how results are mapped or which endpoint is called.
 */
package app.campaign.repository

import app.auth.CampaignInfo
import app.campaign.Campaign
import app.campaign.cache.CampaignCacheDataSource
import app.campaign.model2.CampaignDetailV2Error
import app.campaign.model2.CampaignDetailV2Result
import app.zenlavio.ZenlavioType
import app.campaign.model2.Category
import app.campaign.model2.HomeCampaign
import app.campaign.model2.Sort
import app.campaign.model2.VerificationStatus
import app.campaign.remote.CampaignRemoteDataSource
import com.alvitec.android.campaign.service.data.CampaignService
import app.cache.entity.CacheCampaignDetailEntity
import app.common.resource.StringResources
import app.network.result.ApiState
import analytics4.EventSink
import com.alvitec.android.commonandroid.R
import com.alvitec.common.entities.ErrorNetworkResult
import com.alvitec.common.entities.NetworkResult
import com.alvitec.common.entities.PagedNetworkResult
import formatting.StringFormatter
import app.campaign.Zenlavio
import app.campaign.mapper.toCampaign
import app.campaign.mapper.toModel
import app.campaign.mapper.toDetailModel
import app.campaign.mapper.toCategoryV2
import app.campaign.mapper.toCategory
import app.campaign.mapper.toCampaignDetail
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
import app.network.result.toEmptyState
import app.network.result.toErrorState
import app.network.result.toPagedEmptyState
import com.alvitec.android.campaign.service.domain.model.InitiativeBanner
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
import app.campaign.model2.InitiativeImpact
import app.campaign.model2.InitiativeImpactsResult
import app.campaign.model2.InitiativeImpactsResultEmpty
import app.campaign.model2.InitiativeImpactsResultError
import app.campaign.model2.InitiativeImpactsResultSuccess
import app.campaign.model2.ViolationCategory
import com.alvitec.android.cache.entity.CacheZenlavioBlockedEntity
import javax.inject.Inject
import app.campaign.model2.ZenlavioBlocked
import app.campaign.model2.MedicalCampaignResult
import app.campaign.model2.MedicalCampaign
import app.campaign.model2.MedicalCampaignV2Error
import app.campaign.model2.MedicalType
import app.campaign.model2.PatientVerificationStatus
import filter.HomeCampaignFilter
import java.io.File
import app.campaign.model2.CampaignFunding
import app.campaign.model2.CampaignRABEmpty
import app.campaign.model2.CampaignRABResult
import app.campaign.model2.CampaignRABV2Error
import app.campaign.model2.CampaignUpdateV2
import app.campaign.model2.CampaignUpdateV2Result
import app.campaign.model2.CampaignUpdateV2ResultError
import app.campaign.model2.CampaignUpdateV2ResultSuccess
import app.campaign.model2.DisbursementItem
import app.campaign.model2.DisbursementUpdateV2Result
import app.campaign.model2.DisbursementUpdateV2ResultError
import app.campaign.model2.DisbursementUpdateV2ResultSuccess
import app.campaign.model2.Filter
import app.campaign.model2.InitiativeEmpty
import app.campaign.model2.NorviRa
import app.campaign.model2.NorviRaError
import app.campaign.model2.InitiativeSupporter
import app.campaign.model2.InitiativeSupportersResult
import app.campaign.model2.InitiativeSupportersResultError
import app.campaign.model2.InitiativeSupportersResultSuccess
import app.campaign.model2.InitiativeSupportersLoading
import com.alvitec.android.campaign.api.model.InitiativePageIdentifier
import app.campaign.model2.CampaignFundDetail
import app.campaign.model2.CampaignFundDetailEmpty
import app.campaign.model2.CampaignFundDetailError
import app.campaign.model2.CampaignFundResult
import app.campaign.model2.CampaignFundraiserData
import app.campaign.model2.CampaignFundraiserError
import app.campaign.model2.CampaignFundraiserResult
import app.campaign.model2.CampaignFundraiserV2
import app.campaign.model2.FundraiserCountError
import app.campaign.model2.FundraiserCountResult
import app.campaign.model2.FundraiserCountSuccess
import app.campaign.model2.InitiativeGoodNews
import app.campaign.model2.InitiativeGoodNewsResult
import app.campaign.model2.InitiativeGoodNewsResultEmpty
import app.campaign.model2.InitiativeGoodNewsResultError
import app.campaign.model2.InitiativeGoodNewsResultSuccess
import com.alvitec.android.campaign.service.data.entity.CampaignEntity
import com.alvitec.android.campaign.service.data.entity.CampaignFundraiserV2Entity
import com.alvitec.android.campaign.service.data.entity.InitiativeGoodNewsEntity
import app.campaign.model2.CampaignUpdate
import app.campaign.model2.DonationAmountEmpty
import app.campaign.model2.DonationAmountResult
import app.campaign.model2.DonationAmountSuccess
import app.campaign.model2.DonorListResult
import app.campaign.model2.DonorListV2ResultEmpty
import app.campaign.model2.DonorListV2ResultError
import app.campaign.model2.DonorListV2ResultSuccess
import app.campaign.model2.DonorV2
import app.campaign.model2.InitiativeAmountResultError
import app.campaign.model2.Category2
import app.campaign.model2.DisbursementUpdateCountError
import app.campaign.model2.DisbursementUpdateCountResult
import app.campaign.model2.DisbursementUpdateCountSuccess
import app.campaign.model2.InitiativeListResult
import app.campaign.model2.InitiativeListResultError
import app.campaign.model2.InitiativeListResultSuccess
import app.campaign.model2.InitiativePageListEmpty
import com.alvitec.android.campaign.service.data.entity.DisbursementUpdateCountEntity

/**
 * Each dependency has one role here: remoteDataSource for every network call, cacheDataSource for
 * local reads and writes, resourceProvider only for the default empty-response message,
 * crashAnalytics only for exceptions caught in getCampaignDetail, campaignConfig for tags and
 * flags, and currencyFormatter only for its formatDate call.
 */
class CampaignRepositoryImpl(
    private val remoteDataSource: CampaignRemoteDataSource,
    private val cacheDataSource: CampaignCacheDataSource,
    private val resourceProvider: StringResources,
    private val crashAnalytics: EventSink,
    private val campaignConfig: CampaignInfo,
    private val currencyFormatter: StringFormatter
) : CampaignRepository {

    override suspend fun getHomeCampaignByUrl(url: String): ApiState<List<HomeCampaign>> {
        // Unpaged lookup: the response has no cursor, so the success state carries an empty string
        // as next.
        return when (val result = remoteDataSource.getHomeCampaignByUrl(url)) {
            is NetworkResult.Success.WithData -> {
                val data = result.value.map {
                    // Both date strings are computed for every item before toModel, and a null
                    // donationReceived or remainingFund is formatted as 0L instead of being
                    // skipped; the first formatDate argument is 0 in every call in this class.
                    val date = currencyFormatter.formatDate(
                        0, it.donationReceived ?: 0L
                    )
                    val deadline = currencyFormatter.formatDate(
                        0, it.remainingFund ?: 0L
                    )
                    it.toModel(date, deadline)
                }
                ApiState.SuccessState.DataState(data, "")
            }
            is NetworkResult.Success.EmptyData -> result.toEmptyState()
            is ErrorNetworkResult -> result.toErrorState()
        }
    }

    override suspend fun getSortList(): ApiState<List<Sort>> {
        // Each entity becomes a Sort from its name and description, with a null name or
        // description turned into an empty string so no entry is dropped.
        return when (val result = remoteDataSource.getSortList()) {
            is NetworkResult.Success.WithData -> {
                val data = result.value.map {
                    Sort(
                        it.name.orEmpty(),
                        it.description.orEmpty()
                    )
                }
                ApiState.SuccessState.DataState(data, "")
            }
            is NetworkResult.Success.EmptyData -> result.toEmptyState()
            is ErrorNetworkResult -> result.toErrorState()
        }
    }

    override suspend fun getPrelistedCategories(): ApiState<List<Category>> {
        // Mapping of each category entity is left to toCategory; an empty response and an error
        // pass through toEmptyState and toErrorState unchanged.
        return when (val result = remoteDataSource.getPrelistedCategories()) {
            is NetworkResult.Success.WithData -> {
                val data = result.value.map { it.toCategory() }
                ApiState.SuccessState.DataState(data, "")
            }
            is NetworkResult.Success.EmptyData -> result.toEmptyState()
            is ErrorNetworkResult -> result.toErrorState()
        }
    }

    override suspend fun getLovelist(path: String): ApiState<List<Campaign>> {
        // Paged lookup, so the PagedNetworkResult branches apply: WithData carries result.next as
        // the cursor for the following page, and an empty body gives the paged empty state.
        return when (val result = remoteDataSource.getLovelist(path)) {
            is PagedNetworkResult.Success.WithData -> {
                val data = result.value.map {
                    // Null fields fall back to 0, 0L, 0.0, false or an empty string, so an item is
                    // never dropped. zenlavioBadge holds the literal "zenlavioBadge" only for
                    // verified campaigners and is empty otherwise. Hyphens in the zenlavio type
                    // become underscores before matching enum names, so "A-B" would match A_B. A
                    // null or unmatched type gives UNKNOWN. isOrganization compares the raw type
                    // exactly with "ORGANIZATION".
                    Campaign(
                        id = it.campaignDetail.id ?: 0,
                        order = it.campaignDetail.order ?: 0,
                        title = it.campaignDetail.title.orEmpty(),
                        expired = it.campaignDetail.campaignEnd ?: 0L,
                        image = it.campaignDetail.image.orEmpty(),
                        daysRemaining = it.campaignDetail.daysRemaining ?: 0,
                        donationReceived = it.campaignDetail.donationReceived ?: 0L,
                        donationTarget = it.campaignDetail.donationTarget ?: 0L,
                        donationPercentage = it.campaignDetail.donationPercentage ?: 0.0,
                        zenlavio = it.campaignDetail.zenlavio?.name.orEmpty(),
                        categoryName = it.campaignDetail.category?.name.orEmpty(),
                        zenlavioBadge = "zenlavioBadge".takeIf { badge ->
                            it.campaignDetail.zenlavio?.isVerified == true
                        }.orEmpty(),
                        isOrganization = it.campaignDetail.zenlavio?.type == "ORGANIZATION",
                        requestUserData = it.campaignDetail.requestUserdata ?: false,
                        isForeverRunning = it.campaignDetail.isForeverRuning ?: false,
                        isOpenGoal = it.campaignDetail.isOpenGoal ?: false,
                        isZenlavioVerified = it.campaignDetail.zenlavio?.isVerified ?: false,
                        zenlavioType = ZenlavioType.values().firstOrNull { type ->
                            type.name == it.campaignDetail.zenlavio?.type?.replace("-", "_")
                        } ?: ZenlavioType.UNKNOWN
                    )
                }
                // result.next is passed on so the caller can request the page after this one.
                ApiState.SuccessState.DataState(data, result.next)
            }
            is PagedNetworkResult.Success.EmptyResponseBody -> {
                result.toPagedEmptyState()
            }
            is ErrorNetworkResult -> result.toErrorState()
        }
    }

    override suspend fun getCampaignDetail(slug: String): CampaignDetailV2Result {
        // Returns either a mapped detail or a CampaignDetailV2Error; no exception leaves this
        // method, because mapping and caching are wrapped in try blocks.
        return when (val result = remoteDataSource.getCampaignDetail(slug)) {
            is NetworkResult.Success.WithData -> {
                try {
                    // first() throws on an empty list, and that exception, like any other from
                    // mapping, is caught below and becomes error code 1004 with the default
                    // empty-response message.
                    val data = result.value.first()
                    // A campaign counts as favorite when campaignConfig.tags holds either its own
                    // id or its parent campaign's id as a string; for example, tags holding "42"
                    // mark both campaign 42 and any child whose parent is 42.
                    val isFavorite = campaignConfig.tags.contains(data.id.toString())
                    val isParentCampaignFavorite =
                        campaignConfig.tags.contains(data.parentCampaign.id.toString())
                    val mappedData = data.toCampaignDetail(
                        isFavorite || isParentCampaignFavorite,
                        campaignConfig.isPaused
                    )

                    // Only the ids of the last-seen list are needed, to test whether this campaign
                    // is already cached.
                    val cachedCampaigns = cacheDataSource.getLastSeenList()
                        .map { it.id }

                    // The cache entry keeps only the first image, or an empty string when there
                    // are no images, and stores the verification status as a Boolean that is true
                    // only for VERIFIED.
                    val mappedCache = mappedData.run {
                        CacheCampaignDetailEntity(
                            itemId = null,
                            id = id.toInt(),
                            title = title,
                            image = images.firstOrNull() ?: "",
                            zenlavio = zenlavio.name,
                            zenlavioIsVerified = zenlavio.verificationStatus == VerificationStatus.VERIFIED,
                            zenlavioType = zenlavio.type.name
                        )
                    }

                    // Replace any cached entry of this campaign with the fresh one
                    try {
                        // Removing before saving keeps at most one cached entry per campaign id,
                        // so reopening a campaign moves its fresh copy into the list rather than
                        // adding a duplicate.
                        if (cachedCampaigns.contains(mappedCache.id))
                            cacheDataSource.removeLastSeen(mappedCache.id)
                        cacheDataSource.saveLastSeen(listOf(mappedCache))
                    } catch (e: Exception) {
                        // A cache failure is logged but does not fail the load; the mapped detail
                        // is still returned.
                        crashAnalytics.logException(e)
                    }

                    mappedData
                } catch (e: Exception) {
                    crashAnalytics.logException(e)
                    // The same code 1004 and message are used here as in the EmptyData branch, so
                    // the caller cannot tell a mapping failure from an empty response.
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
                // This branch takes httpCode from the error state, where several other methods in
                // this class take statusCode.
                val errorState = result.toErrorState()
                CampaignDetailV2Error(
                    errorState.httpCode,
                    errorState.errorMessage
                )
            }
        }
    }


    override suspend fun getCampaignsByUrl(url: String): ApiState<List<Campaign>> {
        // Paged list mapped with toCampaign; next is forwarded as the cursor, and the same shape
        // is used by searchCampaigns and getCampaignsByZenlavio.
        return when (val result = remoteDataSource.getCampaignsByUrl(url)) {
            is PagedNetworkResult.Success.WithData -> {
                val campaigns = result.value.map { it.toCampaign() }
                ApiState.SuccessState.DataState(data = campaigns, next = result.next)
            }
            is PagedNetworkResult.Success.EmptyResponseBody -> result.toPagedEmptyState()
            is ErrorNetworkResult -> result.toErrorState()
        }
    }


    /**
     * Stores the JSON string as given; no parsing or validation happens here. getRabConfigCache
     * and getLastRabFetchAt read back what this writes.
     */
    override fun saveRabConfig(campaignRABConfigJson: String) =
            cacheDataSource.saveRabConfig(campaignRABConfigJson)


    override suspend fun getZenlavioInfo(userSlug: String): ApiState<Zenlavio> {
        // Only the first returned entity is converted with toZenlavio, and DataState is built
        // without a next argument.
        return when (val result = remoteDataSource.getZenlavioInfo(userSlug)) {
            is NetworkResult.Success.WithData -> ApiState.SuccessState.DataState(result.value.toList().first().toZenlavio())
            is NetworkResult.Success.EmptyData -> result.toEmptyState()
            is ErrorNetworkResult -> result.toErrorState()
        }
    }

    override suspend fun getInitiativeBanners(pageId: Int): InitiativeBannersResult {
        return when (val result = remoteDataSource.getInitiativeBanners(pageId)) {
            is NetworkResult.Success.WithData -> {
                // Each banner copies its fields with null numbers turned into 0 and null strings
                // into empty strings, so banner order depends only on displayOrder as the server
                // sent it.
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
                // The error keeps both statusCode and the message, so callers can react to the
                // code as well.
                InitiativeBannersResultError(error.statusCode, error.errorMessage)
            }
        }
    }


    /**
     * Returns whatever saveRabConfig last stored.
     */
    override fun getRabConfigCache() = cacheDataSource.getRabConfig()


    /**
     * Reads the saved-at value that the cache keeps for the RAB config.
     */
    override fun getLastRabFetchAt() = cacheDataSource.getRabSavedAt()

    override suspend fun searchCampaigns(
            sort: String?,
            filters: String?,
            userId: String?,
            keyword: String?,
            campaignId: String?,
            category: String?,
            categorySlug: String?,
            campaignStatus: String?,
            isZakat: String?,
            next: String?,
            lastOrder: Int?
    ): ApiState<List<Campaign>> {

        // All eleven filters are passed positionally, so their order must match the remote
        // signature; several are String?, so swapping two of them would still compile and send the
        // wrong query.
        return when (val result = remoteDataSource.searchCampaigns(sort,
                filters,
                userId,
                keyword,
                campaignId,
                category,
                categorySlug,
                campaignStatus,
                isZakat,
                next,
                lastOrder)) {
            is PagedNetworkResult.Success.WithData -> {
                // Results are mapped like getCampaignsByUrl, with next forwarded for the following
                // page.
                val campaigns = result.value.map { it.toCampaign() }
                ApiState.SuccessState.DataState(data = campaigns, next = result.next)
            }
            is PagedNetworkResult.Success.EmptyResponseBody -> result.toPagedEmptyState()
            is ErrorNetworkResult -> result.toErrorState()
        }
    }

    override suspend fun getCampaignFundIPD(campaignId: String): CampaignFundIpdResult {
        return when (val result = remoteDataSource.getCampaignFundIPD(campaignId)) {
            is NetworkResult.Success.WithData -> {
                // Only the first entity is used. campaignCategoryId is copied as is, while every
                // other field gets a 0, 0L or empty-string fallback.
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
        // campaignConfig.isPaused() is called once per item inside the map, so each mapped
        // campaign carries the pause state read at mapping time.
        return when (val result = remoteDataSource.getInitiativeCampaignCreatedList(pageId, page, sort)) {
            is PagedNetworkResult.Success.WithData -> {
                val list = result.value.map { e -> e.toDetailModel(campaignConfig.isPaused()) }
                InitiativeCampaignListSuccess(campaigns = list, next = result.next)
            }
            is PagedNetworkResult.Success.EmptyResponseBody -> EmptyInitiativeSupportedList
            is ErrorNetworkResult -> {
                val err = result.toErrorState()
                InitiativeCampaignListError(err.statusCode, err.errorMessage)
            }
        }
    }

    override suspend fun getInitiativeDisbursementCount(pageId: Int): InitiativeCountResult {
        // An empty response is CountStateNone, a neutral state, whereas getInitiativeGoodNewsCount
        // and getInitiativeImpactCount turn an empty response into an error.
        return when (val result = remoteDataSource.getInitiativeDisbursementCount(pageId)) {
            is NetworkResult.Success.WithData -> {
                result.value.toList().first().toCountModel()
            }
            is NetworkResult.Success.EmptyData -> CountStateNone
            is ErrorNetworkResult -> {
                val err = result.toErrorState()
                InitiativeCountResultError(err.errorMessage)
            }
        }
    }


    /**
     * Inside run the network result is the receiver, so value and toErrorState refer to it. An
     * empty response is reported as an error with the default message rather than CountStateNone.
     */
    override suspend fun getInitiativeGoodNewsCount(initiativeId: Int): InitiativeCountResult = remoteDataSource.getInitiativeGoodNewsCount(initiativeId).run {
        when (this) {
            is NetworkResult.Success.WithData -> {
                value.first().toCountModel()
            }

            is NetworkResult.Success.EmptyData -> InitiativeCountResultError(resourceProvider.getString(R.string.default_empty_response_message))
            is ErrorNetworkResult -> {
                val errorState = this.toErrorState()
                InitiativeCountResultError(errorState.errorMessage)
            }
        }
    }

    /**
     * Count and time of the latest update come from the first entity; a null count gives 0 and a
     * null lastCreated gives 0L.
     */
    override suspend fun getCampaignUpdateCount(campaignId: String): CampaignUpdateCountResult =
        remoteDataSource.getCampaignUpdateCount(campaignId).run {
            when (this) {
                is NetworkResult.Success.WithData -> {
                    val response = value.first()
                    CampaignUpdateCountSuccess(
                        count = response.campaignUpdateCount ?: 0,
                        lastUpdate = response.lastCreated ?: 0L
                    )
                }

                is NetworkResult.Success.EmptyData -> {
                    // Empty data is reported as an error with the default message, so a campaign
                    // with no update record shows an error state, not a zero count.
                    CampaignUpdateCountError(resourceProvider.getString(R.string.default_empty_response_message))
                }

                is ErrorNetworkResult -> {
                    CampaignUpdateCountError(this.toErrorState().errorMessage)
                }
            }
        }

    /**
     * Returns the cached fund-detail description written by saveFundDetailDescriptions.
     */
    override fun getFundDetailDescription(): String = cacheDataSource.getFundDetailConfig()

    override suspend fun getViolationCategories(): ApiState<List<ViolationCategory>> {
        // id and name are copied without fallbacks, unlike most mappings here.
        val response = remoteDataSource.getViolationCategories()
        return when (response) {
            is NetworkResult.Success.WithData -> {
                val model = response.value.map { data ->
                    ViolationCategory(
                        id = data.id,
                        name = data.name
                    )
                }
                ApiState.SuccessState.DataState(model, "")
            }
            is NetworkResult.Success.EmptyData -> {
                response.toEmptyState()
            }
            is ErrorNetworkResult -> {
                response.toErrorState()
            }
        }
    }

    /**
     * The result is paged, but only the first entity is read and result.next is not used, so this
     * returns a single fund-usage summary.
     */
    override suspend fun getCampaignFundUsage(campaignId: String): CampaignFundUsageResult =
        remoteDataSource.getCampaignFundUsage(campaignId).run {
            when (this) {
                is PagedNetworkResult.Success.WithData -> {
                    val response = value.first()
                    CampaignFundUsageSuccess(
                        fundUsages = response.fundDetails.orEmpty().map { usage ->
                            FundUsage(
                                percentage = usage.percentage ?: 0,
                                items = usage.items.orEmpty().map { item ->
                                    FundUsageItem(
                                        label = item.label.orEmpty(),
                                        value = item.value ?: 0L,
                                        dataTestId = item.dataTestId.orEmpty(),
                                        // API types use '-' where enum names use '_'
                                        type = AsterixType::class.java.enumConstants.firstOrNull {
                                            // Matching ignores case after the hyphen swap, so
                                            // "a-b" and "A-B" both find a constant named A_B. When
                                            // nothing matches, or item.type is null, firstOrNull
                                            // gives null and type stays null; there is no UNKNOWN
                                            // fallback here.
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
                    // An empty body gives the CampaignFundUsageEmpty object, which lets callers
                    // tell an empty breakdown from a failed request.
                    CampaignFundUsageEmpty
                }
                is ErrorNetworkResult -> {
                    CampaignFundUsageError(this.toErrorState().errorMessage)
                }
            }
        }

    /**
     * Badges are mapped in the order received, with null fields replaced by 0 or empty strings.
     */
    override suspend fun getInitiativeBadge(initiativeId: Int): BadgesState =
        remoteDataSource.getInitiativeBadge(initiativeId).run {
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
                    // An empty response is BadgesStateNone, not an error.
                    BadgesStateNone
                }
                is ErrorNetworkResult -> {
                    val errorState = this.toErrorState()
                    InitiativeBadgesResultError(errorState.statusCode, errorState.errorMessage)
                }
            }
        }

    /**
     * Both descriptions go to the cache in one call, in the order general then Islamic;
     * getFundDetailDescription and getFundDetailDescriptionIslamic read them back separately.
     */
    override fun saveFundDetailDescriptions(
        configDescription: String,
        configDescriptionIslamic: String,
    ) {
        return cacheDataSource.saveFundDetailConfig(
            configDescription, configDescriptionIslamic,
        )
    }

    /**
     * limit and next are passed to the remote call unchanged; next is the cursor that an earlier
     * page returned.
     */
    override suspend fun getInitiativeImpact(
        initiativeId: Int,
        limit: Int,
        next: String?,
    ): InitiativeImpactsResult =
        remoteDataSource.getInitiativeImpact(initiativeId, limit, next).run {
            when (this) {
                is PagedNetworkResult.Success.WithData -> {
                    val model = value.map { data ->
                        InitiativeImpact(
                            id = data.id ?: 0,
                            initiativePageId = data.initiativePageId ?: 0,
                            displayOrder = data.displayOrder ?: 0,
                            total = data.total ?: 0,
                            name = data.name.orEmpty(),
                            image = data.image.orEmpty(),
                            createdAt = data.createdAt.orEmpty(),
                        )
                    }
                    // this.next is the cursor from the response; a bare next here would resolve to
                    // the function parameter, which is the cursor that was sent, so the explicit
                    // receiver is needed to advance paging.
                    InitiativeImpactsResultSuccess(model, this.next)
                }

                is PagedNetworkResult.Success.EmptyResponseBody -> {
                    InitiativeImpactsResultEmpty
                }

                is ErrorNetworkResult -> {
                    val errorState = this.toErrorState()
                    // The error keeps statusCode and message, like the banner and badge errors.
                    InitiativeImpactsResultError(errorState.statusCode, errorState.errorMessage)
                }
            }
        }

    /**
     * Blocking is stored only in the local cache; no remote call is made, so getBlockedCampaigners
     * returns the pair only for the same userId on this device.
     */
    override fun blockZenlavio(userId: String, zenlavioId: String) {
        val entity = CacheZenlavioBlockedEntity(
            userId = userId,
            zenlavioId = zenlavioId
        )
        cacheDataSource.insertBlockedZenlavio(entity)
    }


    override suspend fun getHomeCampaigns(
        filter: HomeCampaignFilter
    ): ApiState<List<HomeCampaign>> {
        // The endpoint depends on campaignConfig.isFeatured(): getHomeCampaigns when it is false,
        // searchHomeCampaigns when it is true; both results are mapped the same way below.
        val homeCampaigns = if (!campaignConfig.isFeatured()) {
            remoteDataSource.getHomeCampaigns(filter)
        } else {
            remoteDataSource.searchHomeCampaigns(filter)
        }

        return when(homeCampaigns){
            is PagedNetworkResult.Success.WithData -> {
                // Each item is mapped like getHomeCampaignByUrl: two formatDate strings from
                // donationReceived and remainingFund, with null treated as 0.
                val mapping = homeCampaigns.value.map {
                    it.toModel(
                        currencyFormatter.formatDate(0, it.donationReceived ?: 0),
                        currencyFormatter.formatDate(0, it.remainingFund ?: 0),
                    )
                }

                // The return inside the branch exits the method directly with the paged state,
                // carrying homeCampaigns.next as the cursor.
                return ApiState.SuccessState.DataState<List<HomeCampaign>>(
                    data = mapping,
                    next = homeCampaigns.next
                )
            }
            is PagedNetworkResult.Success.EmptyResponseBody -> homeCampaigns.toPagedEmptyState()
            is ErrorNetworkResult -> homeCampaigns.toErrorState()
        }
    }

    override suspend fun uploadAttachment(
        subdomain: String,
        campaignSecondaryId: String,
        file: File
    ): ApiState<String> {

        // The file is handed to the remote source together with subdomain and campaignSecondaryId;
        // this layer does not read or check it.
        val upload = remoteDataSource.uploadAttachment(
            subdomain, campaignSecondaryId, file
        )

        return when(upload){
            is NetworkResult.Success.WithData -> ApiState.SuccessState.DataState<String>(
                data = upload.value.first().token
            )
            is NetworkResult.Success.EmptyData -> upload.toEmptyState()
            is ErrorNetworkResult -> upload.toErrorState()
        }
    }

    /**
     * Each cached entry is rebuilt as a ZenlavioBlocked with the same userId and zenlavioId,
     * so an empty cache gives an empty list.
     */
    override fun getBlockedCampaigners(userId: String): ArrayList<ZenlavioBlocked> {
        val res = cacheDataSource.getBlockedCampaigners(userId).map {
            ZenlavioBlocked(userId = it.userId, zenlavioId = it.zenlavioId)
        }
        return res as ArrayList<ZenlavioBlocked>
    }

    override suspend fun loveCampaign(
        input: String
    ): ApiState<Boolean> {
        // input must be a decimal integer string, because toInt() throws NumberFormatException on
        // anything else, before any request is sent.
        val love = remoteDataSource.loveCampaign(input.toInt())
        return when(love){
            is NetworkResult.Success.WithData -> {
                // The value is true only when the first returned item's campaignId equals the id
                // that was sent; for input "15", a reply holding campaignId 15 gives true and any
                // other id gives false.
                val isPostedToday = love.value[0].campaignId == input.toInt()
                return ApiState.SuccessState.DataState<Boolean>(data = isPostedToday, next = "")
            }
            is NetworkResult.Success.EmptyData -> love.toEmptyState()
            is ErrorNetworkResult -> love.toErrorState()
        }
    }

    /**
     * Returns the last-seen list that getCampaignDetail keeps up to date, one entry per campaign
     * id.
     */
    override fun getCachedCampaigns() = cacheDataSource.getLastSeenList()

    override suspend fun getMedicalCampaignV2(input: String): MedicalCampaignResult {
        // Only the first entity of the response is mapped.
        val medicalCampaign = remoteDataSource.getMedicalCampaignV2(input)
        return  when(medicalCampaign) {
            is NetworkResult.Success.WithData -> {
                // Enum names use underscores where the API values use hyphens
                val mapped = medicalCampaign.value.first().let {
                    // Four enum fields are matched the same way, ignoring case, and each falls
                    // back to its UNKNOWN constant when the value is null or matches nothing;
                    // string fields fall back to empty strings and Booleans to false.
                    MedicalCampaign(
                        medicalType = MedicalType.values().firstOrNull { type -> type.name.equals(it.medicalType?.replace("-", "_"), ignoreCase = true) } ?: MedicalType.UNKNOWN,
                        patientName = it.patientName ?: "",
                        patientDiagnosis = it.patientDiagnosis ?: "",
                        patientVerificationStatus = PatientVerificationStatus.values().firstOrNull { type -> type.name.equals(it.patientVerificationStatus?.replace("-", "_"), ignoreCase = true) }
                            ?: PatientVerificationStatus.UNKNOWN,
                        beneficiaryName = it.beneficiaryName ?: "",
                        isBeneficiaryBankAccountVerified = it.isBeneficiaryBankAccountVerified
                            ?: false,
                        fundIntermediatorName = it.fundIntermediatorName ?: "",
                        isIntermediatorBankAccountVerified = it.isIntermediatorBankAccountVerified
                            ?: false,
                        patientTreatment = it.patientTreatment?.let { treatment ->
                            MedicalCampaign.PatientTreatment(
                                zenlavioName = treatment.zenlavioName ?: "",
                                zenlavioSecondaryId = treatment.zenlavioSecondaryId ?: ""
                            )
                        },
                        patientAndBeneficiaryStatus = MedicalCampaign.PatientAndBeneficiaryStatus.values().firstOrNull { status -> status.name.equals(it.patientAndBeneficiaryStatus?.replace("-","_"), ignoreCase = true) }
                            ?: MedicalCampaign.PatientAndBeneficiaryStatus.UNKNOWN,
                        isShowPatientSection = it.isShowPatientSection ?: false,
                        isShowBeneficiarySection = it.isShowBeneficiarySection ?: false,
                        familyCardStatus = MedicalCampaign.FamilyCardStatus.values().firstOrNull { status -> status.name.equals(it.familyCardStatus?.replace("-","_"), ignoreCase = true) } ?: MedicalCampaign.FamilyCardStatus.UNKNOWN
                    )
                }
                // patientTreatment stays null when the response has none, so callers must handle a
                // missing treatment block.
                mapped
            }
            is NetworkResult.Success.EmptyData -> MedicalCampaignV2Error(resourceProvider.getString(R.string.default_empty_response_message))
            is ErrorNetworkResult -> MedicalCampaignV2Error(medicalCampaign.toErrorState().errorMessage)
        }
    }

    /**
     * Saved-at time of the fund-detail config kept by the cache.
     */
    override fun getFundDetailConfigTimestamp(): Long = cacheDataSource.getFundDetailConfigSavedAt()

    /*
     * Campaign repository: calls the remote API and converts the results for campaign updates,
     * initiatives, RAB details, filters and disbursement updates.
     */
    override suspend fun getCampaignUpdatesV2(
        campaignUrl: String,
        page: String?
    ): CampaignUpdateV2Result =
        when (val result = remoteDataSource.getCampaignUpdatesV2(campaignUrl, page)) {
            is PagedNetworkResult.Success.WithData ->
                CampaignUpdateV2ResultSuccess(
                    next = result.next,
                    campaignUpdates = result.value.map {
                        // id is copied without a fallback, published falls back to 0, and a
                        // missing publisher stays null rather than becoming an empty Publisher.
                        CampaignUpdateV2(
                            id = it.id,
                            title = it.title.orEmpty(),
                            content = it.content.orEmpty(),
                            published = it.published ?: 0,
                            publisher = it.publisher?.let { publisher ->
                                CampaignUpdateV2.Publisher(
                                    name = publisher.name.orEmpty(),
                                    avatar = publisher.avatar.orEmpty()
                                )
                            }
                        )
                    }
                )
            is PagedNetworkResult.Success.EmptyResponseBody ->
                CampaignUpdateV2ResultError(
                    errorMessage = resourceProvider.getString(com.alvitec.android.commonandroid.R.string.default_empty_response_message),
                )
            is ErrorNetworkResult ->
                CampaignUpdateV2ResultError(
                    errorMessage = result.toErrorState().errorMessage,
                )
        }

    /**
     * Unlike the update lists, an empty response body maps to InitiativeSupportersLoading and not to an error.
     */
    override suspend fun getInitiativeSupporter(id: Int): InitiativeSupportersResult =
        when (val result = remoteDataSource.getInitiativeSupporter(id)) {
            is PagedNetworkResult.Success.WithData ->
                InitiativeSupportersResultSuccess(
                    next = result.next,
                    supporters = result.value.map {
                        // Supporters keep server order; null ids and display orders become 0 and
                        // null names and images become empty strings.
                        InitiativeSupporter(
                            id = it.id ?: 0,
                            initiativePageId = it.initiativePageId ?: 0,
                            name = it.name ?: "",
                            image = it.image ?: "",
                            displayOrder = it.displayOrder ?: 0,
                        )
                    }
                )
            is PagedNetworkResult.Success.EmptyResponseBody -> InitiativeSupportersLoading
            is ErrorNetworkResult -> {
                // The error keeps statusCode as errorCode together with the message.
                val err = result.toErrorState()
                InitiativeSupportersResultError(
                    errorCode = err.statusCode,
                    errorMessage = err.errorMessage
                )
            }
        }

    /**
     * Only the first page entity is mapped with toModel; an empty response becomes InitiativeEmpty
     * and an error keeps httpCode, so callers get three distinct outcomes.
     */
    override suspend fun getInitiativeById(initiativePageIdentifier: InitiativePageIdentifier): NorviRa =
        when (val result = remoteDataSource.getInitiativePage(initiativePageIdentifier)) {
            is NetworkResult.Success.WithData -> result.value.first().toModel()
            is NetworkResult.Success.EmptyData -> InitiativeEmpty
            is ErrorNetworkResult -> {
                val err = result.toErrorState()
                NorviRaError(
                    httpCode = err.httpCode,
                    errorMessage = err.errorMessage
                )
            }
        }

    /**
     * Saved-at time of the V2 fund-detail config, written by saveFundDetailDescriptionV2.
     */
    override fun getFundDetailConfigV2Timestamp(): Long = cacheDataSource.getFundDetailConfigV2SavedAt()

    override suspend fun getCampaignRABV2(campaignUrl: String): CampaignRABResult =
        when (val result = remoteDataSource.getCampaignRABV2(campaignUrl)) {
            is NetworkResult.Success.WithData -> result.value.first().let {
                // Funding figures from the first entity default to 0 and the many-beneficiaries
                // flag to false; a null rabList becomes an empty list, so rabList is never null.
                CampaignFunding(
                    target = it.fundingTarget ?: 0,
                    totalRab = it.totalRab ?: 0,
                    manyBeneficiaries = it.haveManyBeneficiaries ?: false,
                    manyBeneficiariesAmount = it.manyBeneficiariesAmount ?: 0,
                    rabList = it.rabList?.map { rabItem ->
                        CampaignFunding.RabItem(
                            id = rabItem.id ?: "",
                            type = CampaignFunding.CampaignType2.values()
                                .firstOrNull { type -> (rabItem.typeId ?: 0) == type.code }
                                ?: CampaignFunding.CampaignType2.UNKNOWN,
                            name = rabItem.typeName ?: "",
                            description = rabItem.typeDescription ?: "",
                            amount = rabItem.amount ?: 0
                        )
                    } ?: emptyList()
                )
            }
            is NetworkResult.Success.EmptyData -> CampaignRABEmpty
            is ErrorNetworkResult -> {
                // Only the message of the network error is kept; CampaignRABV2Error has no code
                // here.
                val err = result.toErrorState()
                CampaignRABV2Error(
                    errorMessage = err.errorMessage
                )
            }
        }

    /**
     * Same shape as getSortList: name and description with empty-string fallbacks, and an empty
     * cursor since the list is unpaged.
     */
    override suspend fun getFilterList(): ApiState<List<Filter>> =
        when (val result = remoteDataSource.getFilterList()) {
            is NetworkResult.Success.WithData ->
                ApiState.SuccessState.DataState(
                    data = result.value.map { entity ->
                        Filter(
                            name = entity.name.orEmpty(),
                            description = entity.description.orEmpty()
                        )
                    },
                    ""
                )
            is NetworkResult.Success.EmptyData -> result.toEmptyState()
            is ErrorNetworkResult -> result.toErrorState()
        }

    /**
     * nextCursor is sent as is; null asks for the first page.
     */
    override suspend fun getDisbursementUpdatesV2(
        url: String,
        nextCursor: String?
    ): DisbursementUpdateV2Result =
        when (val result = remoteDataSource.getDisbursementUpdatesV2(url, nextCursor)) {
            is PagedNetworkResult.Success.WithData ->
                DisbursementUpdateV2ResultSuccess(
                    next = result.next,
                    disbursementUpdates = result.value.map {
                        // Disbursement types are matched case-sensitively after the hyphen swap,
                        // unlike getMedicalCampaignV2, so a value that differs from a constant
                        // name only in letter case gives UNKNOWN.
                        DisbursementItem(
                            id = it.id,
                            title = it.title.orEmpty(),
                            content = it.content.orEmpty(),
                            type = DisbursementItem.DisbursementType.values()
                                .find { enumStr -> enumStr.name == it.type?.replace("-", "_") }
                                ?: DisbursementItem.DisbursementType.UNKNOWN,
                            bankName = it.bankName.orEmpty(),
                            bankHolderName = it.bankAccountHolder.orEmpty(),
                            accountNumber = it.bankAccountNumber.orEmpty(),
                            publishedDate = it.published ?: 0,
                            publisher = it.publisher?.let { publisher ->
                                DisbursementItem.Publisher(
                                    name = publisher.name.orEmpty(),
                                    avatar = publisher.avatar.orEmpty()
                                )
                            }
                        )
                    }
                )
            is PagedNetworkResult.Success.EmptyResponseBody ->
                DisbursementUpdateV2ResultError(
                    message = resourceProvider.getString(com.alvitec.android.commonandroid.R.string.default_empty_response_message),
                )
            is ErrorNetworkResult ->
                DisbursementUpdateV2ResultError(
                    message = result.toErrorState().errorMessage
                )
        }


    override suspend fun getFundraiserCount(slug: String): FundraiserCountResult {
        // The branches are ordered differently from most methods, but a when over a sealed result
        // picks by type, so order does not change the outcome.
        return when (val countResult = remoteDataSource.getFundraiserCount(slug)) {
            is NetworkResult.Success.EmptyData -> FundraiserCountError(resourceProvider.getString(R.string.default_empty_response_message))
            is ErrorNetworkResult -> FundraiserCountError(countResult.toErrorState().errorMessage)
            is NetworkResult.Success.WithData -> {
                // Only the first entry of the response is used
                val data = countResult.value.first()
                // A null fundraiserCount is reported as 0.
                FundraiserCountSuccess(data.fundraiserCount ?: 0)
            }
        }
    }

    override suspend fun getLoveListSlice(): ApiState<List<Int>> {
        // The list of ids is wrapped without mapping or filtering.
        return when (val fetchLoveResult = remoteDataSource.getLoveListSlice()) {
            is NetworkResult.Success.EmptyData -> fetchLoveResult.toEmptyState()
            is ErrorNetworkResult -> fetchLoveResult.toErrorState()
            is NetworkResult.Success.WithData -> ApiState.SuccessState.DataState(fetchLoveResult.value)
        }
    }

    override suspend fun getInitiativeDonorCount(
        initiativeId: Int
    ): InitiativeCountResult {
        // As with the disbursement, update and campaign-supported counts, an empty response is
        // CountStateNone rather than an error.
        return when (val countResult = remoteDataSource.getInitiativeDonorCount(initiativeId)) {
            is NetworkResult.Success.EmptyData -> CountStateNone
            is ErrorNetworkResult -> InitiativeCountResultError(countResult.toErrorState().errorMessage)
            is NetworkResult.Success.WithData -> countResult.value.first().toCountModel()
        }
    }

    override suspend fun submitReport(
        fullName: String,
        email: String,
        phoneNumber: String,
        categoryId: String,
        categoryName: String,
        reportText: String,
        attachments: List<String>,
        campaignId: Long,
        campaignShortUrl: String,
        optionalTags: List<String>
    ): ApiState<Unit> {
        // The request is built positionally, so the argument order must follow the
        // SubmitReportRequest constructor; most fields are Strings, and swapping two would compile
        // silently.
        return when (val reportResult = remoteDataSource.submitReport(
            CampaignService.SubmitReportRequest(
                fullName,
                email,
                phoneNumber,
                categoryId,
                categoryName,
                reportText,
                attachments,
                campaignId,
                campaignShortUrl,
                optionalTags
            )
        )) {
            is NetworkResult.Success -> ApiState.SuccessState.DataState(Unit)
            is ErrorNetworkResult -> reportResult.toErrorState()
        }
    }

    override suspend fun getCampaignFundDetail(slug: String): CampaignFundResult {
        // An empty response is the CampaignFundDetailEmpty object, while an error keeps only the
        // message.
        return when (val result = remoteDataSource.getCampaignFundDetail(slug)) {
            is NetworkResult.Success.EmptyData -> CampaignFundDetailEmpty
            is ErrorNetworkResult -> CampaignFundDetailError(result.toErrorState().errorMessage)
            is NetworkResult.Success.WithData -> {
                val source = result.value.first()
                // Amounts default to 0L and the Islamic flag to false, but disclaimerText is
                // copied without a fallback.
                source.run {
                    CampaignFundDetail(
                        collectedFund = collectedFund ?: 0L,
                        disbursedFund = disbursedFund ?: 0L,
                        remainingFund = remainingFund ?: 0L,
                        platformFee = platformFee ?: 0L,
                        bankChargeFee = bankChargeFee ?: 0L,
                        isIslamicCampaign = isIslamicCampaign ?: false,
                        disclaimerText = disclaimerText
                    )
                }
            }
        }
    }

    override suspend fun getCampaignsByZenlavio(
        email: String,
        offset: String?
    ): ApiState<List<Campaign>> {
        // Paged campaigns for one campaigner, looked up by email; offset is the cursor from an
        // earlier page, and next from this response is the cursor for the following one.
        return when (val result = remoteDataSource.getCampaignsByZenlavio(email, offset)) {
            is PagedNetworkResult.Success.EmptyResponseBody -> result.toPagedEmptyState()
            is ErrorNetworkResult -> result.toErrorState()
            is PagedNetworkResult.Success.WithData -> {
                val source = result.value.map { data: CampaignEntity ->
                    data.toCampaign()
                }
                ApiState.SuccessState.DataState(source, result.next)
            }
        }
    }

    override suspend fun getInitiativeGoodNews(
        initiativeId: Int,
        page: Int,
        contentType: String?
    ): InitiativeGoodNewsResult {
        // contentType is passed through unchanged and may be null.
        return when (val result =
            remoteDataSource.getInitiativeGoodNews(initiativeId, page, contentType)) {
            is PagedNetworkResult.Success.EmptyResponseBody -> InitiativeGoodNewsResultEmpty
            is ErrorNetworkResult -> result.toErrorState().let { state ->
                InitiativeGoodNewsResultError(state.statusCode, state.errorMessage)
            }
            is PagedNetworkResult.Success.WithData -> {
                // Each news item gets 0 or empty-string fallbacks, and the list keeps server
                // order.
                val data = result.value.map { data: InitiativeGoodNewsEntity ->
                    data.run {
                        InitiativeGoodNews(
                            id = id ?: 0,
                            name = name ?: "",
                            displayOrder = displayOrder ?: 0,
                            image = image ?: "",
                            createdAt = createdAt ?: ""
                        )
                    }
                }
                // result.next is stored with the items so the caller can load the next page.
                InitiativeGoodNewsResultSuccess(data, result.next)
            }
        }
    }

    override suspend fun getCampaignFundraiserV2(
        slug: String,
        offset: String?
    ): CampaignFundraiserResult {
        // Both the network error and an empty body become CampaignFundraiserError, so an empty
        // fundraiser list looks like a failure to callers.
        return when (val result = remoteDataSource.getCampaignFundraiserV2(slug, offset)) {
            is ErrorNetworkResult -> CampaignFundraiserError(result.toErrorState().errorMessage)
            is PagedNetworkResult.Success.EmptyResponseBody -> CampaignFundraiserError(resourceProvider.getString(R.string.default_empty_response_message))
            is PagedNetworkResult.Success.WithData -> {
                // Only zenlavioAvatarUrl has a fallback; the other fields are copied as they
                // arrive.
                val source = result.value.map { data: CampaignFundraiserV2Entity ->
                    CampaignFundraiserV2(
                        donationCount = data.donationCount,
                        totalDonation = data.totalDonation,
                        campaignId = data.id,
                        campaignTitle = data.title,
                        zenlavioName = data.zenlavioName,
                        zenlavioAvatarUrl = data.zenlavioAvatarUrl ?: ""
                    )
                }
                CampaignFundraiserData(source, result.next)
            }
        }
    }

    /*
     * Campaign repository that loads categories, donor lists, initiative counts
     * and amounts, campaign updates and the unlove action, and maps each remote
     * result to its model.
     */
    override suspend fun getHomeCategoriesByUrl(url: String): ApiState<List<Category2>> =
        when (val result = remoteDataSource.getHomeCategoriesByUrl(url)) {
            is NetworkResult.Success.WithData -> ApiState.SuccessState.DataState(
                result.value.map { categoryV2Entity -> categoryV2Entity.toCategoryV2() },
                ""
            )
            is NetworkResult.Success.EmptyData -> result.toEmptyState()
            is ErrorNetworkResult -> result.toErrorState()
        }

    /**
     * sortBy and next are sent unchanged; next is the cursor of an earlier page and may be null
     * for the first.
     */
    override suspend fun getDonorListV2(
        campaignId: String,
        sortBy: String,
        next: String?
    ): DonorListResult = when (val result = remoteDataSource.getDonorListV2(campaignId, sortBy, next)) {
        is PagedNetworkResult.Success.WithData -> DonorListV2ResultSuccess(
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
            },
            result.next
        )
        is PagedNetworkResult.Success.EmptyResponseBody -> DonorListV2ResultEmpty(
            resourceProvider.getString(R.string.default_empty_response_message)
        )
        is ErrorNetworkResult -> DonorListV2ResultError(result.toErrorState().errorMessage)
    }

    /**
     * campaignConfig.isPaused() is called for each item as it is mapped, so every mapped item gets
     * the pause state at mapping time.
     */
    override suspend fun getInitiativeCampaignSupportedList(page: Int, limit: Int, sector: String?): InitiativeCampaignListResult =
        when (val result = remoteDataSource.getInitiativeCampaignSupportedList(page, limit, sector)) {
            is PagedNetworkResult.Success.WithData -> InitiativeCampaignListSuccess(
                result.value.map { initiativeCampaignEntity ->
                    initiativeCampaignEntity.toDetailModel(
                        campaignConfig.isPaused()
                    )
                },
                result.next
            )
            is PagedNetworkResult.Success.EmptyResponseBody -> EmptyInitiativeSupportedList
            is ErrorNetworkResult -> {
                // The error keeps statusCode and message, matching
                // getInitiativeCampaignCreatedList.
                val error = result.toErrorState()
                InitiativeCampaignListError(error.statusCode, error.errorMessage)
            }
        }

    /**
     * campaignId must parse as an integer, since toInt() is called both for the request and for
     * the comparison; the result is true only when the first returned item has the same id.
     */
    override suspend fun unloveCampaign(campaignId: String): ApiState<Boolean> =
        when (val result = remoteDataSource.unloveCampaign(campaignId.toInt())) {
            is NetworkResult.Success.WithData -> ApiState.SuccessState.DataState(
                result.value[0].campaignId == campaignId.toInt(),
                ""
            )
            is NetworkResult.Success.EmptyData -> result.toEmptyState()
            is ErrorNetworkResult -> result.toErrorState()
        }

    /**
     * Categories are mapped with toCategory, the same mapper as getPrelistedCategories.
     */
    override suspend fun getCategories(): ApiState<List<Category>> =
        when (val result = remoteDataSource.getCategories()) {
            is NetworkResult.Success.WithData -> ApiState.SuccessState.DataState(
                result.value.map { categoryEntity -> categoryEntity.toCategory() },
                ""
            )
            is NetworkResult.Success.EmptyData -> result.toEmptyState()
            is ErrorNetworkResult -> result.toErrorState()
        }

    /**
     * An empty response becomes an error with the default message, as in
     * getInitiativeGoodNewsCount, not CountStateNone.
     */
    override suspend fun getInitiativeImpactCount(initiativeId: Int): InitiativeCountResult =
        when (val result = remoteDataSource.getInitiativeImpactCount(initiativeId)) {
            is NetworkResult.Success.WithData -> result.value.first().toCountModel()
            is NetworkResult.Success.EmptyData -> InitiativeCountResultError(
                resourceProvider.getString(R.string.default_empty_response_message)
            )
            is ErrorNetworkResult -> InitiativeCountResultError(result.toErrorState().errorMessage)
        }

    /**
     * A null amount becomes 0L, an empty response is DonationAmountEmpty, and errors use
     * InitiativeAmountResultError.
     */
    override suspend fun getInitiativeDonationAmount(initiativeId: Int): DonationAmountResult =
        when (val result = remoteDataSource.getInitiativeDonationAmount(initiativeId)) {
            is NetworkResult.Success.WithData -> DonationAmountSuccess(result.value.first().amount ?: 0L)
            is NetworkResult.Success.EmptyData -> DonationAmountEmpty
            is ErrorNetworkResult -> InitiativeAmountResultError(result.toErrorState().errorMessage)
        }

    /**
     * Returns the Islamic fund-detail description from the cache; saveFundDetailDescriptions
     * passes it as its second argument.
     */
    override fun getFundDetailDescriptionIslamic(): String {
        return cacheDataSource.getFundDetailIslamicConfig()
    }

    /**
     * Here the second DataState argument is the paging cursor result.next, where
     * the unpaged lookups pass an empty string.
     */
    override suspend fun getCampaignUpdates(campaignId: String, next: String?): ApiState<List<CampaignUpdate>> =
        when (val result = remoteDataSource.getCampaignUpdates(campaignId, next)) {
            is PagedNetworkResult.Success.WithData -> ApiState.SuccessState.DataState(
                result.value.map { campaignNewsEntity ->
                    campaignNewsEntity.toNews()
                },
                result.next
            )
            is PagedNetworkResult.Success.EmptyResponseBody -> result.toPagedEmptyState()
            is ErrorNetworkResult -> result.toErrorState()
        }


    /**
     * The update, campaign-supported and campaign-created counts share one shape: first entity
     * through toCountModel, CountStateNone when empty, and an error holding only the message.
     */
    override suspend fun getInitiativeUpdateCount(initiativeId: Int): InitiativeCountResult = when (val result = remoteDataSource.getInitiativeUpdateCount(initiativeId)) {
        is NetworkResult.Success.WithData -> result.value.first().let { it.toCountModel() }
        is NetworkResult.Success.EmptyData -> CountStateNone
        is ErrorNetworkResult -> result.toErrorState().run { InitiativeCountResultError(errorMessage) }
    }

    override suspend fun getInitiativeCampaignSupportedCount(initiativeId: Int): InitiativeCountResult = when (val result = remoteDataSource.getInitiativeCampaignSupportedCount(initiativeId)) {
        is NetworkResult.Success.WithData -> result.value.first().let { it.toCountModel() }
        is NetworkResult.Success.EmptyData -> CountStateNone
        is ErrorNetworkResult -> result.toErrorState().run { InitiativeCountResultError(errorMessage) }
    }

    override suspend fun getInitiativeCampaignCreatedCount(initiativeId: Int): InitiativeCountResult = when (val result = remoteDataSource.getInitiativeCampaignCreatedCount(initiativeId)) {
        is NetworkResult.Success.WithData -> result.value.first().let { it.toCountModel() }
        is NetworkResult.Success.EmptyData -> CountStateNone
        is ErrorNetworkResult -> result.toErrorState().run { InitiativeCountResultError(errorMessage) }
    }



    /**
     * The list result is paged, but result.next is dropped, so only the first page of initiative
     * pages reaches the caller.
     */
    override suspend fun getInitiativePageListByCampaignId(campaignId: String): InitiativeListResult = when (val result = remoteDataSource.getInitiativePageListByCampaignId(campaignId)) {
        is PagedNetworkResult.Success.WithData -> result.value.map { it.toModel() }.run { InitiativeListResultSuccess(this) }
        is PagedNetworkResult.Success.EmptyResponseBody -> InitiativePageListEmpty
        is ErrorNetworkResult -> result.toErrorState().run { InitiativeListResultError(errorMessage) }
    }

    /**
     * Reads the V2 description that saveFundDetailDescriptionV2 writes, separate from the general
     * and Islamic descriptions.
     */
    override fun getFundDetailDescriptionV2(): String =
        cacheDataSource.getFundDetailConfigV2()

    /**
     * Only one description is stored for V2, with its saved-at time read through
     * getFundDetailConfigV2Timestamp.
     */
    override fun saveFundDetailDescriptionV2(configDescription: String) {
        cacheDataSource.saveFundDetailConfigV2(
            configDescription,
        )
    }

    /**
     * Unpaged list of campaigns mapped with toCampaign, with an empty string as next.
     */
    override suspend fun getPrelistedCampaign(): ApiState<List<Campaign>> =
        when (
            val result: NetworkResult<CampaignEntity> = remoteDataSource.getPrelistedCampaign()
        ) {
            is NetworkResult.Success.WithData -> ApiState.SuccessState.DataState(
                data = result.value.map {
                    it.toCampaign()
                },
                "",
            )

            is NetworkResult.Success.EmptyData -> result.toEmptyState()
            is ErrorNetworkResult -> result.toErrorState()
        }

    override suspend fun getDisbursementUpdateCount(campaignId: String): DisbursementUpdateCountResult =
        when (
            val result: NetworkResult<DisbursementUpdateCountEntity> =
                remoteDataSource.getDisbursementUpdateCount(campaignId)
        ) {
            is NetworkResult.Success.WithData -> result.value.first().run {
                // A null count becomes 0 and a null lastDisbursed becomes 0; an empty response is
                // reported as an error with the default message.
                DisbursementUpdateCountSuccess(
                    count = disbursementUpdateCount ?: 0,
                    lastDisbursement = lastDisbursed ?: 0,
                )
            }
            is NetworkResult.Success.EmptyData -> DisbursementUpdateCountError(
                resourceProvider.getString(R.string.default_empty_response_message),
            )
            is ErrorNetworkResult -> result.toErrorState().run { DisbursementUpdateCountError(errorMessage) }
        }

    /**
     * refresh is passed straight to getCategoriesV2 as its only-favorite flag, and this method adds no caching of its own.
     */
    override suspend fun getCategoriesV2(refresh: Boolean): ApiState<List<Category2>> {
        // Each entity is mapped with toCategoryV2, as in getHomeCategoriesByUrl, and the success
        // state carries an empty cursor.
        return when (val result = remoteDataSource.getCategoriesV2(refresh)) {
            is NetworkResult.Success.WithData -> ApiState.SuccessState.DataState(
                result.value.map {
                    it.toCategoryV2()
                },
                "",
            )
            is NetworkResult.Success.EmptyData -> result.toEmptyState()
            is ErrorNetworkResult -> result.toErrorState()
        }
    }
}
