package app.module.di

import app.shared.ModuleHolder
import schedule.ScheduleComponent

/**
 * Hands the view-model graph the auto-donation schedule component, the one that ModuleHolder
 * looks up in the ServiceRegistry (the prayer widget reads its schedule history from it).
 */
object ModuleDependenciesHolder {
    val dependencies: ScheduleComponent
        get() = ModuleHolder.getModule()
}
