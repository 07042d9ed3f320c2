package app.main.cache.di

/**
 * Keeps the cache graph that the Application builds before core and network.
 */
object CacheInjector {
    lateinit var cacheComponent: CacheComponent
}
