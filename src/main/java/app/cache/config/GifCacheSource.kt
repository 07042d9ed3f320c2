/*
 * Builds on first use, and then reuses, a memory LRU of byte-array/file pairs and a disk cache.
 * Its sizing matches FileCacheSource; only the log label differs.
 */
package app.cache.config

import app.cache.store.DiskFileCache
import app.cache.store.MemoryLruCache
import app.inapp.dialog.CleverTapLogger
import java.io.File
import kotlin.math.max

class GifCacheSource(
    val config: MemoryConfig,
    val logger: CleverTapLogger?
) : CacheSource<ByteArray> {

    private var pairCache: MemoryLruCache<Pair<ByteArray, File>>? = null
    private var diskCache: DiskFileCache? = null

    /**
     * Separate locks let the memory and disk caches be created at the same time without one
     * waiting on the other.
     */
    private val pairLock = Any()
    private val diskLock = Any()

    override fun getPairCache(): MemoryLruCache<Pair<ByteArray, File>> {
        if (pairCache == null) {
            synchronized(pairLock) {
                if (pairCache == null) {
                    pairCache = MemoryLruCache(
                        computeCacheSize()
                    )
                }
            }
        }
        return pairCache!!
    }

    override fun getDiskCache(): DiskFileCache {
        // Same double check as the memory getter, guarded by diskLock.
        if (diskCache == null) {
            synchronized(diskLock) {
                if (diskCache == null) {
                    diskCache = DiskFileCache(
                        config.diskDirectory,
                        config.maxDiskSizeKB.toInt(),
                        logger
                    )
                }
            }
        }
        return diskCache!!
    }

    fun computeCacheSize(): Int {
        // With optimistic 8192 and minimum 4096 the result is 8192; the inputs and the choice are
        // logged only when a logger is present.
        val value = max(config.optimistic, config.minInMemorySizeKB).toInt()
        logger?.debug(" Gif cache:: max-mem/1024 = ${config.optimistic}, minCacheSize = ${config.minInMemorySizeKB}, selected = $value")
        return value
    }
}
