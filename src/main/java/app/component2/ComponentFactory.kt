package app.component2

import app.core.di.CoreComponentHolder
import store.WalletComponentStore
import modifier.BorderModifier
import app.core.di2.CoreComponentHolder as CoreModuleHolder
import app.deeplink2.DeepLinkComponent
import app.di.ComponentHolder
import app.di.component.WalletComponentHolder as ComponentWalletHolder
import app.di2.ComponentLocator
import app.help.network.AnalyticsComponentHolder
import app.payment.di.PaymentComponentProvider
import app.session.SessionApiHolder
import wallet.di.WalletComponentHolder

internal object ComponentFactory {
    /**
     * Each holder read with !! must already be populated; an unset one throws NullPointerException
     * before WalletComponent is built, so those components must be initialised first.
     */
    fun createComponent(): WalletComponent {
        val analyticsComponent = AnalyticsComponentHolder.analyticsComponent
        val coreComponent = CoreComponentHolder.coreComponent
        val deepLinkComponent = BorderModifier.deepLinkComponent
        val component = ComponentLocator.getComponent()!!
        val paymentComponentProvider = PaymentComponentProvider.component
        val sessionApiHolder = SessionApiHolder.getSessionApi()!!
        val walletComponentStore = WalletComponentStore.walletComponent
        val walletComponentHolder = WalletComponentHolder.getWalletComponent()!!
        val componentWalletHolder = ComponentWalletHolder.getWalletComponent()!!
        val coreComponentHolder = CoreModuleHolder.getCoreComponent()!!
        val componentHolder = ComponentHolder.getComponent()!!
        // Arguments are positional and must follow the constructor's order; the cast throws
        // ClassCastException if deepLinkComponent is another type.
        return WalletComponent(
            analyticsComponent, coreComponent, deepLinkComponent as DeepLinkComponent, paymentComponentProvider,
            componentHolder, sessionApiHolder, component, componentWalletHolder,
            walletComponentStore, walletComponentHolder, coreComponentHolder
        )
    }
}
