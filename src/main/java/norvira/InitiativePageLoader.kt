/*
 * Fetches an initiative page through GetInitiativePage and exposes the result as cold flows.
 * execute(request) turns a GetInitiativePage request into at most one UpdateInitiativeData action.
 * execute(param) pairs the initiative with the starting section states that displayItemsOf builds.
 * Both flows call the use case only when collected, and again on every collection. Any page result
 * that is not an Initiative ends the flow without emitting anything.
 */
package norvira

import campaign.interactor.GetInitiativePage
import com.alvitec.android.campaign.api.model.InitiativeIntentParam
import com.alvitec.android.campaign.api.model.InitiativePageIdentifier
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.campaign.model2.Initiative
import app.campaign.screen2.CampaignScreenState
import app.common.usecase.SuspendInvoker

class InitiativePageLoader constructor(
    val ioDispatcher: CoroutineDispatcher,
    val getInitiativePageById: GetInitiativePage
) : SuspendInvoker<InitiativePageLoader.InitiativePageRequest, Flow<InitiativePageLoader.InitiativePageAction>>() {

    /**
     * Actions for loading the page's sections, paging and updating state; only
     * UpdateInitiativeData is emitted in this class. The interface is not sealed, so a `when` over
     * it needs an else branch.
     */
    interface InitiativePageAction {
        data class LoadHeaderSection(val initiativeId: Int) : InitiativePageAction
        data class LoadBannerSection(val initiativeId: Int) : InitiativePageAction
        data class LoadCounterSection(val initiativeId: Int) : InitiativePageAction
        data class LoadCampaignSupportedSection(val initiativeId: Int) : InitiativePageAction
        data class LoadCampaignCreatedSection(val initiativeId: Int) : InitiativePageAction
        /**
         * next defaults to null and is passed along as given.
         */
        data class LoadMoreCampaignSupportedSection(val initiativeId: Int, val next: String? = null) : InitiativePageAction
        data class LoadMoreCampaignCreatedSection(val initiativeId: Int, val next: String? = null) : InitiativePageAction
        data class LoadImpactSection(val initiativeId: Int) : InitiativePageAction
        data class LoadGoodNewsSection(val initiativeId: Int) : InitiativePageAction
        data class UpdateDisplayItem(val displayItem: CampaignScreenState) : InitiativePageAction
        data class SetupCampaignDisplayItems(val displayItems: List<CampaignScreenState>) : InitiativePageAction
        data class UpdateInitiativeData(val initiative: Initiative) : InitiativePageAction
        object LoadInitialSection : InitiativePageAction
        object RefreshSections : InitiativePageAction
    }

    /**
     * Any request type other than GetInitiativePage makes execute complete without emitting.
     */
    interface InitiativePageRequest {
        data class GetInitiativePage(val initiativePageIdentifier: InitiativePageIdentifier) : InitiativePageRequest
    }

    override suspend fun execute(request: InitiativePageRequest?): Flow<InitiativePageAction> {
        // A null request throws IllegalArgumentException as soon as execute is called, before any
        // flow exists, rather than when the flow is collected.
        val params = requireNotNull(request)
        return flow {
            if (params is InitiativePageRequest.GetInitiativePage) {
                (getInitiativePageById(params.initiativePageIdentifier) as? Initiative)?.let {
                    // The safe cast above drops any result that is not an Initiative, so error or
                    // empty pages emit nothing.
                    emit(InitiativePageAction.UpdateInitiativeData(it))
                }
            }
        }
    }

    /** What InitiativeViewModel shows: the loaded initiative and its sections. */
    data class DisplayInitiative(val initiative: Initiative, val displayItems: List<CampaignScreenState>)

    /**
     * The page in the view model's shape: one DisplayInitiative once the page is an Initiative
     * (an error or empty page emits nothing). Shown sections start Loading, the others Hidden, in
     * the order header, impact, counter, created, banner, good news, supported.
     */
    suspend fun execute(param: InitiativeIntentParam): Flow<DisplayInitiative> = flow {
        /**
         * Calls the use case with the pageIdentifier carried by the intent parameter.
         */
        val result = getInitiativePageById(param.pageIdentifier)
        if (result is Initiative) emit(DisplayInitiative(result, displayItemsOf(result)))
    }

    /**
     * Always returns seven items in a fixed order, so each section sits at a fixed index. The
     * header is always ShowHeader and its badges always start Loading, whatever the flags say.
     */
    private fun displayItemsOf(initiative: Initiative): List<CampaignScreenState> {
        // Hidden sections get a Hidden count, while hidden lists in the helper below become Empty
        // rather than Hidden.
        fun count(shown: Boolean) = if (shown) CampaignScreenState.CountState.Loading else CampaignScreenState.CountState.Hidden
        fun list(shown: Boolean) = if (shown) CampaignScreenState.CampaignListState.Loading else CampaignScreenState.CampaignListState.Empty
        // Example with isShowCampaignCreated false: Counter2 gets isVisible false, a Hidden
        // donation amount and three Hidden counts, and CreatedCampaign becomes (Hidden, Empty).
        return listOf(
            CampaignScreenState.Header(
                CampaignScreenState.Header.HeaderState.ShowHeader(initiative.name, initiative.description,
                    initiative.image, initiative.isShowAvatar, initiative.userName, initiative.userAvatar),
                CampaignScreenState.Header.BadgesState.Loading,
                if (initiative.isShowSupporters) CampaignScreenState.Header.SupporterState.Loading
                else CampaignScreenState.Header.SupporterState.Hidden
            ),
            CampaignScreenState.Impact(count(initiative.isShowImpact),
                if (initiative.isShowImpact) CampaignScreenState.Impact.ImpactState.Loading
                else CampaignScreenState.Impact.ImpactState.Hidden),
            CampaignScreenState.Counter2(
                isVisible = initiative.isShowCampaignCreated,
                donationAmountState = if (initiative.isShowCampaignCreated) CampaignScreenState.Counter2.DonationAmountState.Loading
                else CampaignScreenState.Counter2.DonationAmountState.Hidden,
                donorCountState = count(initiative.isShowCampaignCreated),
                disbursementCountState = count(initiative.isShowCampaignCreated),
                newsCountState = count(initiative.isShowCampaignCreated)
            ),
            CampaignScreenState.CreatedCampaign(count(initiative.isShowCampaignCreated), list(initiative.isShowCampaignCreated)),
            CampaignScreenState.Banner(if (initiative.isShowBanner) CampaignScreenState.Banner.BannerState.Loading
                else CampaignScreenState.Banner.BannerState.Empty),
            CampaignScreenState.GoodNews(count(initiative.isShowGoodNews),
                if (initiative.isShowGoodNews) CampaignScreenState.GoodNews.GoodNewsState.Loading
                else CampaignScreenState.GoodNews.GoodNewsState.Hidden),
            CampaignScreenState.SupportedCampaign(count(initiative.isShowCampaignSupported), list(initiative.isShowCampaignSupported))
        )
    }
}
