/*
 * Builds a ZakatComponent by reading every dependency from its process-wide holder at the moment
 * create() runs. Each holder must therefore be initialized before this is called. Two different
 * WalletComponentHolder classes are used, one of them under an import alias.
 */
package app.zakat.di

import app.auth.CampaignApiHolder
import app.auth.CampaignDetail
import app.campaign.component.RepositoryComponentHolder
import app.di14.ContainerHolder
import app.di.component.WalletComponentHolder as WalletFeatureComponentHolder
import app.help.network.AnalyticsComponentHolder
import app.di2.ComponentLocator
import app.payment.di.PaymentComponentProvider
import app.core.di.CoreComponentHolder
import app.component.NetworkComponentHolder
import search.SearchApiHolder
import wallet.di.WalletComponentHolder

object WalletComponentFactory {

    /**
     * The cast throws ClassCastException if the held campaignApi is not a CampaignDetail.
     */
    fun create(): ZakatComponent =
        ZakatComponent(
            CoreComponentHolder.coreComponent,
            AnalyticsComponentHolder.getAnalyticsComponent(),
            CampaignApiHolder.campaignApi as CampaignDetail,
            RepositoryComponentHolder.repositoryComponent,
            ContainerHolder.getContainer(),
            ComponentLocator.getComponent(),
            PaymentComponentProvider.component,
            WalletComponentHolder.getWalletComponent(),
            NetworkComponentHolder.networkComponent,
            SearchApiHolder.searchApi.value,
            WalletFeatureComponentHolder.getWalletComponent()
        )
}
