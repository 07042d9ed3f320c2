package account.di

import analytics4.AnalyticsProviders
import api.ApiComponent
import api.ApiHolder
import app.evsaza.di.EvsaZaApiHolder
import app.evsaza.di.EvsaZaDependencies
import app.di14.ContainerHolder
import app.core.CoreComponentHolder as NetworkCoreComponentHolder
import app.core.NetworkComponent
import app.core.di2.CoreComponentHolder as WebCoreComponentHolder
import app.core.di2.WebComponent
import app.deeplink2.DeepLinkRegistry
import app.dependency.holder.DependencyHolder
import app.dependency.holder.HelpApiHolder
import app.di.ComponentApi
import app.di.ComponentHolder
import app.di.component.FeatureComponent as MainFeatureComponent
import app.di.component.WalletComponentHolder as MainWalletComponentHolder
import app.di.module.AppComponent
import app.donation.DonationModuleHolder
import app.graph.AppComponentApi
import app.di17.DependencyGraphHolder
import app.help.network.HelpNetworkComponentHolder as HelpComponentHolder
import app.inbox.data.OnBoardingComponentHolder
import app.inbox.data.RepositoryHolder
import app.injection2.AppGraphApi
import app.injection2.CacheModule
import app.islamic.FeatureComponent as IslamicFeatureComponent
import app.islamic.IslamicApiProvider
import app.di2.ComponentLocator
import app.locator.FeatureComponent
import app.network.NetworkComponentHolder
import app.payment.di.PaymentComponent
import app.payment.di.PaymentComponentProvider
import app.personalization2.PersonalizationComponentHolder
import app.personalization2.SessionProvider
import app.player.contract.DataSourceProvider
import app.player.contract.HomeApiProvider
import app.session.SessionApiHolder
import app.session.ViewStateSource
import app.di5.CoreComponent
import app.core.di.CoreComponentHolder
import app.listener.BorderModifier
import wallet.di.WalletComponent
import wallet.di.WalletComponentHolder

public object AppComponentFactory {
  /**
   * Reads every dependency from its global holder at call time, in the order written, and returns
   * a new AccountModule on each call.
   */
  public fun createComponent(): AccountModule {
    val componentParent: ApiComponent = ApiHolder.apiComponent
    val analyticsProviders: AnalyticsProviders = HelpComponentHolder.analyticsComponent
    val evsaZaDependencies: EvsaZaDependencies = EvsaZaApiHolder.apiComponent
    // The result is discarded; the holder is still accessed, so any work it does on access still
    // happens.
    DonationModuleHolder.getModule()
    val coreComponent: CoreComponent = CoreComponentHolder.coreComponent
    // The result is discarded, as with the donation module above.
    ContainerHolder.getContainer()
    val deepLinkRegistry: DeepLinkRegistry = BorderModifier.deepLinkComponent
    val islamicFeatureComponent: IslamicFeatureComponent = IslamicApiProvider.islamicApi
    val dataSourceProvider: DataSourceProvider = HomeApiProvider.homeApi
    val dependencyHolder: DependencyHolder = HelpApiHolder.helpApi
    val appComponent: AppComponent = NetworkComponentHolder.networkComponent
    val repositoryHolder: RepositoryHolder = OnBoardingComponentHolder.onBoardingApiComponent
    val paymentComponent: PaymentComponent = PaymentComponentProvider.getComponent()
    val componentApi: ComponentApi = ComponentHolder.getComponent()

    val sessionProvider: SessionProvider = PersonalizationComponentHolder.component

    val appComponentApi: AppComponentApi = DependencyGraphHolder.getGraph()
    val appGraphApi: AppGraphApi = CacheModule.cache.value
    // This is the aliased app.core.CoreComponentHolder, distinct from the app.core.di.CoreComponentHolder
    // read for coreComponent.
    val networkComponent: NetworkComponent = NetworkCoreComponentHolder.coreComponent
    val viewStateSource: ViewStateSource = SessionApiHolder.getSessionApi()
    val featureComponent: FeatureComponent = ComponentLocator.getComponent()
    val walletComponent: WalletComponent = WalletComponentHolder.getWalletComponent()
    // MainWalletComponentHolder is app.di.component's holder, not wallet.di.WalletComponentHolder
    // from the line above.
    val mainFeatureComponent: MainFeatureComponent = MainWalletComponentHolder.getComponent()
    // Another aliased CoreComponentHolder, this one from app.core.web.
    val webComponent: WebComponent = WebCoreComponentHolder.getCoreComponent()
    // Arguments are positional and must follow AccountModule's parameter order, not the fetch
    // order: viewStateSource is passed before networkComponent.
    return AccountModule(
        componentParent,
        analyticsProviders,
        evsaZaDependencies,
        coreComponent,
        deepLinkRegistry,
        islamicFeatureComponent,
        dataSourceProvider,
        dependencyHolder,
        appComponent,
        repositoryHolder,
        paymentComponent,
        componentApi,
        sessionProvider,
        appComponentApi,
        appGraphApi,
        viewStateSource,
        networkComponent,
        featureComponent,
        walletComponent,
        mainFeatureComponent,
        webComponent
    )
  }
}
