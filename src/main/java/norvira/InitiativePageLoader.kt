package norvira

import com.alvitec.android.campaign.api.model.InitiativePageIdentifier
import interactor.GetInitiativePageById
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import model.Initiative
import app.campaign.screen.CampaignScreenState
import app.common.usecase.SuspendInvoker

/**
 * Of all InitiativePageAction types, execute only ever emits UpdateInitiativeData.
 */
class InitiativePageLoader constructor(
    val ioDispatcher: CoroutineDispatcher,
    val getInitiativePageById: GetInitiativePageById
) : SuspendInvoker<InitiativePageRequest, InitiativePageAction>() {

    interface InitiativePageAction {
        data class LoadHeaderSection(val initiativeId: Int) : InitiativePageAction
        data class LoadBannerSection(val initiativeId: Int) : InitiativePageAction
        data class LoadCounterSection(val initiativeId: Int) : InitiativePageAction
        data class LoadCampaignSupportedSection(val initiativeId: Int) : InitiativePageAction
        data class LoadCampaignCreatedSection(val initiativeId: Int) : InitiativePageAction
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

    interface InitiativePageRequest {
        data class GetInitiativePage(val initiativePageIdentifier: InitiativePageIdentifier) : InitiativePageRequest
    }

    override suspend fun execute(request: InitiativePageRequest?): Flow<InitiativePageAction> {
        // A null request throws IllegalArgumentException as soon as execute is called, before any
        // flow exists.
        val params = requireNotNull(request)
        // The flow is cold: the page is fetched again each time the flow is collected, not when
        // execute returns.
        return flow {
            // Any other InitiativePageRequest type produces a flow that completes without
            // emitting.
            if (params is InitiativePageRequest.GetInitiativePage) {
                emit(InitiativePageAction.UpdateInitiativeData(getInitiativePageById(params.initiativePageIdentifier)))
            }
        }
    }
}
