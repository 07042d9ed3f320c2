package app.campaign.component

import app.account.di.AccountRepositoryFactory
import app.campaign.module.CampaignServiceModule
import app.campaign.remote.CampaignRemoteDataSourceImpl
import app.campaign.remote.CampaignRemoteDataSourceImplFactory
import app.di10.DependencyProvider
import app.common.provider.Provider
import app.common.util.CommonUtils
import app.web.account.AccountRepository
import app.web.link.LinkHandler
import com.alvitec.android.web.WebLinkResolver

// switching_field selects which binding get() provides.
class RemoteDataSourceProvider : DependencyProvider<Any> {
    val switching_field: Int
    val provider: Provider<*>
    val dependency: Any

    /**
     * Case 1: provider must yield a LinkHandler, and accounts must be a Provider yielding an
     * AccountRepository, or get() throws ClassCastException.
     */
    constructor(provider: DependencyProvider<*>, accounts: AccountRepositoryFactory) {
        this.switching_field = 1
        this.provider = provider
        this.dependency = accounts
    }

    constructor(module: CampaignServiceModule, provider: CampaignRemoteDataSourceImplFactory) {
        this.switching_field = 0
        this.dependency = module
        this.provider = provider
    }

    /**
     * Every non-zero value falls through and builds a new WebLinkResolver on each call. Case 0
     * returns whatever the factory yields.
     */
    override fun get(): Any {
        when (this.switching_field) {
            0 -> {
                val campaignRemoteDataSourceImpl = this.provider.get() as CampaignRemoteDataSourceImpl
                CommonUtils.checkNonNullProvidesReturn(campaignRemoteDataSourceImpl)
                return campaignRemoteDataSourceImpl
            }
        }
        val linkHandler: LinkHandler = provider.get() as LinkHandler
        val accounts: AccountRepository = (dependency as Provider<*>).get() as AccountRepository
        return WebLinkResolver(linkHandler, accounts)
    }
}
