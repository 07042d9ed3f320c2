/*
 * Turns results from two remote data sources into ApiState-wrapped models and keeps a small amount
 * of streak state in a local store. Nearly every fetch makes one remote call and switches on its
 * result. Errors go through toErrorState, empty successes go through toEmptyState, and a WithData
 * result has its first element mapped with null fields defaulted to 0, false or empty strings. The
 * methods that only touch local state delegate to localDataSource, and fetchStreakStatus also
 * writes to it. The donation creation paths read a UTM value from getUtm before building their
 * requests, and tag those requests with the PLATFORM constant.
 */
package donation.repository

import com.alvitec.android.donation.service.data.KatresnanDonationService
import com.alvitec.android.donation.service.domain.model.DonationStreakCount
import com.alvitec.android.donation.service.domain.model.DonationTorteVexPaymentStatusDetail
import com.alvitec.common.entities.ErrorNetworkResult
import com.alvitec.common.entities.NetworkResult
import com.alvitec.common.entities.PagedNetworkResult
import com.alvitec.commonmodel.PaymentMethodType
import app.datetime.DateFormatter
import app.donation.status.Donation
import app.donation3.PlaybackControl
import donation.mapper.toCampaign
import donation.mapper.toDonation
import donation.mapper.toStreakCalendar
import donation.mapper.toUtmRequest
import app.donation4.DonatedCategories
import app.donation4.DonationHistory
import app.donation4.DonationHistoryResult
import app.donation4.DonationHistoryResultError
import app.donation4.DonationHistoryResultSuccess
import app.donation4.DonationRequest
import app.donation4.DonationStreakCalendar
import app.donation4.DonationTorteVex
import app.donation4.DonationTorteVexConfig
import donation.StreakState
import app.donation4.EmptyDonationHistoryResult
import app.donation4.PickAmount
import app.donation4.TotalVerifiedDonation
import app.donation4.UserDonationSummary
import app.donation4.VerifyManualDonationParam
import app.donation4.VerifyManualDonationResult
import app.donation.remote.DonationRemoteDataSource
import app.donation.remote.KatresnanRemoteDataSource
import app.network.result.ApiState
import app.network.result.toEmptyState
import app.network.result.toErrorState
import app.analytics3.GetUtm

/**
 * Holds only val references, so any state that lasts across calls lives in localDataSource or
 * behind the remote sources.
 */
