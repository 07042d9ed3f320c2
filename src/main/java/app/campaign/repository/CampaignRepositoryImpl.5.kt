package app.campaign.repository

import app.auth.CampaignInfo
import app.campaign.cache.CampaignCacheDataSource
import app.campaign.mapper.InitiativeMapper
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
import app.campaign.model2.LoadingResult
import app.campaign.remote.CampaignApi
import app.network.result.ApiState
import app.network.result.NetworkResultMappers
import analytics4.EventSink
import app.common.resource.StringResources
import formatting.StringFormatter
import com.alvitec.android.campaign.api.model.InitiativePageIdentifier
import com.alvitec.common.entities.ErrorNetworkResult
import com.alvitec.common.entities.NetworkResult
import com.alvitec.common.entities.PagedNetworkResult

/*
 * Campaign repository: calls the remote API and converts the results for campaign updates,
 * initiatives, RAB details, filters and disbursement updates.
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
     * Paged call: the cursor from result.next is exposed as previous, and a null page is passed
     * through unchanged. An empty body becomes an error carrying the default empty-response
     * string.
     */
    override suspend fun getCampaignUpdatesV2(
        campaignUrl: String,
        page: String?
    ): CampaignUpdateV2Result =
        when (val result = remoteDataSource.verifyOtp(campaignUrl, page)) {
            is PagedNetworkResult.Success.WithData ->
                CampaignUpdateV2ResultSuccess(
                    previous = result.next,
                    campaignUpdates = result.value.map {
                        // Null title or content becomes an empty string and a missing publish time
                        // becomes 0. A missing publisher stays null, not an empty Publisher.
                        CampaignUpdateV2(
                            id = it.id,
                            title = it.title.orEmpty(),
                            content = it.content.orEmpty(),
                            publishedDate = it.published ?: 0,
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
                    message = resourceProvider.getString(com.alvitec.android.commonandroid.R.string.default_empty_response_message),
                )
            is ErrorNetworkResult ->
                CampaignUpdateV2ResultError(
                    message = NetworkResultMappers.toErrorState(result).errorMessage,
                )
        }

    /**
     * Unlike the update lists, an empty response body maps to LoadingResult and not to an error.
     */
    override suspend fun getInitiativeSupporter(id: Int): InitiativeSupportersResult =
        when (val result = remoteDataSource.fetchBankDetail(id)) {
            is PagedNetworkResult.Success.WithData ->
                InitiativeSupportersResultSuccess(
                    previous = result.next,
                    data = result.value.map {
                        // Every missing field falls back to 0 or an empty string, so a supporter
                        // is never dropped for null data.
                        InitiativeSupporter(
                            id = it.id ?: 0,
                            initiativePageId = it.initiativePageId ?: 0,
                            name = it.name ?: "",
                            image = it.image ?: "",
                            displayOrder = it.displayOrder ?: 0,
                        )
                    }
                )
            is PagedNetworkResult.Success.EmptyResponseBody -> LoadingResult
            is ErrorNetworkResult -> {
                // Both the status code and the message are kept, so callers can branch on the
                // code.
                val err = NetworkResultMappers.toErrorState(result)
                InitiativeSupportersResultError(
                    statusCode = err.statusCode,
                    message = err.errorMessage
                )
            }
        }

    /**
     * Only the first returned page is mapped. first() throws if WithData carries an empty list.
     */
    override suspend fun getInitiativeById(initiativePageIdentifier: InitiativePageIdentifier): NorviRa =
        when (val result = remoteDataSource.fetchInitiativePage(initiativePageIdentifier)) {
            is NetworkResult.Success.WithData -> InitiativeMapper.toModel(result.value.first())
            is NetworkResult.Success.EmptyData -> InitiativeEmpty
            is ErrorNetworkResult -> {
                // The status passed on here is taken from httpCode. The supporters error uses
                // statusCode instead.
                val err = NetworkResultMappers.toErrorState(result)
                NorviRaError(
                    statusCode = err.httpCode,
                    message = err.errorMessage
                )
            }
        }

    /**
     * Not suspending: the value is read straight from the local cache with no network call.
     */
    override fun getCacheTimeMillis(): Long = localDataSource.getCacheTimeMillis()

    override suspend fun getCampaignRABV2(campaignUrl: String): CampaignRABResult =
        when (val result = remoteDataSource.fetchNotifications(campaignUrl)) {
            is NetworkResult.Success.WithData -> result.value.first().let {
                // Only the first element of the returned list is read, so WithData must hold at
                // least one item; first() throws on an empty list. A missing rabList becomes an
                // empty list.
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
                // Only the message survives; the error's status code is discarded.
                val err = NetworkResultMappers.toErrorState(result)
                CampaignRABV2Error(
                    message = err.errorMessage
                )
            }
        }

    /**
     * Only the data case is mapped here; empty and error results are converted by
     * NetworkResultMappers. The second DataState argument is always an empty string.
     */
    override suspend fun getFilterList(): ApiState<List<Filter>> =
        when (val result = remoteDataSource.createCampaign()) {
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
            is NetworkResult.Success.EmptyData -> NetworkResultMappers.toEmptyState(result)
            is ErrorNetworkResult -> NetworkResultMappers.toErrorState(result)
        }

    /**
     * Same shape as getCampaignUpdatesV2: nextCursor is forwarded as given, and result.next
     * becomes previous.
     */
    override suspend fun getDisbursementUpdatesV2(
        url: String,
        nextCursor: String?
    ): DisbursementUpdateV2Result =
        when (val result = remoteDataSource.fetchCampaignUpdates(url, nextCursor)) {
            is PagedNetworkResult.Success.WithData ->
                DisbursementUpdateV2ResultSuccess(
                    previous = result.next,
                    items = result.value.map {
                        // The type string has its hyphens turned into underscores and must then
                        // equal an enum entry's name exactly, case included; for example "x-y"
                        // matches only an entry named "x_y". A null type or no match gives
                        // UNKNOWN.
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
                    message = NetworkResultMappers.toErrorState(result).errorMessage
                )
        }
}
