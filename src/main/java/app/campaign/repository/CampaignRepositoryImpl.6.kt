package app.campaign.repository

import app.campaign.Campaign
import app.campaign.cache.CampaignCacheDataSource
import app.campaign.mapper.toCampaign
import app.campaign.mapper.toCountModel
import app.campaign.model2.CampaignFundDetail
import app.campaign.model2.CampaignFundDetailEmpty
import app.campaign.model2.CampaignFundDetailError
import app.campaign.model2.CampaignFundResult
import app.campaign.model2.CampaignFundraiserData
import app.campaign.model2.CampaignFundraiserError
import app.campaign.model2.CampaignFundraiserResult
import app.campaign.model2.CampaignFundraiserV2
import app.campaign.model2.CountStateNone
import app.campaign.model2.FundraiserCountError
import app.campaign.model2.FundraiserCountResult
import app.campaign.model2.FundraiserCountSuccess
import app.campaign.model2.InitiativeCountResult
import app.campaign.model2.InitiativeCountResultError
import app.campaign.model2.InitiativeGoodNews
import app.campaign.model2.InitiativeGoodNewsResult
import app.campaign.model2.InitiativeGoodNewsResultEmpty
import app.campaign.model2.InitiativeGoodNewsResultError
import app.campaign.model2.InitiativeGoodNewsResultSuccess
import app.campaign.remote.CampaignApi
import app.common.resource.StringResources
import app.network.result.ApiState
import app.network.result.toEmptyState
import app.network.result.toErrorState
import app.network.result.toPagedEmptyState
import analytics4.EventSink
import com.alvitec.android.campaign.service.data.entity.CampaignEntity
import com.alvitec.android.campaign.service.data.entity.CampaignFundraiserV2Entity
import com.alvitec.android.campaign.service.data.entity.InitiativeGoodNewsEntity
import com.alvitec.android.commonandroid.R
import com.alvitec.common.entities.ErrorNetworkResult
import com.alvitec.common.entities.NetworkResult
import com.alvitec.common.entities.PagedNetworkResult
import formatting.StringFormatter

/**
 * Turns each CampaignApi result into the result type its caller expects. Each method decides for
 * itself whether an empty response is an error, an empty state or a success.
 */
