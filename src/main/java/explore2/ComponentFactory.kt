package explore2

import app.auth.CampaignApiHolder
import app.auth.CampaignDetail
import app.evsaza.di.EvsaZaApiHolder
import app.campaign.component.RepositoryComponentHolder
import app.core.di.CoreComponentHolder
import app.di2.ComponentLocator
import app.help.network.HelpNetworkComponentHolder as NetworkHolder
import app.player.contract.HomeApiProvider

object ComponentFactory {

    @JvmStatic
    fun provideComponent(): ExploreComponent {
        // Holders are read top to bottom, so the first missing one fails before later ones are
        // touched.
        val analyticsComponent = NetworkHolder.analyticsComponent
        val campaignComponent = CampaignApiHolder.campaignApi as CampaignDetail
        // Read only so a missing cache component fails here.
        NetworkHolder.cacheComponent
        val evsaZaComponent = EvsaZaApiHolder.apiComponent
        val coreComponent = CoreComponentHolder.coreComponent
        val repositoryComponent = RepositoryComponentHolder.repositoryComponent
        val dataSourceComponent = HomeApiProvider.homeApi
        // Read only so a missing feature component fails here.
        ComponentLocator.getComponent()
        // Argument order differs from read order; evsaZa goes before campaign and repository
        // before core, matching the constructor's parameter order.
        return ExploreComponent(
            analyticsComponent,
            evsaZaComponent,
            campaignComponent,
            repositoryComponent,
            coreComponent,
            dataSourceComponent
        )
    }
}
