package app.shared

import app.common.provider.ServiceRegistry
import schedule.ScheduleComponent

/**
 * Holds the auto-donation schedule graph that the payment component reads, looked up in the
 * ServiceRegistry on first use; a missing registration fails the cast and throws.
 */
object ModuleHolder {
    private val moduleLazy: Lazy<ScheduleComponent> = lazy {
        ServiceRegistry.findService(ScheduleComponent::class.java)?.get() as ScheduleComponent
    }

    @JvmStatic
    fun getModule(): ScheduleComponent = moduleLazy.value
}
