package cache

/**
 * The cache that the core graph hands out (CoreComponent.getCacheStore); the donation report and
 * history factories take it. Its callers use no member of it yet.
 */
interface CacheStore