class DonationRepositoryImpl(
    private val remoteDataSource: DonationRemoteDataSource,
    private val localDataSource: PlaybackControl,
    private val katresnanRemoteDataSource: KatresnanRemoteDataSource,
    private val dateFormatter: DateFormatter,
    private val getUtm: GetUtm
) : DonationRepository {

    private companion object {
        /**
         * Sent as the platform field by both createDonationOnKatresnan and
         * createWakafDonationOnKatresnan.
         */
        const val PLATFORM = "android"
    }

    override fun getStreakLength(): Int {
        // This is read from local storage only, so it can differ from the server count returned by
        // fetchStreakCount.
        return localDataSource.getCount()
    }

    /**
     * Calls getDonationHistory and maps its first element into a config. A null minAmount falls
     * back to 1_000, and null strings become empty. For example, a response with every field null
     * yields DonationTorteVexConfig(1000, "", "", "").
     */
    override suspend fun fetchStreakSummary(): ApiState<DonationTorteVexConfig> {
        return when (val rst = katresnanRemoteDataSource.getDonationHistory()) {
            is ErrorNetworkResult -> rst.toErrorState()
            is NetworkResult.Success.EmptyData -> rst.toEmptyState()
            is NetworkResult.Success.WithData -> {
                // first() throws NoSuchElementException on an empty list, so this mapping relies
                // on WithData carrying at least one element; the same holds for every first() call
                // below.
                val model = rst.value.first().let { data ->
                    val minAmount = data.minAmount ?: 1_000L
                    val startDate = data.startDate.orEmpty()
                    val endDate = data.endDate.orEmpty()
                    val titlePage = data.titlePage.orEmpty()
                    DonationTorteVexConfig(
                        minAmount,
                        startDate,
                        endDate,
                        titlePage
                    )
                }

                ApiState.SuccessState.DataState(model)
            }
        }
    }

    /**
     * Both dates are checked with dateFormatter before any network call. A bad date returns an
     * error state without contacting the server. Otherwise it calls requestOtp with the two dates
     * and keeps only count and amount, each defaulting to 0.
     */
    override suspend fun fetchStreakDetail(
        startDate: String,
        endDate: String
    ): ApiState<TotalVerifiedDonation> {
        val isStartDateValid = dateFormatter.isValid(startDate)
        val isEndDateValid = dateFormatter.isValid(endDate)
        // One invalid date is enough to return early; the server is never asked to judge the
        // dates.
        if (!isStartDateValid || !isEndDateValid) {
            // Builds an UnknownError with an empty first argument and this message, then converts
            // it to the same ApiState error shape that failed network calls produce.
            return ErrorNetworkResult.UnknownError("", "The date that you provided is invalid.").toErrorState()
        }
        val rst = katresnanRemoteDataSource.requestOtp(startDate, endDate)
        // Used as a statement, so each branch has its own return; adding a result kind needs a
        // branch with a return here.
        when (rst) {
            is NetworkResult.Success.WithData -> {
                val data = rst.value.first().let {
                    TotalVerifiedDonation(
                        it.count ?: 0,
                        it.amount ?: 0L
                    )
                }
                return ApiState.SuccessState.DataState(data)
            }

            is NetworkResult.Success.EmptyData -> return rst.toEmptyState()
            is ErrorNetworkResult -> return rst.toErrorState()
        }
    }

    /**
     * Calls getCampaigns and maps the first element. A null list becomes emptyList() and a null
     * isDonatedAllCategory becomes false. For example, list null with excludeCategoriesCount 3
     * gives DonatedCategories(3, [], false).
     */
    override suspend fun fetchStreakHistory(): ApiState<DonatedCategories> {
        return when (val rst = katresnanRemoteDataSource.getCampaigns()) {
            is NetworkResult.Success.WithData -> {
                val model = rst.value.first().let { data ->
                    DonatedCategories(
                        excludeCategoriesCount = data.excludeCategoriesCount ?: 0,
                        categories = data.list?.map {
                            // Each category's null id and count become 0, and null strings become
                            // empty, so a category is never dropped for missing fields.
                            DonatedCategories.Category(
                                id = it.id ?: 0,
                                name = it.name.orEmpty(),
                                icon = it.icon.orEmpty(),
                                image = it.image.orEmpty(),
                                desc = it.metaDescription.orEmpty(),
                                count = it.count ?: 0
                            )
                        } ?: emptyList(),
                        isDonatedAllCategory = data.isDonatedAllCategory ?: false
                    )
                }
                ApiState.SuccessState.DataState(model)
            }

            is NetworkResult.Success.EmptyData -> rst.toEmptyState()
            is ErrorNetworkResult -> rst.toErrorState()
        }
    }

    /**
     * Delegates to reset on the local store; it does not touch the server.
     */
    override fun clearStreakCache() {
        localDataSource.reset()
    }

    /**
     * Answered by the local store's isActive, with no network call.
     */
    override fun isStreakRecoverable(): Boolean {
        return localDataSource.isActive()
    }

    /**
     * Calls getRecommendations. The six values are passed by position, so their order must match
     * the DonationStreakCount constructor. Streak numbers default to 0 and labels and icons
     * default to empty.
     */
    override suspend fun fetchStreakCount(): ApiState<DonationStreakCount> {
        return when (val rst = katresnanRemoteDataSource.getRecommendations()) {
            is NetworkResult.Success.WithData -> {
                val model = rst.value.first().let {
                    DonationStreakCount(
                        it.currentStreak ?: 0,
                        it.currentStreakLabel.orEmpty(),
                        it.currentStreakIcon.orEmpty(),
                        it.maxStreak ?: 0,
                        it.maxStreakLabel.orEmpty(),
                        it.maxStreakIcon.orEmpty()
                    )
                }

                ApiState.SuccessState.DataState(model)
            }
            is NetworkResult.Success.EmptyData -> rst.toEmptyState()
            is ErrorNetworkResult -> rst.toErrorState()
        }
    }

    /**
     * Has a side effect besides the returned model: on WithData it stores totalDonation in
     * localDataSource. Empty and error results leave the local state unchanged.
     */
    override suspend fun fetchStreakStatus(): ApiState<UserDonationSummary> {
        return when (val rst = katresnanRemoteDataSource.getDonationDetails()) {
            is NetworkResult.Success.WithData -> {
                val model = rst.value.first().let { data ->
                    val totalDonation = (data.totalDonation ?: 0).apply {
                        localDataSource.setState(this)
                    }
                    UserDonationSummary(
                        name = data.name.orEmpty(),
                        firstDonationDate = data.firstDonationDate.orEmpty(),
                        totalDonation = totalDonation
                    )
                }

                ApiState.SuccessState.DataState(model)
            }

            is NetworkResult.Success.EmptyData -> rst.toEmptyState()
            is ErrorNetworkResult -> rst.toErrorState()
        }
    }

    /**
     * Uses the other data source, remoteDataSource.fetchCampaign. showInputField is passed through
     * unchanged. The amounts list is mapped without a null check, so only the fields of each
     * amount are defaulted, not the list itself.
     */
    override suspend fun fetchStreakByUser(startDate: String): ApiState<PickAmount> {
        val rst = remoteDataSource.fetchCampaign(startDate)
        when (rst) {
            is NetworkResult.Success.WithData -> {
                val data = rst.value.first()
                val donationRecovery = PickAmount(
                    isShowInputField = data.showInputField,
                    amounts = data.amounts.map {
                        // A null amount becomes 0L and null strings become empty for each option.
                        PickAmount.Amount(
                            amount = it.amount ?: 0L,
                            formattedAmount = it.formattedAmount.orEmpty(),
                            iconUrl = it.iconUrl.orEmpty(),
                            label = it.label.orEmpty()
                        )
                    }
                )
                return ApiState.SuccessState.DataState(donationRecovery)
            }

            is NetworkResult.Success.EmptyData -> return rst.toEmptyState()
            is ErrorNetworkResult -> return rst.toErrorState()
        }
    }

    /**
     * Calls submitCampaign and converts the first element with toVerifyManualDonation. The return
     * inside the branch exits the function directly with the same value the when would produce.
     */
    override suspend fun submitStreakRequest(request: VerifyManualDonationParam): ApiState<VerifyManualDonationResult> {
        return when (val rst = remoteDataSource.submitCampaign(request)) {
            is NetworkResult.Success.WithData -> {
                return ApiState.SuccessState.DataState(
                    rst.value.first().toVerifyManualDonation()
                )
            }

            is NetworkResult.Success.EmptyData -> rst.toEmptyState()
            is ErrorNetworkResult -> rst.toErrorState()
        }
    }

    /**
     * Calls updateDonation with the two dates as given, with no dateFormatter check here.
     * totalMissing defaults to 0 and isValidMissingStreak defaults to false.
     */
    override suspend fun fetchStreakPayment(
        startDate: String,
        endDate: String
    ): ApiState<DonationTorteVex> {
        return when (val rst = katresnanRemoteDataSource.updateDonation(startDate, endDate)) {
            is NetworkResult.Success.WithData -> {
                val model = rst.value.first().let {
                    DonationTorteVex(
                        it.totalMissing ?: 0,
                        it.isValidMissingStreak ?: false
                    )
                }

                ApiState.SuccessState.DataState(model)
            }
            is NetworkResult.Success.EmptyData -> rst.toEmptyState()
            is ErrorNetworkResult -> rst.toErrorState()
        }
    }

    /**
     * Calls the same remote method as fetchStreakDetail, but with two empty strings and without
     * the date check. It returns a plain StreakState rather than an ApiState, so callers cannot
     * tell a failure from a real transaction.
     */
    override suspend fun getStreakState(): StreakState {
        // Only a WithData response whose first count is exactly 0 gives NOT_TRANSACTED. A null count
        // is not defaulted here, so it compares unequal to 0 and gives HAS_TRANSACTED, as do empty
        // and error results.
        return when (val rst = katresnanRemoteDataSource.requestOtp("", "")) {
            is NetworkResult.Success.WithData -> {
                val count = rst.value.first().count

                if (count == 0) StreakState.NOT_TRANSACTED
                else StreakState.HAS_TRANSACTED
            }
            else -> StreakState.HAS_TRANSACTED
        }
    }

    /**
     * Passes startDate straight to getDonationOnKatresnan, where it is used as the receipt id.
     */
    override suspend fun fetchTorteVexOptions(startDate: String): ApiState<Donation> =
        getDonationOnKatresnan(startDate)

    /**
     * Validates both dates the same way as fetchStreakDetail, then calls cancelDonation.
     * donationRef is not sent to the server; it is handed only to the toStreakCalendar mapper.
     */
    override suspend fun fetchTorteVexPlan(
        donationRef: String,
        startDate: String,
        endDate: String
    ): ApiState<DonationStreakCalendar> {
        val isStartDateValid = dateFormatter.isValid(startDate)
        val isEndDateValid = dateFormatter.isValid(endDate)
        if (!isStartDateValid || !isEndDateValid) {
            return ErrorNetworkResult.UnknownError("", "The date that you provided is invalid.").toErrorState()
        }
        return when (val rst =
            katresnanRemoteDataSource.cancelDonation(startDate, endDate)) {
            is NetworkResult.Success.WithData -> {
                val model = rst.value.first().let {
                    // The mapper receives the caller's own startDate and endDate, not dates read
                    // back from the response.
                    it.toStreakCalendar(donationRef, startDate, endDate)
                }

                ApiState.SuccessState.DataState(model)
            }

            is NetworkResult.Success.EmptyData -> rst.toEmptyState()
            is ErrorNetworkResult -> rst.toErrorState()
        }
    }

    /**
     * The when has no else branch, so adding a value to DonationRequestType will require a branch
     * here and in submitTorteVex. donationId becomes the userId of the created request.
     */
    override suspend fun payTorteVex(
        donationId: Long,
        request: DonationRequest
    ): ApiState<Donation> {
        return when (request.requestType) {
            DonationRequest.DonationRequestType.CREATE_CAMPAIGN_DONATION -> createDonationOnKatresnan(donationId, request)
        }
    }

    /**
     * Delegates to start on the local store and makes no network call.
     */
    override fun resetStreakState() {
        localDataSource.start()
    }

    override suspend fun submitTorteVex(request: DonationRequest): ApiState<Donation> {
        // The same request type that payTorteVex sends through createDonationOnKatresnan is
        // sent through the wakaf endpoint here.
        return when (request.requestType) {
            DonationRequest.DonationRequestType.CREATE_CAMPAIGN_DONATION -> {
                // No donation id is passed along; the wakaf request carries no userId field.
                createWakafDonationOnKatresnan(request)
            }
        }
    }

    /**
     * Calls getDonationById and maps the first element. The Campaign and User objects are always
     * built, even when campaign or user is null, with id 0L and empty strings. So the result never
     * has a null campaign.
     */
    override suspend fun fetchRecoveryPaymentStatus(donationId: Long): ApiState<DonationTorteVexPaymentStatusDetail> {
        return when (val rst = katresnanRemoteDataSource.getDonationById(donationId)) {
            is ErrorNetworkResult -> rst.toErrorState()
            is NetworkResult.Success.EmptyData -> rst.toEmptyState()
            is NetworkResult.Success.WithData -> {
                val model = rst.value.first().let {
                    DonationTorteVexPaymentStatusDetail(
                        daysRecovered = it.daysRecovered.orEmpty(),
                        amountPerDay = it.amountPerDay ?: 0L,
                        campaign = DonationTorteVexPaymentStatusDetail.Campaign(
                            id = it.campaign?.id ?: 0L,
                            title = it.campaign?.title.orEmpty(),
                            shortUrl = it.campaign?.shortUrl.orEmpty(),
                            image = it.campaign?.image.orEmpty(),
                            DonationTorteVexPaymentStatusDetail.Campaign.User(
                                it.campaign?.user?.name.orEmpty(),
                                verificationStatus = it.campaign?.user?.verificationStatus.orEmpty()
                            )
                        )
                    )
                }
                return ApiState.SuccessState.DataState(model)
            }
        }
    }

    /**
     * Answered by the local store's isReady, with no network call.
     */
    override fun hasActiveStreak(): Boolean {
        return localDataSource.isReady()
    }

    /**
     * Calls deleteDonation with startDate, which may be null, and works with PagedNetworkResult
     * instead of NetworkResult. It returns a DonationHistoryResult subtype rather than an
     * ApiState. The next value from the page is copied into the success result so the caller can
     * request more.
     */
    override suspend fun fetchStreakEligibility(startDate: String?): DonationHistoryResult {
        when (val rst = katresnanRemoteDataSource.deleteDonation(startDate)) {
            is PagedNetworkResult.Success.WithData -> {
                // Maps every element of the page, not just the first. Nested status, tipping and
                // campaign stay null when absent, while scalar fields default to 0.
                val data = rst.value.map { datum ->
                    DonationHistory(
                        id = datum.id ?: 0L,
                        amount = datum.amount ?: 0L,
                        totalInvoiced = datum.totalInvoiced ?: 0L,
                        created = datum.created ?: 0L,
                        verified = datum.verified ?: 0L,
                        status = datum.status?.let {
                            DonationHistory.Status(
                                id = it.id ?: 0,
                                name = it.name.orEmpty()
                            )
                        },
                        tipping = datum.tipping?.let {
                            DonationHistory.Tipping(
                                id = it.id ?: 0,
                                amount = it.amount ?: 0L
                            )
                        },
                        campaign = datum.campaign?.let {
                            DonationHistory.Campaign(
                                id = it.id ?: 0L,
                                title = it.title.orEmpty(),
                                image = it.image.orEmpty()
                            )
                        }
                    )
                }
                return DonationHistoryResultSuccess(
                    donationHistory = data,
                    next = rst.next
                )
            }

            is PagedNetworkResult.Success.EmptyResponseBody -> return EmptyDonationHistoryResult.instance
            is ErrorNetworkResult -> {
                // The HTTP code and message are both read from the converted error state, so this
                // result carries the same values an ApiState error would.
                val code = rst.toErrorState().httpCode
                val message = rst.toErrorState().errorMessage

                return DonationHistoryResultError(
                    errorCode = code,
                    errorMessage = message,
                )
            }
        }
    }

    /**
     * Reads the UTM and converts it with empty extra parameters. It sends streakId and list in a
     * CreateDonationTorteVexRequest through createTorteVex and returns only the donationId of the
     * first result element.
     */
    override suspend fun claimStreakRewards(streakId: Long, list: List<String>): ApiState<Long> {
        val utm = getUtm.executeSuspend(null)
        val utmReq = utm.toUtmRequest("")
        val req = KatresnanDonationService.CreateDonationTorteVexRequest(
            streakId,
            list,
            utmReq
        )
        return when (val rst = katresnanRemoteDataSource.createTorteVex(req)) {
            is ErrorNetworkResult -> rst.toErrorState()
            is NetworkResult.Success.EmptyData -> rst.toEmptyState()
            is NetworkResult.Success.WithData -> {
                val model = rst.value.first().let {
                    // return@let leaves only the lambda, so model is set to donationId and the
                    // function continues.
                    return@let it.donationId
                }
                return ApiState.SuccessState.DataState(model)
            }
        }
    }

    /**
     * Called by payTorteVex. It builds a request holding exactly one campaign entry, with
     * sendNotification set to true and cashtag and promoCode left empty. The tip goes at the top
     * level rather than inside the campaign.
     */
    suspend fun createDonationOnKatresnan(
        donationId: Long,
        request: DonationRequest
    ): ApiState<Donation> {
        // The UTM is read on every call with a null argument. The request's extraParams are
        // applied when converting it, so campaign attribution can differ per request.
        val utm = getUtm.executeSuspend(null)
        // The single campaign entry is the parent donation; the donor's consent to be contacted
        // is sent both as data-sharing agreement and as relation to the fundraiser.
        val req = KatresnanDonationService.CreateDonationRequest(
            userId = donationId,
            paymentMethodsId = request.paymentTypeId,
            platform = PLATFORM,
            sendNotification = true,
            cashtag = "",
            promoCode = "",
            redirectCallback = request.successCallbackDeeplinkUrl,
            redirectCallbackParams = request.duokupFinalParamsDeepLink,
            campaigns = listOf(
                KatresnanDonationService.CampaignRequest(
                    campaignId = request.campaignId,
                    amount = request.nominal,
                    isParentDonation = true,
                    comment = request.comment,
                    shareUserdataAgreement = request.isContactable,
                    zenlavioRelation = request.isContactable,
                    isAnonymous = request.anonymous,
                    utm = utm.toUtmRequest(request.extraParams)
                )
            ),
            tippingAmount = request.tipAmount
        )

        return when (val rst = katresnanRemoteDataSource.createDonation(req)) {
            is NetworkResult.Success.WithData -> {
                val model = rst.value.first().toDonation()
                    ?: return ErrorNetworkResult.UnknownError("", "The donation is missing from the response.").toErrorState()
                return ApiState.SuccessState.DataState(model)
            }

            is NetworkResult.Success.EmptyData -> rst.toEmptyState()
            is ErrorNetworkResult -> rst.toErrorState()
        }
    }

    /**
     * Called by submitTorteVex. It builds a flat request with campaign, amount and tip at the top
     * level, plus a wakif block. A null wakafInfo gives isOnBehalfOf false and empty name, email
     * and phone.
     */
    suspend fun createWakafDonationOnKatresnan(request: DonationRequest): ApiState<Donation> {
        val utm = getUtm.executeSuspend(null)
        val req = KatresnanDonationService.CreateWakafDonationRequest(
            paymentMethodsId = request.paymentTypeId,
            campaignId = request.campaignId,
            amount = request.nominal,
            tippingAmount = request.tipAmount,
            platform = PLATFORM,
            comment = request.comment,
            isAnonymous = request.anonymous,
            zenlavioRelation = request.isContactable,
            shareUserdataAgreement = request.isContactable,
            redirectCallback = request.successCallbackDeeplinkUrl,
            redirectCallbackParams = request.duokupFinalParamsDeepLink,
            sendNotification = true,
            utm = utm.toUtmRequest(request.extraParams),
            wakif = KatresnanDonationService.WakafCampaignRequest(
                isOnBehalfOf = request.wakafInfo?.isForOther ?: false,
                fullname = request.wakafInfo?.name.orEmpty(),
                email = request.wakafInfo?.email.orEmpty(),
                phoneNumber = request.wakafInfo?.phone.orEmpty()
            )
        )
        // Used as a statement with a return in every branch, like fetchStreakByUser.
        when (val rst = katresnanRemoteDataSource.createWakafDonation(req)) {
            is NetworkResult.Success.WithData -> {
                // let is inline, so the return after the elvis exits the function with an error
                // state when donationDetail is null.
                val model = rst.value.first().let { data ->
                    data.donationDetail?.let {
                        // Fields come from two levels: id, campaign, invoice, payment method,
                        // tokens and URLs from data; status, times, comment, tipping and source
                        // from donationDetail. The payment type is matched against
                        // PaymentMethodType names after replacing "-" with "_" and ignoring case,
                        // so "a-b" matches A_B. A null or unmatched type becomes UNKNOWN.
                        // DonationPaymentInfo always gets 0L as its last argument.
                        Donation(
                            id = data.id,
                            isAnonymous = it.isAnonymous,
                            comment = it.comment.orEmpty(),
                            campaign = data.campaign?.let(::toCampaign),
                            status = it.status?.let { status ->
                                Donation.Status2(
                                    id = status.id,
                                    name = status.name.orEmpty(),
                                    status = status.status.orEmpty()
                                )
                            },
                            invoice = data.invoice?.let { invoice ->
                                Donation.Invoice(
                                    baseDonation = invoice.baseDonation,
                                    uniqueCode = invoice.uniqueCode,
                                    transactionFee = invoice.transactionFee,
                                    totalInvoiced = invoice.totalInvoiced
                                )
                            },
                            paymentMethod = data.paymentMethod?.let { pm ->
                                Donation.DonationPaymentInfo(
                                    id = pm.id,
                                    type = PaymentMethodType.values()
                                        .firstOrNull { it.name.equals(pm.type?.replace("-", "_"), ignoreCase = true) }
                                        ?: PaymentMethodType.UNKNOWN,
                                    name = pm.name.orEmpty(),
                                    bankShortName = pm.bankShortName.orEmpty(),
                                    bankBranch = pm.bankBranch.orEmpty(),
                                    bankAccHolder = pm.bankAccHolder.orEmpty(),
                                    bankAccNbr = pm.bankAccNbr.orEmpty(),
                                    bankLogo = pm.bankLogo.orEmpty(),
                                    0L
                                )
                            },
                            created = it.created,
                            expired = it.expired,
                            verified = it.verified,
                            snapToken = data.snapToken.orEmpty(),
                            paymentToken = data.paymentToken.orEmpty(),
                            gopayDeeplinkRedirect = data.gopayDeeplinkRedirect.orEmpty(),
                            gopayGenerateQrCode = data.gopayGenerateQrCode,
                            shopeePayRedirectUrlHttp = data.shopeePayRedirectUrlHttp.orEmpty(),
                            shopeePayRedirectUrlApp = data.shopeePayRedirectUrlApp.orEmpty(),
                            paymentCheckOutUrl = data.paymentCheckOutUrl.orEmpty(),
                            successUrl = data.successUrl.orEmpty(),
                            confirmationCode = it.confirmationCode.orEmpty(),
                            tipping = it.tipping?.let { i ->
                                Donation.Tipping(
                                    id = i.id ?: 0,
                                    amount = i.amount ?: 0L
                                )
                            },
                            source = it.source
                        )
                    } ?: return ErrorNetworkResult.UnknownError("", "The donation is missing from the response.").toErrorState()
                }

                // Reached only when donationDetail was present.
                return ApiState.SuccessState.DataState(model)
            }

            is NetworkResult.Success.EmptyData -> return rst.toEmptyState()
            is ErrorNetworkResult -> return rst.toErrorState()
        }
    }

    suspend fun getDonationOnKatresnan(receiptId: String): ApiState<Donation> {
        return when (val rst = katresnanRemoteDataSource.getReceipt(receiptId)) {
            is NetworkResult.Success.WithData -> {
                val model = rst.value.first().toDonation()
                    ?: return ErrorNetworkResult.UnknownError("", "The donation is missing from the response.").toErrorState()
                return ApiState.SuccessState.DataState(model)
            }

            is NetworkResult.Success.EmptyData -> rst.toEmptyState()
            is ErrorNetworkResult -> rst.toErrorState()
        }
    }
}