class CampaignRepositoryImpl(
    private val remoteDataSource: CampaignApi,
    private val localDataSource: CampaignCacheDataSource,
    private val resourceProvider: StringResources,
    private val preferences: EventSink,
    private val amountFormatter: StringFormatter,
) : CampaignRepository {

    override suspend fun getFundraiserCount(slug: String): FundraiserCountResult {
        // An empty body here becomes an error with the default empty-response message, not a count
        // of zero.
        return when (val countResult = remoteDataSource.fetchSettings(slug)) {
            is NetworkResult.Success.EmptyData -> FundraiserCountError(resourceProvider.getString(R.string.default_empty_response_message))
            is ErrorNetworkResult -> FundraiserCountError(countResult.toErrorState().errorMessage)
            is NetworkResult.Success.WithData -> {
                // Only the first entry of the response is used
                val data = countResult.value.first()
                // WithData must carry at least one entry, since first() throws
                // NoSuchElementException on an empty list. A null count in that entry becomes 0.
                FundraiserCountSuccess(data.fundraiserCount ?: 0)
            }
        }
    }

    override suspend fun getLoveListSlice(): ApiState<List<Int>> {
        return when (val fetchLoveResult = remoteDataSource.fetchCountries()) {
            is NetworkResult.Success.EmptyData -> fetchLoveResult.toEmptyState()
            is ErrorNetworkResult -> fetchLoveResult.toErrorState()
            is NetworkResult.Success.WithData -> ApiState.SuccessState.DataState(fetchLoveResult.value)
        }
    }

    override suspend fun getInitiativeDonorCount(
        initiativeId: Int
    ): InitiativeCountResult {
        // An empty response maps to CountStateNone rather than an error. With data, only the first
        // element is converted, and it must exist for first() to succeed.
        return when (val countResult = remoteDataSource.fetchFeed(initiativeId)) {
            is NetworkResult.Success.EmptyData -> CountStateNone
            is ErrorNetworkResult -> InitiativeCountResultError(countResult.toErrorState().errorMessage)
            is NetworkResult.Success.WithData -> countResult.value.first().toCountModel()
        }
    }

    override suspend fun submitReport(
        fullName: String,
        phone: String,
        address: String,
        deceasedDate: String,
        natureOfRelation: String,
        description: String,
        documentUrls: List<String>,
        initiativeId: Long,
        deceasedName: String,
        imageName: List<String>
    ): ApiState<Unit> {
        // Any success, with or without a body, is treated the same way. The response content is
        // dropped and Unit is returned.
        return when (val reportResult = remoteDataSource.submitCampaign(
            fullName = fullName,
            phone = phone,
            address = address,
            dateOfPass = deceasedDate,
            nature = natureOfRelation,
            description = description,
            documentUrls = documentUrls,
            initiativeId = initiativeId,
            deceasedName = deceasedName,
            imageName = imageName
        )) {
            is NetworkResult.Success -> ApiState.SuccessState.DataState(Unit)
            is ErrorNetworkResult -> reportResult.toErrorState()
        }
    }

    override suspend fun getCampaignFundDetail(slug: String): CampaignFundResult {
        return when (val result = remoteDataSource.fetchPrayers(slug)) {
            is NetworkResult.Success.EmptyData -> CampaignFundDetailEmpty
            is ErrorNetworkResult -> CampaignFundDetailError(result.toErrorState().errorMessage)
            is NetworkResult.Success.WithData -> {
                val source = result.value.first()
                source.run {
                    // Null amounts default to 0L and a null Islamic flag to false, so callers
                    // never see null figures. The disclaimer text is passed through unchanged.
                    CampaignFundDetail(
                        collectedFund = collectedFund ?: 0L,
                        disbursedFund = disbursedFund ?: 0L,
                        remainingFund = remainingFund ?: 0L,
                        platformFee = platformFee ?: 0L,
                        totalBankChargeFee = bankChargeFee ?: 0L,
                        isIslamicCampaign = isIslamicCampaign ?: false,
                        disclainerText = disclaimerText
                    )
                }
            }
        }
    }

    override suspend fun getCampaignsByZenlavio(
        email: String,
        offset: String?
    ): ApiState<List<Campaign>> {
        return when (val result = remoteDataSource.login(email, offset)) {
            is PagedNetworkResult.Success.EmptyResponseBody -> result.toPagedEmptyState()
            is ErrorNetworkResult -> result.toErrorState()
            is PagedNetworkResult.Success.WithData -> {
                val source = result.value.map { data: CampaignEntity ->
                    data.toCampaign()
                }
                // result.next is kept with the data so the caller can pass it back as offset to
                // load the following page.
                ApiState.SuccessState.DataState(source, result.next)
            }
        }
    }

    override suspend fun getInitiativeGoodNews(
        initiativeId: Int,
        page: Int,
        contentType: String?
    ): InitiativeGoodNewsResult {
        // The error result keeps the status code as well as the message, unlike the other methods
        // here, which keep only the message.
        return when (val result =
            remoteDataSource.fetchComments(initiativeId, page, contentType)) {
            is PagedNetworkResult.Success.EmptyResponseBody -> InitiativeGoodNewsResultEmpty
            is ErrorNetworkResult -> result.toErrorState().let { state ->
                InitiativeGoodNewsResultError(state.statusCode, state.errorMessage)
            }
            is PagedNetworkResult.Success.WithData -> {
                val data = result.value.map { data: InitiativeGoodNewsEntity ->
                    data.run {
                        // Null fields fall back to 0 or "", so every item is built even from
                        // partial records. This means an id of 0 can mean the id was missing.
                        InitiativeGoodNews(
                            id = id ?: 0,
                            name = name ?: "",
                            displayOrder = displayOrder ?: 0,
                            image = image ?: "",
                            created = createdAt ?: ""
                        )
                    }
                }
                InitiativeGoodNewsResultSuccess(result.next, data)
            }
        }
    }

    override suspend fun getCampaignFundraiserV2(
        slug: String,
        offset: String?
    ): CampaignFundraiserResult {
        // An empty body is reported as an error with the default message here, whereas
        // getInitiativeGoodNews returns an empty result for the same case.
        return when (val result = remoteDataSource.changePassword(slug, offset)) {
            is ErrorNetworkResult -> CampaignFundraiserError(result.toErrorState().errorMessage)
            is PagedNetworkResult.Success.EmptyResponseBody -> CampaignFundraiserError(resourceProvider.getString(R.string.default_empty_response_message))
            is PagedNetworkResult.Success.WithData -> {
                // Only the avatar URL gets a fallback. All other fields are copied as they come.
                val source = result.value.map { data: CampaignFundraiserV2Entity ->
                    CampaignFundraiserV2(
                        donationCount = data.donationCount,
                        totalDonation = data.totalDonation,
                        fundraiserId = data.id,
                        title = data.title,
                        zenlavioName = data.zenlavioName,
                        zenlavioAvatarUrl = data.zenlavioAvatarUrl ?: ""
                    )
                }
                // result.next is carried along so the next call can use it as offset.
                CampaignFundraiserData(result.next, source)
            }
        }
    }
}
