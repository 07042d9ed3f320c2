/*
 * Turns one section request for an initiative into a cold flow of screen updates. execute picks a
 * branch by request type, calls the matching use cases with the initiative id, maps each result
 * type to a screen state through the private state helpers, and emits one update per call. The
 * counter section emits eight updates, the header two, and every other section one. The amount
 * helpers share the string resources and currency formatter, and the list helpers share the date
 * formatter and item mapper.
 */
package norvira

import app.campaign.model2.InitiativeCampaignDetail
import app.campaign.model2.BadgesStateNone
import app.campaign.model2.BannerStateNone
import app.campaign.model2.CountStateNone
import app.campaign.model2.CountStateSuccess
import app.campaign.model2.DonationAmountEmpty
import app.campaign.model2.DonationAmountResult
import app.campaign.model2.DonationAmountSuccess
import app.campaign.model2.InitiativeAmountResultError
import app.campaign.model2.InitiativeBadgesResultError
import app.campaign.model2.InitiativeBadgesResultSuccess
import app.campaign.model2.InitiativeBannersResult
import app.campaign.model2.InitiativeBannersResultError
import app.campaign.model2.InitiativeBannersResultSuccess
import app.campaign.model2.InitiativeCampaignListResult
import app.campaign.model2.InitiativeCampaignListSuccess
import app.campaign.model2.InitiativeCountResult
import app.campaign.model2.InitiativeCountResultError
import app.campaign.model2.InitiativeGoodNewsLoading
import app.campaign.model2.InitiativeGoodNewsResult
import app.campaign.model2.InitiativeGoodNewsResultEmpty
import app.campaign.model2.InitiativeGoodNewsResultError
import app.campaign.model2.InitiativeGoodNewsResultSuccess
import app.campaign.model2.InitiativeImpactsLoading
import app.campaign.model2.InitiativeImpactsResult
import app.campaign.model2.InitiativeImpactsResultEmpty
import app.campaign.model2.InitiativeImpactsResultError
import app.campaign.model2.InitiativeImpactsResultSuccess
import app.campaign.model2.InitiativeSupportersLoading
import app.campaign.model2.InitiativeSupportersResult
import app.campaign.model2.InitiativeSupportersResultError
import app.campaign.model2.InitiativeSupportersResultSuccess
import app.datetime.DateFormat
import java.util.TimeZone
import app.campaign.screen2.CampaignScreenState.Banner.BannerState
import app.campaign.screen2.CampaignScreenState.CountState
import app.campaign.screen2.CampaignScreenState.Counter2.DonationAmountState
import app.campaign.screen2.CampaignScreenState.GoodNews.GoodNewsState
import app.campaign.screen2.CampaignScreenState.Header.BadgesState
import app.campaign.screen2.CampaignScreenState.Header.SupporterState
import app.campaign.screen2.CampaignScreenState.Impact.ImpactState
import kotlinx.coroutines.CoroutineDispatcher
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

/**
 * Each use case is held under the name of the value it loads, and its declared type is not always
 * the obvious match, so check the property name, not the type, when rewiring a section. Only
 * execute reads the use cases.
 */
