package norvira

import app.campaign.model2.InitiativeCampaignDetail
import app.campaign.screen2.CampaignScreenState.Banner.BannerState
import app.campaign.screen2.CampaignScreenState.CountState
import app.campaign.screen2.CampaignScreenState.Donation.DonationAmountState
import app.campaign.screen2.CampaignScreenState.GoodNews.GoodNewsState
import app.campaign.screen2.CampaignScreenState.Header.BadgesState
import app.campaign.screen2.CampaignScreenState.Header.SupporterState
import app.campaign.screen2.CampaignScreenState.Impact.ImpactState
import kotlinx.coroutines.CoroutineDispatcher as IoDispatcher
import app.common.resource.StringResources
import app.common.usecase.SuspendInvoker
import app.datetime.DateFormatter
import campaign.interactor.ClosedParamsUseCase
import campaign.interactor.ClosedParamsUseCaseII
import campaign.interactor.ExpiredParamsUseCase
import campaign.interactor.GetCampaignOrThrow
import campaign.interactor.GetDefaultInitiativeInteractor
import campaign.interactor.GetInitiativeById
import campaign.interactor.GetInitiativeSummary
import campaign.interactor.GuardedCampaignValue
import campaign.interactor.InitiativeIdUseCaseI
import campaign.interactor.InitiativeIdUseCaseII
import campaign.interactor.InitiativeIdUseCaseIII
import campaign.interactor.InitiativeIdUseCaseIV
import campaign.interactor.InitiativeIdUseCaseV
import campaign.interactor.InitiativeIdUseCaseVI
import campaign.interactor.InitiativeIdUseCaseVII
import com.alvitec.android.campaign.R
import formatting.StringFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetInitiativeDetailViewModel(
    private val ioDispatcher: IoDispatcher,
    private val getInitiativeDonationAmount: InitiativeIdUseCaseV,
    private val getInitiativeDonorCount: InitiativeIdUseCaseVI,
    private val getInitiativeUpdateCount: GetInitiativeSummary,
    private val getInitiativeDisbursementCount: InitiativeIdUseCaseIV,
    private val getInitiativeCampaignCreatedList: ExpiredParamsUseCase,
    private val getInitiativeCampaignCreatedCount: InitiativeIdUseCaseII,
    private val getInitiativeCampaignSupportedList: ClosedParamsUseCase,
    private val getInitiativeCampaignSupportedCount: InitiativeIdUseCaseIII,
    private val getInitiativeBadge: GetDefaultInitiativeInteractor,
    private val getInitiativeSupporter: GuardedCampaignValue,
    private val getInitiativeBanner: InitiativeIdUseCaseI,
    private val getInitiativeGoodNewsList: ClosedParamsUseCaseII,
    private val getInitiativeGoodNewsCount: InitiativeIdUseCaseVII,
    private val getInitiativeImpact: GetCampaignOrThrow,
    private val getInitiativeImpactCount: GetInitiativeById,
    private val currencyFormatter: StringFormatter,
    private val dateFormatter: DateFormatter,
    private val resourceProvider: StringResources,
    private val initiativeListItemMapper: NewsImpactMapper
) : SuspendInvoker<SectionRequest, Flow<UiUpdate>>() {

    override suspend fun execute(params: SectionRequest?): Flow<UiUpdate> {
        // A null request throws IllegalArgumentException when execute is called, before any flow
        // exists, rather than when the flow is collected.
        val request = requireNotNull(params)
        // The returned flow is cold: none of the use cases run until it is collected, and each new
        // collection calls them all again.
        return flow {
            // SectionRequest is not sealed and this when has no else branch, so an implementation
            // not listed here emits nothing and the flow completes empty.
            when (request) {
                is SectionRequest.GetCounterSection -> {
                    // Each counter is fetched just before its emit, one after another. If a call
                    // throws, the collector keeps the updates already emitted and gets none of the
                    // later ones.
                    val amount = getInitiativeDonationAmount(request.initiativeId)
                    emit(UiUpdate.UpdateDonationCount(DonationAmountState(formatAmountIfPositive(amount))))
                    emit(UiUpdate.UpdateDonorCount(CountState(getInitiativeDonorCount(request.initiativeId))))
                    emit(UiUpdate.UpdateNewsCount(CountState(getInitiativeUpdateCount(request.initiativeId))))
                    emit(
                        UiUpdate.UpdateDisbursementCount(
                            CountState(getInitiativeDisbursementCount(request.initiativeId))
                        )
                    )
                    emit(
                        UiUpdate.UpdateCreatedCampaignCount(
                            CountState(getInitiativeCampaignCreatedCount(request.initiativeId))
                        )
                    )
                    emit(
                        UiUpdate.UpdateSupportedCampaignCount(
                            CountState(getInitiativeCampaignSupportedCount(request.initiativeId))
                        )
                    )
                    emit(UiUpdate.UpdateGoodNewsCount(CountState(getInitiativeGoodNewsCount(request.initiativeId))))
                    emit(UiUpdate.UpdateImpactCount(CountState(getInitiativeImpactCount(request.initiativeId))))
                }

                is SectionRequest.GetHeaderSection -> {
                    emit(UiUpdate.UpdateBadges(BadgesState(getInitiativeBadge(request.initiativeId))))
                    emit(UiUpdate.UpdateSupporters(SupporterState(getInitiativeSupporter(request.initiativeId))))
                }

                is SectionRequest.GetBannerSection ->
                    emit(UiUpdate.UpdateBannerList(BannerState(getInitiativeBanner(request.initiativeId))))

                is SectionRequest.GetGoodNewsSection ->
                    emit(
                        UiUpdate.UpdateGoodNewsList(
                            GoodNewsState(
                                getInitiativeGoodNewsList(request.initiativeId).map {
                                    // Good news items and impact items go through the same mapper
                                    // with the same date formatter.
                                    initiativeListItemMapper.map(it, dateFormatter)
                                }
                            )
                        )
                    )

                is SectionRequest.GetImpactSection ->
                    emit(
                        UiUpdate.UpdateImpactList(
                            ImpactState(
                                getInitiativeImpact(request.initiativeId).map {
                                    initiativeListItemMapper.map(it, dateFormatter)
                                }
                            )
                        )
                    )

                is SectionRequest.GetCampaignCreatedSection -> {
                    // The first page always passes a null cursor, so it starts from the beginning.
                    val result = getInitiativeCampaignCreatedList(request.initiativeId, request.limit, null)
                    emit(
                        UiUpdate.UpdateCreatedCampaignList(
                            if (result.data.data.isEmpty()) {
                                // The pagination of an empty result is dropped; Empty carries no
                                // cursor.
                                CampaignListResult.Empty
                            } else {
                                CampaignListResult.Success(
                                    result.data.data.map { it.toUi(currencyFormatter, dateFormatter) },
                                    result.data.pagination.next.orEmpty()
                                )
                            }
                        )
                    )
                }

                is SectionRequest.GetCampaignSupportedSection -> {
                    val result = getInitiativeCampaignSupportedList(request.initiativeId, request.limit, null)
                    emit(
                        UiUpdate.UpdateSupportedCampaignList(
                            if (result.data.data.isEmpty()) {
                                CampaignListResult.Empty
                            } else {
                                CampaignListResult.Success(
                                    result.data.data.map { it.toUi(currencyFormatter, dateFormatter) },
                                    result.data.pagination.next.orEmpty()
                                )
                            }
                        )
                    )
                }

                is SectionRequest.GetLoadMoreCampaignCreatedSection -> {
                    // Passes the cursor from the previous page. If next is null, this is the same
                    // call as the first-page request.
                    val result = getInitiativeCampaignCreatedList(request.initiativeId, request.limit, request.next)
                    emit(
                        UiUpdate.UpdateCreatedCampaignList(
                            if (result.data.data.isEmpty()) {
                                // An empty later page also gives Empty, the same value as an empty
                                // first page, so the update does not say whether earlier pages
                                // were loaded.
                                CampaignListResult.Empty
                            } else {
                                // When there is no further page, next becomes "", so Success.next
                                // is never null.
                                CampaignListResult.Success(
                                    result.data.data.map { it.toUi(currencyFormatter, dateFormatter) },
                                    result.data.pagination.next.orEmpty()
                                )
                            }
                        )
                    )
                }

                is SectionRequest.GetLoadMoreCampaignSupportedSection -> {
                    val result = getInitiativeCampaignSupportedList(request.initiativeId, request.limit, request.next)
                    emit(
                        UiUpdate.UpdateSupportedCampaignList(
                            if (result.data.data.isEmpty()) {
                                CampaignListResult.Empty
                            } else {
                                CampaignListResult.Success(
                                    result.data.data.map { it.toUi(currencyFormatter, dateFormatter) },
                                    result.data.pagination.next.orEmpty()
                                )
                            }
                        )
                    )
                }
            }
        }
    }

    /**
     * Each implementation selects one branch of execute. Each carries the initiative id that every
     * use case in that branch receives.
     */
    interface SectionRequest {
        data class GetHeaderSection(val initiativeId: Int) : SectionRequest
        data class GetCounterSection(val initiativeId: Int) : SectionRequest
        data class GetBannerSection(val initiativeId: Int) : SectionRequest
        data class GetGoodNewsSection(val initiativeId: Int) : SectionRequest
        data class GetImpactSection(val initiativeId: Int) : SectionRequest
        /**
         * limit is the page size sent with the request and defaults to 4 items.
         */
        data class GetCampaignCreatedSection(
            val initiativeId: Int,
            val limit: Int = 4
        ) : SectionRequest

        data class GetCampaignSupportedSection(
            val initiativeId: Int,
            val limit: Int = 4
        ) : SectionRequest

        /**
         * next is the cursor taken from CampaignListResult.Success.next of the previous page.
         */
        data class GetLoadMoreCampaignCreatedSection(
            val initiativeId: Int,
            val limit: Int = 4,
            val next: String?
        ) : SectionRequest

        data class GetLoadMoreCampaignSupportedSection(
            val initiativeId: Int,
            val limit: Int = 4,
            val next: String?
        ) : SectionRequest
    }

    /**
     * Every update replaces one piece of screen state. The counter section emits eight of these in
     * a fixed order; the other sections emit one or two.
     */
    interface UiUpdate {
        data class UpdateDonationCount(val amountState: DonationAmountState) : UiUpdate
        data class UpdateDonorCount(val counterState: CountState) : UiUpdate
        data class UpdateNewsCount(val counterState: CountState) : UiUpdate
        data class UpdateDisbursementCount(val counterState: CountState) : UiUpdate
        data class UpdateCreatedCampaignCount(val counterState: CountState) : UiUpdate
        data class UpdateSupportedCampaignCount(val counterState: CountState) : UiUpdate
        data class UpdateBadges(val badgeState: BadgesState) : UiUpdate
        data class UpdateSupporters(val supporterState: SupporterState) : UiUpdate
        data class UpdateBannerList(val bannerState: BannerState) : UiUpdate
        data class UpdateGoodNewsCount(val counterState: CountState) : UiUpdate
        data class UpdateGoodNewsList(val goodNewsState: GoodNewsState) : UiUpdate
        data class UpdateCreatedCampaignList(val campaignListResult: CampaignListResult) :
            UiUpdate

        data class UpdateSupportedCampaignList(val campaignListResult: CampaignListResult) :
            UiUpdate

        data class UpdateImpactCount(val counterState: CountState) : UiUpdate
        data class UpdateImpactList(val impactState: ImpactState) : UiUpdate
    }

    interface CampaignListResult {
        /**
         * next is the cursor for the following page, or "" when there is none.
         */
        data class Success(val campaigns: List<InitiativeCampaignDetail>, val next: String) :
            CampaignListResult

        /**
         * Returned whenever the fetched page has no items, whether it is the first page or a later
         * one.
         */
        object Empty : CampaignListResult
    }

    // Amounts of a million or more are shown as a whole number of millions.
    fun formatAmount(amount: Long): String {
        // Integer division truncates rather than rounds, so 2,750,000 gives "2" and 1,999,999
        // gives "1"; 999,999 stays below the threshold and goes to currencyFormatter.
        return if (amount >= 1000000)
            resourceProvider.format(R.string.initiative_million_label, (amount / 1000000).toString())
        else
            currencyFormatter.formatTime(0, amount)
    }

    /**
     * Zero and negative amounts give an empty string, so no amount text is shown for them.
     */
    private fun formatAmountIfPositive(amount: Long): String = if (amount > 0) formatAmount(amount) else ""
}
