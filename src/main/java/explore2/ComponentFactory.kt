package explore2

import app.auth.CampaignApiHolder
import app.evsaza.di.EvsaZaApiHolder
import app.campaign.component.RepositoryComponentHolder
import app.core.CoreComponentHolder
import app.di2.ComponentLocator
import app.help.network.HelpNetworkComponentHolder as NetworkHolder
import app.player.contract.DataSourceProvider

object ComponentFactory {

    @JvmStatic
    fun provideComponent(): ExploreComponent {
        // Holders are read top to bottom, so the first missing one fails before later ones are
        // touched.
        val analyticsComponent = NetworkHolder.analyticsComponent
        val campaignComponent = CampaignApiHolder.component
        // Read only so a missing cache component fails here.
        NetworkHolder.cacheComponent
        val evsaZaComponent = EvsaZaApiHolder.component
        val coreComponent = CoreComponentHolder.coreComponent
        val repositoryComponent = RepositoryComponentHolder.component
        val dataSourceComponent = DataSourceProvider.component.value
        // Read only so a missing feature component fails here.
        ComponentLocator.component
        // Argument order differs from read order; repository goes before core, matching the
        // constructor's parameter order.
        return ExploreComponent(
            analyticsComponent,
            campaignComponent,
            evsaZaComponent,
            repositoryComponent,
            coreComponent,
            dataSourceComponent
        )
    }
}
