/*
 * Each create() call reads ten components from global holders and builds a new EvsaZaComponent
 * from them; nothing is cached here. The holders are read in one order and passed in the
 * constructor's order, which differs. Two values are narrowed with casts on the way in.
 */
package app.evsaza.di2

import app.auth.CampaignApiHolder as AuthComponentHolder
import app.evsaza.di.EvsaZaApiHolder
import app.di14.ContainerHolder
import app.deeplink.DeepLinkComponentHolder
import app.deeplink2.DeepLinkComponentImpl
import app.di2.ComponentLocator
import app.shared.ModuleHolder as AppComponentHolder
import app.help.network.HelpNetworkComponentHolder as ComponentRegistry
import app.core.di.CoreComponentHolder
import app.di.component.WalletComponentHolder as PlatformComponentHolder
import wallet.di.WalletComponentHolder

/**
 * Creates the EvsaZaComponent from the components it depends on.
 */
object EvsaZaFeatureFactory {
    @JvmStatic
    fun create(): EvsaZaComponent {
        val apiService = EvsaZaApiHolder.apiComponent
        val app = AppComponentHolder.getModule()
        // The cast throws ClassCastException if campaignApi is not a CampaignDetail.
        val authService = AuthComponentHolder.campaignApi as app.auth.CampaignDetail
        val coreService = CoreComponentHolder.coreComponent
        val deepLinkService = DeepLinkComponentHolder.deepLinkComponent
        val donationAnalyticsService = ContainerHolder.getContainer()
        // Two different holders both have getWalletComponent. The one from wallet.di gives
        // walletService, and the one imported as PlatformComponentHolder gives platformService.
        val walletService = WalletComponentHolder.getWalletComponent()
        val platformService = PlatformComponentHolder.getWalletComponent()
        val analyticsService = ComponentRegistry.analyticsComponent
        val serviceLocatorService = ComponentLocator.getComponent()
        // Arguments follow the EvsaZaComponent constructor's order, not the read order above.
        // deepLinkService is narrowed to DeepLinkComponentImpl here, so any other implementation
        // in DeepLinkComponentHolder throws ClassCastException.
        return EvsaZaComponent(
            analyticsService,
            apiService,
            app,
            authService,
            coreService,
            donationAnalyticsService,
            deepLinkService as DeepLinkComponentImpl,
            serviceLocatorService,
            platformService,
            walletService,
        )
    }
}
