/*
 * Builds a HomeComponent by reading one dependency from each of many holder objects and passing
 * them all to its constructor. Holders differ in shape: some expose Lazy values whose value
 * property is forced here, some plain properties, some getter functions, and one dependency comes
 * from a factory built on the spot. Two of the values are cast to narrower types before use. Every
 * call reads the holders again rather than caching a HomeComponent.
 */
@file:JvmName("ComponentsKt")

package app.component

import analytics.AnalyticsApiHolder
import app.auth.CampaignApiHolder
import app.auth.CampaignDetail
import app.campaign.component.RepositoryComponentHolder
import app.component4.AppGraphHolder
import app.di11.ComponentProvider
import app.di17.DependencyGraphHolder
import app.di2.ComponentLocator
import app.feature.registry.PrayerModuleFactory
import app.help.network.AnalyticsComponentHolder
import app.inbox.callback.InboxComponentHolder
import app.islamic.IslamicApiProvider
import app.payment.di.PaymentComponentProvider
import app.personalization2.PersonalizationComponentHolder
import app.personalization2.SessionProvider
import app.player.contract.HomeApiProvider
import app.mimezo.MimezoApiHolder
import app.core.di.CoreComponentHolder
import explore.ExploreApiHolder
import app.deeplink.DeepLinkComponentHolder
import search.SearchApiHolder
import video.api.locator.VideoApiHolder
import wallet.di.WalletComponentHolder
import zakat.ZakatApiProvider

/**
 * Reads run top to bottom, so on a first call the Lazy initializers behind the .value reads fire
 * in this order; moving lines changes that order.
 */
fun buildAppComponent(): HomeComponent {
    val analyticsComponent = AnalyticsComponentHolder.analyticsComponent
    val analyticsApi = AnalyticsApiHolder.api
    val repositoryApi = RepositoryComponentHolder.lazyRepositoryComponent.value
    // The as cast throws ClassCastException if the holder's campaignApi is not a CampaignDetail.
    val campaignApi = CampaignApiHolder.campaignApi as CampaignDetail
    val coreComponent = CoreComponentHolder.coreComponent
    val deepLinkComponent = DeepLinkComponentHolder.deepLinkComponent
    val exploreApi = ExploreApiHolder.exploreApi.value
    val homeApi = HomeApiProvider.homeApi
    val insuranceRepositoryApi = app.insurance.di.ComponentHolder.componentLazy.value
    // Unlike its neighbours, this is not read from a holder: a new PrayerModuleFactory is
    // constructed and its create() is run on every call.
    val prayerApi = PrayerModuleFactory().create()
    val islamicApi = IslamicApiProvider.islamicApi.value
    val inboxApi = InboxComponentHolder.inboxApiComponent.value
    val providerApi = ComponentProvider.api.value
    val paymentApi = PaymentComponentProvider.component
    // Same cast rule as campaignApi: this fails at runtime unless the lazy value is a
    // SessionProvider.
    val personalizationApi = PersonalizationComponentHolder.componentLazy.value as SessionProvider
    val dependencyGraphApi = DependencyGraphHolder.getGraph()
    val searchApi = SearchApiHolder.searchApi.value
    val mimezoApi = MimezoApiHolder.api.value
    val appGraphApi = AppGraphHolder.appGraph.value
    val locatorApi = ComponentLocator.getComponent()
    val videoApi = VideoApiHolder.videoApiComponent
    val walletApi = WalletComponentHolder.get()
    // Fully qualified because WalletComponentHolder from wallet.di is already imported under that
    // simple name.
    val featureApi = app.di.component.WalletComponentHolder.getWalletComponent()
    // Fully qualified to avoid clashing with the imported app.core.di.CoreComponentHolder.
    val webApi = app.core.di2.CoreComponentHolder.getCoreComponent()
    val zakatApi = ZakatApiProvider.zakatApi.value
    // Arguments are positional: keep this list in step with HomeComponent's parameters.
    return HomeComponent(
        analyticsComponent,
        analyticsApi,
        repositoryApi,
        campaignApi,
        coreComponent,
        deepLinkComponent,
        exploreApi,
        homeApi,
        insuranceRepositoryApi,
        prayerApi,
        islamicApi,
        inboxApi,
        providerApi,
        paymentApi,
        personalizationApi,
        dependencyGraphApi,
        searchApi,
        mimezoApi,
        appGraphApi,
        locatorApi,
        videoApi,
        walletApi,
        featureApi,
        webApi,
        zakatApi,
    )
}
