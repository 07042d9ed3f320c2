package app.campaign.component

import app.di6.ServiceProviderFactory
import app.campaign.module.CampaignServiceModule
import app.campaign.remote.CampaignRemoteDataSourceImpl
import app.campaign.remote.ServiceFactory as CampaignRemoteDataSourceImplFactory
import app.di10.DependencyProvider
import javax.inject.Provider
import app.common.util.CommonUtils
import appconfig.AppConfig
import app.text.provider.TextProvider
import com.alvitec.android.web.WebViewModel

// switching_field selects which binding get() provides.
class RemoteDataSourceProvider : DependencyProvider<Any> {
    val switching_field: Int
    val provider: Provider<*>
    val dependency: Any

    /**
     * Case 1: provider must yield a TextProvider, and accounts must be a Provider yielding an
     * AppConfig, or get() throws ClassCastException.
     */
    constructor(provider: Provider<*>, accounts: ServiceProviderFactory) {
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
     * Every non-zero value falls through and builds a new WebViewModel on each call. Case 0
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
        val textProvider: TextProvider = provider.get() as TextProvider
        val appConfig: AppConfig = (dependency as Provider<*>).get() as AppConfig
        return WebViewModel(textProvider, appConfig)
    }
}
