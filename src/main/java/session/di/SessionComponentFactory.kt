/*
 * Builds a SessionComponent from the singleton holders that hold each dependency. Each argument is
 * read at call time, so every holder must be ready before create is called.
 */
package session.di

import app.auth.CampaignApiHolder
import app.auth.CampaignDetail
import app.deeplink.DeepLinkComponentHolder
import app.di.ComponentHolder
import app.di17.DependencyGraphHolder
import app.di2.ComponentLocator
import app.help.network.AnalyticsComponentHolder
import app.inbox.data.OnBoardingComponentHolder
import app.injection2.CacheModule
import app.personalization2.PersonalizationComponentHolder
import app.personalization2.SessionProvider
import app.core.di.CoreComponentHolder
import app.di.component.WalletComponentHolder as WalletComponentHolderOld
import wallet.di.WalletComponentHolder

object SessionComponentFactory {

    /**
     * The two casts throw ClassCastException if the held API or component has a different type.
     * Reading a lazy's value forces its initialization during this call.
     */
    @JvmStatic
    fun create(): SessionComponent {
        // Each call builds a new SessionComponent from whatever the holders hold now. The
        // arguments are positional, so their order must match the constructor.
        return SessionComponent(
            AnalyticsComponentHolder.analyticsComponent,
            CampaignApiHolder.campaignApi as CampaignDetail,
            CoreComponentHolder.coreComponent,
            DeepLinkComponentHolder.deepLinkComponent,
            OnBoardingComponentHolder.onBoardingApiComponent.value,
            ComponentHolder.getComponent(),
            PersonalizationComponentHolder.componentLazy.value as SessionProvider,
            DependencyGraphHolder.getGraph(),
            CacheModule.cache.value,
            ComponentLocator.getComponent(),
            WalletComponentHolderOld.getWalletComponent(),
            WalletComponentHolder.get(),
            app.core.di2.CoreComponentHolder.getCoreComponent()
        )
    }
}
