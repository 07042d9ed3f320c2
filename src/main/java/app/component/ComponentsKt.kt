package app.component

import analytics.AnalyticsApiHolder
import app.auth.CampaignApiHolder
import app.campaign.component.RepositoryComponentHolder
import app.component4.AppGraphHolder
import app.di11.ComponentProvider
import app.di13.ComponentsHolder
import app.di14.ContainerHolder
import app.di17.DependencyGraphHolder
import app.di2.ComponentLocator
import app.extension.ExtensionApiHolder
import app.feature.FeatureApiHolder
import app.help.network.AnalyticsComponentHolder
import app.inbox.callback.InboxComponentHolder
import app.islamic.IslamicApiProvider
import app.module.ModuleApiHolder
import app.payment.di.PaymentComponentProvider
import app.personalization2.PersonalizationComponentHolder
import app.player.contract.HomeApiProvider
import app.service.ServiceApiHolder
import app.mimezo.MimezoApiHolder
import app.core.di.CoreComponentHolder
import explore.ExploreApiHolder
import app.deeplink.DeepLinkComponentHolder
import search.SearchApiHolder
import video.api.locator.VideoApiHolder
import wallet.di.WalletComponentHolder
import zakat.ZakatApiProvider

/**
 * Collects each API from its holder and passes them to a new HomeComponent; nothing is cached
 * between calls.
 */
fun buildAppComponent(): HomeComponent {
    val analyticsComponent = AnalyticsComponentHolder.analyticsComponent
    val analyticsApi = AnalyticsApiHolder.api
    val repositoryApi = RepositoryComponentHolder.api
    val campaignApi = CampaignApiHolder.api
    val coreComponent = CoreComponentHolder.coreComponent
    val deepLinkComponent = DeepLinkComponentHolder.deepLinkComponent
    // Read but not passed to the component.
    ServiceApiHolder.api
    val exploreApi = ExploreApiHolder.api
    val homeApi = HomeApiProvider.api
    val islamicApi = IslamicApiProvider.api
    val appGraphApi = AppGraphHolder.api
    val providerApi = ComponentProvider.api
    val componentsApi = ComponentsHolder.api
    val inboxApi = InboxComponentHolder.api
    val containerApi = ContainerHolder.api
    val dependencyGraphApi = DependencyGraphHolder.api
    val locatorApi = ComponentLocator.api
    val featureApi = FeatureApiHolder.api
    val moduleApi = ModuleApiHolder.api
    val paymentApi = PaymentComponentProvider.api
    val personalizationApi = PersonalizationComponentHolder.api
    val searchApi = SearchApiHolder.api
    // Read but not passed to the component.
    ExtensionApiHolder.api
    val mimezoApi = MimezoApiHolder.api
    val videoApi = VideoApiHolder.api
    val walletApi = WalletComponentHolder.api
    val zakatApi = ZakatApiProvider.api
    // Arguments are positional, and campaignApi goes before repositoryApi, unlike the read order
    // above, so keep this list in step with HomeComponent's parameters.
    return HomeComponent(
        analyticsComponent,
        analyticsApi,
        campaignApi,
        repositoryApi,
        coreComponent,
        deepLinkComponent,
        exploreApi,
        homeApi,
        inboxApi,
        islamicApi,
        appGraphApi,
        providerApi,
        componentsApi,
        containerApi,
        dependencyGraphApi,
        locatorApi,
        featureApi,
        moduleApi,
        paymentApi,
        personalizationApi,
        searchApi,
        mimezoApi,
        videoApi,
        walletApi,
        zakatApi,
    )
}
