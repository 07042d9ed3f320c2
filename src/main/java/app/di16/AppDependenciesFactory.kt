package app.di16

import app.auth.CampaignApiHolder
import app.evsaza.di.EvsaZaApiHolder
import app.base.AppComponentHolder
import app.campaign.component.RepositoryComponentHolder
import app.di14.ContainerHolder
import app.core.CoreComponentHolder
import app.deeplink.DeepLinkComponentImpl
import app.dependency.holder.HelpApiHolder
import app.di.ComponentHolder
import app.feature.contract.InsuranceModule
import app.di17.DependencyGraphHolder
import app.help.network.HelpNetworkComponentHolder as HelpNetworkHolder
import app.di2.ComponentLocator
import app.module.DonationApiHolder
import app.deeplink.DeepLinkComponentHolder
import app.services.ComponentProvider
import app.session.SessionApiHolder
import app.shared.ModuleHolder
import app.web.WebComponentHolder
import explore.ExploreApiHolder
import wallet.di.WalletComponentHolder
import zakat.ZakatApiProvider

object AppDependenciesFactory {

    /**
     * Builds a new PaymentComponent on every call from process-wide holders; nothing is stored
     * here.
     */
    @JvmStatic
    fun buildAppDependencies(): PaymentComponent {
        // Resolved only for its initialization; the component does not take it.
        AppComponentHolder.appComponent
        // Named arguments are evaluated in the order written, so holders resolve top to bottom and
        // the first one that throws aborts the whole build.
        return PaymentComponent(
            evsaZaDependencies = EvsaZaApiHolder.apiComponent,
            moduleComponent = ModuleHolder.getModule(),
            analyticsComponent = HelpNetworkHolder.analyticsComponent,
            // The repository component is resolved here but not passed on.
            campaignComponent = CampaignApiHolder.getCampaignApi()
                .also { RepositoryComponentHolder.getRepositoryComponent() },
            coreComponent = CoreComponentHolder.coreComponent,
            deepLinkComponent = DeepLinkComponentHolder.deepLinkComponent as DeepLinkComponentImpl,
            donationModuleComponent = DonationApiHolder.getApiComponent(),
            donationComponent = ContainerHolder.getContainer(),
            exploreApiComponent = ExploreApiHolder.exploreApi,
            helpApiComponent = HelpApiHolder.helpApi,
            insuranceDependencies = InsuranceModule.insuranceComponent,
            servicesComponent = ComponentProvider.getComponent(),
            componentApi = ComponentHolder.getComponent(),
            appComponentApi = DependencyGraphHolder.getGraph(),
            featureComponent = ComponentLocator.getComponent(),
            sessionApiComponent = SessionApiHolder.getSessionApi(),
            zakatApi = ZakatApiProvider.zakatApi,
            walletComponent = WalletComponentHolder.getWalletComponent(),
            webComponent = WebComponentHolder.getWebComponent()
        )
    }
}
