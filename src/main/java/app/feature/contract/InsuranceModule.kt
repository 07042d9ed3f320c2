package app.feature.contract

import app.common.provider.ServiceRegistry

object InsuranceModule {

    /**
     * Resolved once, on first access. Throws if the lookup yields null, because null is cast to a
     * non-null type.
     */
    private val insuranceComponent by lazy {
        ServiceRegistry.findService(InsuranceApiComponent::class.java)?.get() as InsuranceApiComponent
    }

    fun getComponent(): InsuranceApiComponent = insuranceComponent
}
