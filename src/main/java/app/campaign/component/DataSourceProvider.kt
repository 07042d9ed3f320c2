/*
 * Holds one of two bindings, chosen by which constructor runs. The CampaignServiceModule
 * constructor stores the cache factory as case 0. The AppDependencies constructor stores a lambda
 * for the TimeProvider singleton as case 1. get() takes the stored provider's output, casts it to
 * that case's type and checks it for null before returning it.
 */
package app.campaign.component

import app.campaign.cache.CampaignCacheDataSourceImpl as CacheDataSourceImpl
import app.campaign.cache.CampaignCacheFactory as CacheDataSourceImplFactory
import app.campaign.module.CampaignServiceModule
import app.di10.DependencyProvider
import javax.inject.Provider
import app.clock2.TimeProvider
import app.di5.AppDependencies
import app.common.util.CommonUtils

// switching_field selects which binding get() provides.
class DataSourceProvider : DependencyProvider<Any> {
    val switching_field: Int
    val module: Any
    val provider: Provider<*>

    /**
     * Case 0: get() casts the factory's output to CacheDataSourceImpl, so the factory must yield
     * that type or the cast throws ClassCastException.
     */
    constructor(module: CampaignServiceModule, provider: CacheDataSourceImplFactory) {
        this.switching_field = 0
        this.module = module
        this.provider = provider
    }

    constructor(module: AppDependencies) {
        this.switching_field = 1
        this.module = module
        // Every get() in case 1 runs this lambda, which hands back the shared
        // InstanceHolder.INSTANCE and does not build a new TimeProvider.
        this.provider = Provider { TimeProvider.InstanceHolder.INSTANCE }
    }

    /**
     * Only the constructors set switching_field, to 0 or 1. Any value other than 0 falls through
     * to the TimeProvider branch.
     */
    override fun get(): Any {
        when (this.switching_field) {
            0 -> {
                val cacheDataSourceImpl = this.provider.get() as CacheDataSourceImpl
                CommonUtils.checkNonNullProvidesReturn(cacheDataSourceImpl)
                return cacheDataSourceImpl
            }
        }
        val impl = this.provider.get() as TimeProvider
        CommonUtils.checkNonNullProvidesReturn(impl)
        return impl
    }
}
