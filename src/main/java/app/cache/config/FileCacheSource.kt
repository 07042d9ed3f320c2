/*
 * Creates on first request, and then reuses, the two caches of a byte-array CacheSource. One is a
 * memory LRU of byte-array/file pairs sized by computeCacheSize. The other is a disk cache built
 * from config's directory and disk cap.
 */
package app.cache.config

import app.cache.store.DiskFileCache
import app.cache.store.MemoryLruCache
import app.inapp.dialog.CleverTapLogger
import java.io.File
import kotlin.math.max

class FileCacheSource(
    val config: MemoryConfig,
    val logger: CleverTapLogger?,
) : CacheSource<ByteArray> {
    private var pairCache: MemoryLruCache<Pair<ByteArray, File>>? = null
    private var diskCache: DiskFileCache? = null

    private val pairLock = Any()
    private val diskLock = Any()

    override fun getPairCache(): MemoryLruCache<Pair<ByteArray, File>> {
        if (pairCache == null) {
            // The check before the lock skips locking once the cache exists; the repeat inside
            // keeps a thread that waited on pairLock from creating a second cache.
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
        // The configured minimum acts as a floor: optimistic 4096 with minimum 20480 selects
        // 20480.
        val value = max(config.optimistic, config.minInMemorySizeKB).toInt()
        logger?.debug(" File cache:: max-mem/1024 = ${config.optimistic}, minCacheSize = ${config.minInMemorySizeKB}, selected = $value")
        return  value
    }
}
