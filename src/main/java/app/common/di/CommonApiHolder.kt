package app.common.di

import app.common.provider.ServiceRegistry
import schedule.ScheduleDependencies

object CommonApiHolder {
    /**
     * Looked up once, on first access. If no service is registered, the cast of null throws and
     * nothing is cached, so the next access retries the lookup.
     */
    val commonApiLazy: Lazy<ScheduleDependencies> = lazy {
        ServiceRegistry.findService(ScheduleDependencies::class.java)?.get() as ScheduleDependencies
    }

    val commonApi: ScheduleDependencies
        get() = commonApiLazy.value
}
