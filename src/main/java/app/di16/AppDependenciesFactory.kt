/*
 * Builds a PaymentComponent from nineteen values read from component holders and providers at the
 * moment buildAppDependencies runs. Two further holders are read only for their side effects, and
 * their values are discarded. Three of the values are read through .value before being passed on.
 * The factory keeps no state of its own, so each call repeats the whole resolution from scratch.
 */
package app.di16

import app.auth.CampaignApiHolder
import app.auth.CampaignDetail
import app.evsaza.di.EvsaZaApiHolder
import app.di12.AppComponentHolder
import app.campaign.component.RepositoryComponentHolder
import app.di14.ContainerHolder
import app.core.di.CoreComponentHolder
import app.deeplink2.DeepLinkComponentImpl
import app.dependency.holder.HelpApiHolder
import app.di.ComponentHolder
import app.feature.contract.InsuranceModule
import app.di17.DependencyGraphHolder
import app.help.network.HelpNetworkComponentHolder as HelpNetworkHolder
import app.di2.ComponentLocator
import app.module.DonationApiHolder
import app.deeplink.DeepLinkComponentHolder
import app.di11.ComponentProvider
import app.session.SessionApiHolder
import app.shared.ModuleHolder
import app.core.di2.CoreComponentHolder as WebComponentHolder
import zakat.ZakatDependencies
import explore.ExploreApiHolder
import wallet.di.WalletComponentHolder
import zakat.ZakatApiProvider

/**
 * A stateless singleton. Its only entry point reads global holders, so callers must run it only
 * after those holders can supply their components.
 */
object AppDependenciesFactory {

    @JvmStatic
    fun buildAppDependencies(): PaymentComponent {
        // Resolved only for its initialization; the component does not take it.
        AppComponentHolder.componentLazy.value
        // Arguments are positional and follow PaymentComponent's constructor; the holders resolve
        // top to bottom and the first one that throws aborts the whole build.
        return PaymentComponent(
            EvsaZaApiHolder.apiComponent,
            ModuleHolder.getModule(),
            HelpNetworkHolder.analyticsComponent,
            // The repository component is resolved here but not passed on.
            CampaignApiHolder.campaignApi
                .also { RepositoryComponentHolder.repositoryComponent } as CampaignDetail,
            CoreComponentHolder.coreComponent,
            DeepLinkComponentHolder.deepLinkComponent as DeepLinkComponentImpl,
            DonationApiHolder.apiComponent,
            ContainerHolder.getContainer(),
            ExploreApiHolder.exploreApi.value,
            HelpApiHolder.helpApi,
            InsuranceModule.getComponent(),
            ComponentProvider.component,
            ComponentHolder.getComponent(),
            DependencyGraphHolder.getGraph(),
            SessionApiHolder.sessionApi,
            ComponentLocator.getComponent(),
            ZakatApiProvider.zakatApi.value as ZakatDependencies,
            WalletComponentHolder.getWalletComponent(),
            WebComponentHolder.getCoreComponent()
        )
    }
}
