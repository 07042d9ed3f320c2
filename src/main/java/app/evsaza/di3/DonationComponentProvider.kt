package app.evsaza.di3

import app.auth.CampaignApiHolder
import app.evsaza.di.EvsaZaApiHolder
import app.component4.AppComponent
import app.component4.AppGraphHolder
import app.dependency.holder.DependencyHolder
import app.dependency.holder.HelpApiHolder
import app.di.ComponentHolder
import app.di11.ComponentProvider
import app.di14.ContainerHolder
import app.di2.ComponentLocator
import app.feature.contract.InsuranceModule
import app.feature.contract.ScreenDependencies
import app.help.network.AnalyticsComponentHolder
import app.module.DonationApiHolder
import app.payment.di.PaymentComponentProvider
import app.player.contract.DataSourceProvider
import app.player.contract.HomeApiProvider
import app.mimezo.FeatureDependencies
import app.mimezo.MimezoApiHolder
import app.core.di.CoreComponentHolder
import app.deeplink2.DeepLinkComponent
import explore.ExploreApiComponent
import explore.ExploreApiHolder
import modifier.BorderModifier
import priceupdate.PriceUpdateComponentHolder
import wallet.di.WalletComponentHolder
import walletmain.WalletMainComponentHolder
import zaldetro.DonationViewModelFactory

object DonationComponentProvider {
    /**
     * Returns a new factory on each call, reading every holder at that moment in the order listed;
     * the arguments are positional, in the order of the factory's constructor.
     * Each `as` cast throws ClassCastException if its holder yields a different type, so a wrong
     * holder fails here, not later in the view model. Several holders are read through api.value,
     * while others use getComponent(); the factory receives whatever each returns.
     */
    @JvmStatic
    fun create(): DonationViewModelFactory = DonationViewModelFactory(
        AnalyticsComponentHolder.analyticsComponent,
        EvsaZaApiHolder.apiComponent,
        CampaignApiHolder.campaignApi,
        CoreComponentHolder.coreComponent,
        BorderModifier.deepLinkComponent as DeepLinkComponent,
        DonationApiHolder.apiComponent,
        ContainerHolder.getContainer(),
        ExploreApiHolder.exploreApi.value,
        HelpApiHolder.api.value as DependencyHolder,
        HomeApiProvider.api.value as DataSourceProvider,
        InsuranceModule.api.value as ScreenDependencies,
        ComponentProvider.getComponent(),
        ComponentHolder.getComponent(),
        PaymentComponentProvider.component,
        MimezoApiHolder.api.value as FeatureDependencies,
        AppGraphHolder.component.value as AppComponent,
        ComponentLocator.getComponent(),
        WalletComponentHolder.getComponent(),
        PriceUpdateComponentHolder.getComponent(),
        WalletMainComponentHolder.getComponent()
    )
}
