package app.di16

import app.common.provider.Provider
import app.core.CoreComponentHolder
import app.payment.module.PaymentModuleFactory

/**
 * Each get() call builds a new CampaignAction with its own provider; nothing is cached.
 */
class CampaignActionProvider : Provider<Any> {

    override fun get(): Any {
        // Throws if the core component has not been initialized yet.
        CoreComponentHolder.coreComponent
        return CampaignAction().apply {
            provider = dagger.internal.DoubleCheck.provider(PaymentModuleFactory.InstanceHolder.INSTANCE)
        }
    }
}
