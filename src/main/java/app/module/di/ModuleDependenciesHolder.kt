package app.module.di

import app.locale.LocaleModule

/**
 * Holds the locale module that the view-model graph is built with. It carries no state, so one
 * instance serves every build.
 */
object ModuleDependenciesHolder {
    val dependencies: LocaleModule = LocaleModule()
}