class GetInitiativeDetailViewModel(
    private val ioDispatcher: CoroutineDispatcher,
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
) : SuspendInvoker<GetInitiativeDetailViewModel.SectionRequest, Flow<GetInitiativeDetailViewModel.UiUpdate>>() {

    /**
     * The returned flow does no work until it is collected, and it repeats every use case call on
     * each new collection.
     */
    override suspend fun execute(params: SectionRequest?): Flow<UiUpdate> {
        // A null request throws IllegalArgumentException right away from execute, before any flow
        // exists, not later during collection.
        val request = requireNotNull(params)
        // Inside the builder the calls run one after another in emission order, so the collector
        // gets each update as soon as its own call returns. If a call throws, the exception ends
        // the flow and the updates after it in that branch are never emitted.
        return flow {
            // SectionRequest is a plain interface, so this when is not checked for completeness; a
            // request type with no branch here gives a flow that completes without emitting. The
            // first-page list requests pass a null cursor, while the load-more requests pass their
            // next value.
            when (request) {
                is SectionRequest.GetCounterSection -> {
                    // The donation amount is the only counter that goes through
                    // donationAmountState. The seven counters below all share countState, and the
                    // news count is loaded by the use case held as getInitiativeUpdateCount.
                    emit(UiUpdate.UpdateDonationCount(donationAmountState(getInitiativeDonationAmount(request.initiativeId))))
                    emit(UiUpdate.UpdateDonorCount(countState(getInitiativeDonorCount(request.initiativeId))))
                    emit(UiUpdate.UpdateNewsCount(countState(getInitiativeUpdateCount(request.initiativeId))))
                    emit(UiUpdate.UpdateDisbursementCount(countState(getInitiativeDisbursementCount(request.initiativeId))))
                    emit(UiUpdate.UpdateCreatedCampaignCount(countState(getInitiativeCampaignCreatedCount(request.initiativeId))))
                    emit(UiUpdate.UpdateSupportedCampaignCount(countState(getInitiativeCampaignSupportedCount(request.initiativeId))))
                    emit(UiUpdate.UpdateGoodNewsCount(countState(getInitiativeGoodNewsCount(request.initiativeId))))
                    emit(UiUpdate.UpdateImpactCount(countState(getInitiativeImpactCount(request.initiativeId))))
                }

                is SectionRequest.GetHeaderSection -> {
                    // Badges are always emitted before supporters, and each gets its own update,
                    // so the header can fill in one part at a time.
                    emit(UiUpdate.UpdateBadges(badgesState(getInitiativeBadge(request.initiativeId))))
                    emit(UiUpdate.UpdateSupporters(supporterState(getInitiativeSupporter(request.initiativeId))))
                }

                is SectionRequest.GetBannerSection ->
                    emit(UiUpdate.UpdateBannerList(bannerState(getInitiativeBanner(request.initiativeId))))

                is SectionRequest.GetGoodNewsSection ->
                    emit(UiUpdate.UpdateGoodNewsList(goodNewsState(getInitiativeGoodNewsList(request.initiativeId))))

                is SectionRequest.GetImpactSection ->
                    emit(UiUpdate.UpdateImpactList(impactState(getInitiativeImpact(request.initiativeId, IMPACT_LIMIT, null))))

                is SectionRequest.GetCampaignCreatedSection -> emit(
                    UiUpdate.UpdateCreatedCampaignList(
                        campaignListResult(getInitiativeCampaignCreatedList(request.initiativeId, request.limit, null))
                    )
                )

                is SectionRequest.GetCampaignSupportedSection -> emit(
                    UiUpdate.UpdateSupportedCampaignList(
                        campaignListResult(getInitiativeCampaignSupportedList(request.initiativeId, request.limit, null))
                    )
                )

                is SectionRequest.GetLoadMoreCampaignCreatedSection -> emit(
                    UiUpdate.UpdateCreatedCampaignList(
                        campaignListResult(getInitiativeCampaignCreatedList(request.initiativeId, request.limit, request.next))
                    )
                )

                is SectionRequest.GetLoadMoreCampaignSupportedSection -> emit(
                    UiUpdate.UpdateSupportedCampaignList(
                        campaignListResult(getInitiativeCampaignSupportedList(request.initiativeId, request.limit, request.next))
                    )
                )
            }
        }
    }

    // A positive amount is shown formatted; an empty result keeps the counter loading and an
    // error hides it.
    private fun donationAmountState(result: DonationAmountResult): DonationAmountState = when (result) {
        is DonationAmountSuccess -> DonationAmountState.ShowAmount(formatAmountIfPositive(result.amount))
        DonationAmountEmpty -> DonationAmountState.Loading
        is InitiativeAmountResultError -> DonationAmountState.Hidden
    }

    // No count shows the Error counter, while a failed call keeps the counter in Loading.
    private fun countState(result: InitiativeCountResult): CountState = when (result) {
        is CountStateSuccess -> CountState.ShowCounter(result.count, formatAmountIfPositive(result.count))
        // Success keeps the raw count next to its text. A count of 0 still reaches the screen as
        // ShowCounter, but with an empty label.
        CountStateNone -> CountState.Error
        is InitiativeCountResultError -> CountState.Loading
    }

    // No result yet still shows the badge section with zero badges, whereas an error hides it.
    private fun badgesState(result: app.campaign.model2.BadgesState): BadgesState = when (result) {
        BadgesStateNone -> BadgesState.ShowBadges(emptyList())
        is InitiativeBadgesResultError -> BadgesState.Hidden
        is InitiativeBadgesResultSuccess -> BadgesState.ShowBadges(result.badges)
    }

    /**
     * Unlike the other sections, a supporters result that is still loading does not give a Loading
     * state.
     */
    private fun supporterState(result: InitiativeSupportersResult): SupporterState = when (result) {
        // While supporters are loading, the header shows an empty supporter list rather than a
        // loading state.
        InitiativeSupportersLoading -> SupporterState.ShowSupporters(emptyList())
        is InitiativeSupportersResultError -> SupporterState.Hidden
        is InitiativeSupportersResultSuccess -> SupporterState.ShowSupporters(result.supporters)
    }

    // An empty banner list keeps the section loading.
    private fun bannerState(result: InitiativeBannersResult): BannerState = when (result) {
        BannerStateNone -> BannerState.Loading
        is InitiativeBannersResultError -> BannerState.Hidden
        is InitiativeBannersResultSuccess ->
            if (result.banners.isNotEmpty()) BannerState.ShowBannerList(result.banners) else BannerState.Loading
    }

    private fun goodNewsState(result: InitiativeGoodNewsResult): GoodNewsState = when (result) {
        // Only a non-empty success list is passed to mapGoodNews. Loading, empty and empty-success
        // results all leave the section in Loading, and only an error hides it.
        InitiativeGoodNewsLoading, InitiativeGoodNewsResultEmpty -> GoodNewsState.Loading
        is InitiativeGoodNewsResultError -> GoodNewsState.Hidden
        is InitiativeGoodNewsResultSuccess ->
            if (result.goodNews.isNotEmpty()) GoodNewsState.ShowGoodNewsList(initiativeListItemMapper.mapGoodNews(result.goodNews))
            else GoodNewsState.Loading
    }

    // The last update is the first impact's time, read as UTC and shown with its time of day.
    private fun impactState(result: InitiativeImpactsResult): ImpactState = when (result) {
        // The impact section follows the same rules as good news: it shows only a non-empty list,
        // and only an error hides it.
        InitiativeImpactsLoading, InitiativeImpactsResultEmpty -> ImpactState.Loading
        is InitiativeImpactsResultError -> ImpactState.Hidden
        is InitiativeImpactsResultSuccess ->
            if (result.impacts.isNotEmpty()) {
                // The time comes from the first impact in the list as given, since no sorting
                // happens here. If parseInZone returns null, lastUpdate becomes an empty string
                // and the impacts are still shown.
                val lastUpdate = dateFormatter.parseInZone(result.impacts[0].createdAt, TimeZone.getTimeZone("UTC"))
                    ?.let { dateFormatter.formatDate(it, DateFormat.DATE_TIME) }.orEmpty()
                // The whole impact list is mapped, not just the first item that supplied the date.
                ImpactState.ShowImpact(initiativeListItemMapper.mapImpacts(result.impacts), lastUpdate)
            } else ImpactState.Loading
    }

    // An empty page and a failed one both give Empty; Empty carries no cursor. When there is no
    // further page, next is "", so Success.next is never null.
    private fun campaignListResult(result: InitiativeCampaignListResult): CampaignListResult = when (result) {
        is InitiativeCampaignListSuccess ->
            if (result.campaigns.isEmpty()) CampaignListResult.Empty
            else CampaignListResult.Success(result.campaigns, result.next)
        else -> CampaignListResult.Empty
    }

    /**
     * Adding a subtype here also needs a new branch in execute, or that request will emit nothing.
     */
    interface SectionRequest {
        data class GetHeaderSection(val initiativeId: Int) : SectionRequest
        data class GetCounterSection(val initiativeId: Int) : SectionRequest
        data class GetBannerSection(val initiativeId: Int) : SectionRequest
        data class GetGoodNewsSection(val initiativeId: Int) : SectionRequest
        data class GetImpactSection(val initiativeId: Int) : SectionRequest
        /**
         * By default this asks for four campaigns on the first page, with no cursor.
         */
        data class GetCampaignCreatedSection(
            val initiativeId: Int,
            val limit: Int = 4
        ) : SectionRequest

        /**
         * This has the same page-size default as the created section, but execute sends it to the
         * supported-campaign use case.
         */
        data class GetCampaignSupportedSection(
            val initiativeId: Int,
            val limit: Int = 4
        ) : SectionRequest

        /**
         * next is sent to the use case unchanged, so a null next makes this the same call as the
         * first-page created request.
         */
        data class GetLoadMoreCampaignCreatedSection(
            val initiativeId: Int,
            val limit: Int = 4,
            val next: String?
        ) : SectionRequest

        /**
         * This works like the created load-more request, with null next again meaning the first
         * page.
         */
        data class GetLoadMoreCampaignSupportedSection(
            val initiativeId: Int,
            val limit: Int = 4,
            val next: String?
        ) : SectionRequest
    }

    /**
     * Each update carries the state of exactly one screen part, and the collector tells them apart
     * only by type.
     */
    interface UiUpdate {
        data class UpdateDonationCount(val amountState: DonationAmountState) : UiUpdate
        data class UpdateDonorCount(val counterState: CountState) : UiUpdate
        /**
         * This update holds the count loaded by the use case held as getInitiativeUpdateCount.
         */
        data class UpdateNewsCount(val counterState: CountState) : UiUpdate
        data class UpdateDisbursementCount(val counterState: CountState) : UiUpdate
        data class UpdateCreatedCampaignCount(val counterState: CountState) : UiUpdate
        data class UpdateSupportedCampaignCount(val counterState: CountState) : UiUpdate
        data class UpdateBadges(val badgeState: BadgesState) : UiUpdate
        data class UpdateSupporters(val supporterState: SupporterState) : UiUpdate
        data class UpdateBannerList(val bannerState: BannerState) : UiUpdate
        data class UpdateGoodNewsCount(val counterState: CountState) : UiUpdate
        data class UpdateGoodNewsList(val goodNewsState: GoodNewsState) : UiUpdate
        /**
         * First-page and load-more created requests both emit this type, so the update alone does
         * not show whether its list replaces the shown one or adds to it.
         */
        data class UpdateCreatedCampaignList(val campaignListResult: CampaignListResult) :
            UiUpdate

        /**
         * First-page and load-more supported requests share this type in the same way.
         */
        data class UpdateSupportedCampaignList(val campaignListResult: CampaignListResult) :
            UiUpdate

        data class UpdateImpactCount(val counterState: CountState) : UiUpdate
        data class UpdateImpactList(val impactState: ImpactState) : UiUpdate
    }

    /**
     * The list results used here are only Success and Empty.
     */
    interface CampaignListResult {
        /**
         * next is typed non-null, so a page that holds campaigns always carries a cursor string.
         */
        data class Success(val campaigns: List<InitiativeCampaignDetail>, val next: String) :
            CampaignListResult

        object Empty : CampaignListResult
    }

    // Amounts of a million or more are shown as a whole number of millions.
    fun formatAmount(amount: Long): String {
        // The threshold includes one million, and integer division drops the rest. For example,
        // 2500000 gives the million label with "2", and 1999999 gives "1". Anything below 1000000,
        // such as 999999, goes to the currency formatter with a first argument of 0.
        return if (amount >= 1000000)
            resourceProvider.format(R.string.initiative_million_label, (amount / 1000000).toString())
        else
            currencyFormatter.formatTime(0, amount)
    }

    /**
     * Zero and negative amounts give an empty string without calling formatAmount. For example, 0
     * gives "" and 1500 gives the currency text. formatAmount itself is public and applies no such
     * check.
     */
    private fun formatAmountIfPositive(amount: Long): String = if (amount > 0) formatAmount(amount) else ""

    /**
     * Only the impact section reads this constant, and it always asks for the first page with a
     * null cursor.
     */
    private companion object {
        // The impact section asks for the same page size as the impact page.
        const val IMPACT_LIMIT = 10
    }
}
