package session.di

import app.auth.CampaignApiHolder
import app.core.di2.WebComponentHolder
import app.deeplink2.DeepLinkComponent
import app.di.ComponentHolder
import app.di17.DependencyGraphHolder
import app.di2.ComponentLocator
import app.help.network.AnalyticsComponentHolder
import app.inbox.data.OnBoardingComponentHolder
import app.injection2.CacheModule
import app.personalization2.PersonalizationComponentHolder
import app.core.di.CoreComponentHolder
import modifier.BorderModifier
import wallet.WalletComponentHolderOld
import wallet.di.WalletComponentHolder

object SessionComponentFactory {

    @JvmStatic
    fun create(): SessionComponent {
        // Each call builds a new SessionComponent from whatever the holders hold now. The
        // arguments are positional, so their order must match the constructor. The
        // DeepLinkComponent cast throws ClassCastException if BorderModifier holds another type.
        return SessionComponent(
            AnalyticsComponentHolder.analyticsComponent,
            CampaignApiHolder.campaignApi,
            CoreComponentHolder.coreComponent,
            BorderModifier.deepLinkComponent as DeepLinkComponent,
            OnBoardingComponentHolder.onBoardingApiComponent,
            ComponentHolder.getComponent(),
            PersonalizationComponentHolder.componentLazy.value,
            DependencyGraphHolder.graph,
            CacheModule.cache,
            ComponentLocator.component,
            WalletComponentHolderOld.walletComponent,
            WalletComponentHolder.walletComponent,
            WebComponentHolder.webComponent
        )
    }
}
