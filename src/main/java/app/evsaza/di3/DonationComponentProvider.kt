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
import app.deeplink.DeepLinkComponentHolder as BorderModifier
import wallet.di.WalletComponentHolder as PriceUpdateComponentHolder
import app.di.component.WalletComponentHolder
import app.core.di2.CoreComponentHolder as WalletMainComponentHolder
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
        CampaignApiHolder.campaignApi as app.auth.CampaignDetail,
        CoreComponentHolder.coreComponent,
        BorderModifier.deepLinkComponent as DeepLinkComponent,
        DonationApiHolder.apiComponent,
        ContainerHolder.getContainer(),
        ExploreApiHolder.exploreApi.value,
        HelpApiHolder.helpApi,
        HomeApiProvider.homeApi,
        InsuranceModule.getComponent(),
        ComponentProvider.component,
        ComponentHolder.getComponent(),
        PaymentComponentProvider.component,
        MimezoApiHolder.api.value as FeatureDependencies,
        AppGraphHolder.appGraph.value,
        ComponentLocator.getComponent(),
        WalletComponentHolder.getWalletComponent(),
        PriceUpdateComponentHolder.getComponent(),
        WalletMainComponentHolder.getCoreComponent()
    )
}
