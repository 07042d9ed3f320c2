package app.main.core.di

/**
 * The core graph, built from the application context, the remote config provider and the cache's
 * shared preferences. The Application keeps it in [CoreInjector].
 */
interface CoreComponent {
    /** The installed app's version name, empty when the package declares none. */
    fun appVersion(): String
}
