package app.zakat.di

import app.auth.CampaignApiHolder
import app.campaign.component.RepositoryComponentHolder
import app.di14.ContainerHolder
import app.di.component.WalletFeatureComponentHolder
import app.help.network.AnalyticsComponentHolder
import app.di2.ComponentLocator
import app.payment.di.PaymentComponentProvider
import app.core.di.CoreComponentHolder
import network.di.NetworkModule
import search.SearchApiHolder
import wallet.di.WalletComponentHolder

object WalletComponentFactory {

    /**
     * Builds a new ZakatComponent on each call. Every dependency is read from its holder at that
     * moment, so the result reflects whatever each holder returns when create() runs.
     */
    fun create(): ZakatComponent =
        ZakatComponent(
            coreComponent = CoreComponentHolder.getCoreComponent(),
            analyticsComponent = AnalyticsComponentHolder.getAnalyticsComponent(),
            campaignApi = CampaignApiHolder.getCampaignApi(),
            repositoryComponent = RepositoryComponentHolder.getRepositoryComponent(),
            donationContainer = ContainerHolder.getContainer(),
            donationFeatureComponent = ComponentLocator.getComponent(),
            walletComponent = WalletComponentHolder.getWalletComponent(),
            networkModule = NetworkModule.getApi(),
            paymentComponent = PaymentComponentProvider.component,
            searchApi = SearchApiHolder.getSearchApi(),
            walletFeatureComponent = WalletFeatureComponentHolder.getWalletFeatureComponent()
        )
}
