/*
 * Builds a PersonalizationComponent by pulling each dependency from its global holder or locator
 * and passing them to the constructor. Every value is read when create runs, so each new component
 * gets whatever the holders hold at that moment.
 */
package app.di15

import app.auth.CampaignApiHolder
import app.campaign.component.RepositoryComponentHolder
import app.di17.DependencyGraphHolder
import app.di2.ComponentLocator
import app.help.network.HelpNetworkComponentHolder.analyticsComponent
import app.insurance.di.ComponentHolder
import app.core.di.CoreComponentHolder
import app.deeplink.DeepLinkComponentHolder

internal object AnalyticsComponentProvider {
    fun create(): PersonalizationComponent {
        val provider = analyticsComponent
        // The campaign API is cast to CampaignDetail below, and a value of any other type makes
        // create throw ClassCastException.
        val campignApi = CampaignApiHolder.campaignApi
        val component = RepositoryComponentHolder.repositoryComponent
        val coreComp = CoreComponentHolder.coreComponent
        val deepLinkComp = DeepLinkComponentHolder.deepLinkComponent
        // Resolved for its initialization only; the component does not take it
        ComponentHolder.componentLazy.value
        val orderComp = DependencyGraphHolder.graph.value
        val component2 = ComponentLocator.getComponent()
        return PersonalizationComponent(
            provider,
            campignApi as app.auth.CampaignDetail,
            component,
            coreComp,
            deepLinkComp,
            component2,
            orderComp
        )
    }
}
