/*
 * Lazily fetches ScreenDependencies from ServiceRegistry on the first getComponent call and then
 * returns that same cached instance.
 */
package app.feature.contract

import app.common.provider.ServiceRegistry

object InsuranceModule {

    private val insuranceComponent by lazy {
        ServiceRegistry.findService(ScreenDependencies::class.java)?.get() as ScreenDependencies
    }

    fun getComponent(): ScreenDependencies = insuranceComponent
}
