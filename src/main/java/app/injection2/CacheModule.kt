/*
 * Holds the referral AppGraph, which CacheInitializer builds on first access.
 */
package app.injection2

class CacheModule private constructor() {
    companion object {
        @JvmField
        val cache: Lazy<AppGraph> = lazy(CacheInitializer)
    }
}
