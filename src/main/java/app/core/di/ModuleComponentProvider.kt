package app.core.di

import app.common.provider.Provider
import app.repository.RepositoryDependencies

class ModuleComponentProvider : Provider<Any> {

    override fun get(): Any {
        // Fails when the core component has not been initialised yet
        CoreComponentHolder.coreComponent
        // A new dependencies object is built on every call; nothing is cached.
        return OnboardingDependencies(
            RepositoryDependencies()
        )
    }
}
