package app.main.core.di

/**
 * Keeps the core graph that the Application builds after the cache graph.
 */
object CoreInjector {
    lateinit var coreComponent: CoreComponent
}
