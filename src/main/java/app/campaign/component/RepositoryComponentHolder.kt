/*
 * Builds the campaign component once, on the first read of repositoryComponent. It reads its parts
 * from other global holders at that moment and passes them to CampaignComponent with a fresh
 * CampaignServiceModule.
 */
package app.campaign.component

import app.auth.CampaignApiHolder
import app.campaign.module.CampaignServiceModule
import app.help.network.HelpNetworkComponentHolder as ComponentRegistry
import app.di.module.AppComponent as NetworkComponentImpl
import app.component.NetworkComponentHolder
import app.core.di.CoreComponentHolder

object RepositoryComponentHolder {
    val lazyRepositoryComponent: Lazy<AppComponent> =
        lazy {
            // The holders are read only when this lazy block first runs, not when the object
            // loads, so their state at that first read is what is captured.
            val analyticsService = ComponentRegistry.analyticsComponent
            val authService = CampaignApiHolder.campaignApi
            val coreService = CoreComponentHolder.coreComponent
            val localSourceService = ComponentRegistry.cacheComponent
            val networkClient = NetworkComponentHolder.networkComponent
            // The two casts throw ClassCastException if campaignApi is not a CampaignDetail or
            // networkComponent is not a NetworkComponentImpl.
            CampaignComponent(
                CampaignServiceModule(),
                analyticsService,
                authService as app.auth.CampaignDetail,
                coreService,
                localSourceService,
                networkClient as NetworkComponentImpl,
            )
        }

    @JvmStatic
    val repositoryComponent: AppComponent get() = lazyRepositoryComponent.value
}
