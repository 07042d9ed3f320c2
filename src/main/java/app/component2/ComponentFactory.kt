/*
 * Builds a WalletComponent by reading each dependency from its holder singleton and passing them
 * all to the constructor. Four of the holders are read through accessors whose results are
 * asserted non-null. So createComponent must only run after those holders have been populated, or
 * it fails with a NullPointerException.
 */
package app.component2

import app.core.di.CoreComponentHolder
import wallet.api.WalletApiComponentHolder as WalletComponentStore
import app.deeplink.DeepLinkComponentHolder
import app.core.di2.CoreComponentHolder as CoreModuleHolder
import app.di.ComponentHolder
import app.di2.ComponentLocator
import app.help.network.AnalyticsComponentHolder
import app.payment.di.PaymentComponentProvider
import app.session.SessionApiHolder
import wallet.di.WalletComponentHolder

internal object ComponentFactory {
    fun createComponent(): WalletComponent {
        val analyticsComponent = AnalyticsComponentHolder.analyticsComponent
        // coreComponent serves twice: as itself and as the source of the app config argument.
        val coreComponent = CoreComponentHolder.coreComponent
        val deepLinkComponent = DeepLinkComponentHolder.deepLinkComponent
        // The non-null assertion here, and on the three holder reads below, throws if that holder
        // has not yet produced its component.
        val component = ComponentLocator.getComponent()!!
        val paymentComponentProvider = PaymentComponentProvider.component
        val sessionApiHolder = SessionApiHolder.sessionApi
        val walletComponentStore = WalletComponentStore.walletComponent
        val walletComponentHolder = WalletComponentHolder.getWalletComponent()!!
        val coreComponentHolder = CoreModuleHolder.getCoreComponent()!!
        val componentHolder = ComponentHolder.getComponent()!!
        // Arguments are positional and follow the constructor's order, matched by type.
        return WalletComponent(
            analyticsComponent, coreComponent, coreComponent.getAppConfig(), coreComponentHolder,
            componentHolder, sessionApiHolder, component, deepLinkComponent,
            walletComponentStore, walletComponentHolder, paymentComponentProvider
        )
    }
}
