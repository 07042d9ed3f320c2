/*
 * Defines a version-checked cache: getCache runs the hit callback only when the local and remote
 * versions match, otherwise it refreshes, records the remote version and returns the default;
 * exceptions go to onCacheError.
 */
package app.islamic.praytime

interface QuranCacheStrategy {
    fun setCacheVersion(version: Int)
    fun getCacheVersion(): Int

    suspend fun <T> getCache(default: T, onCacheHit: suspend () -> T): T = try {
        if (getCacheVersion() == getRemoteVersion()) {
            onCacheHit()
        } else {
            refreshCache()
            setCacheVersion(getRemoteVersion())
            default
        }
    } catch (e: Exception) {
        onCacheError(e)
        default
    }

    suspend fun storeCache(onCacheMiss: suspend () -> Unit) {
        try {
            onCacheMiss()
        } catch (e: Exception) {
            onCacheError(e)
        }
    }

    suspend fun refreshCache()
    fun getRemoteVersion(): Int
    fun onCacheError(e: Exception)
}
