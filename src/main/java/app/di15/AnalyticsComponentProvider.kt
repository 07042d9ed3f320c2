package app.di15

import app.auth.CampaignApiHolder
import app.campaign.component.RepositoryComponentHolder
import app.di17.DependencyGraphHolder
import app.di2.ComponentLocator
import app.help.network.HelpNetworkComponentHolder.analyticsComponent
import app.insurance.di.ComponentHolder
import core.coreComponent
import deeplink.deepLinkComponent

internal object AnalyticsComponentProvider {
    /**
     * Each call builds a new PersonalizationComponent. Every holder is read before construction,
     * so all of them must be available when create() runs.
     */
    fun create(): PersonalizationComponent {
        val provider = analyticsComponent
        val campignApi = CampaignApiHolder.campaignApi
        val component = RepositoryComponentHolder.repositoryComponent
        val coreComp = coreComponent
        val deepLinkComp = deepLinkComponent
        // Resolved for its initialization only; the component does not take it
        ComponentHolder.getCuratedListComponent()
        // The dependency graph is passed on as appComponentApi.
        val orderComp = DependencyGraphHolder.graph
        val component2 = ComponentLocator.getComponent()
        return PersonalizationComponent(
            getAnalyticsComponent = provider,
            campaignApi = campignApi,
            repositoryComponent = component,
            coreComponent = coreComp,
            deepLinkComponent = deepLinkComp,
            appComponentApi = orderComp,
            featureComponent = component2
        )
    }
}
