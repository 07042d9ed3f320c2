package app.cache.config

import java.io.File

/**
 * Конфигурационный класс для настройки кэширования данных в памяти и на диске.
 *
 * @property minInMemorySizeKB минимальный размер данных в памяти, в килобайтах.
 * @property maxDiskSizeKB максимальный размер, доступный на диске, в килобайтах.
 * @property diskDirectory директория для кэширования на диске.
 */
class MemoryConfig(
    val minInMemorySizeKB: Long,
    val optimistic: Long,
    val diskDirectory: File
) {
    /**
     * Fixed at 5 * 1024 = 5120 KB for every instance and not taken from the constructor, yet it
     * still counts in equals and hashCode.
     */
    val maxDiskSizeKB: Long = 5L * 1024

    /**
     * Compares all four values, including optimistic; hashCode must use the same set.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MemoryConfig) return false
        if (minInMemorySizeKB != other.minInMemorySizeKB) return false
        if (optimistic != other.optimistic) return false
        if (maxDiskSizeKB != other.maxDiskSizeKB) return false
        if (diskDirectory != other.diskDirectory) return false
        return true
    }

    /**
     * Keep these fields matched with equals so that equal configs get equal hashes.
     */
    override fun hashCode(): Int {
        var result = minInMemorySizeKB.hashCode()
        result = result * 31 + optimistic.hashCode()
        result = result * 31 + maxDiskSizeKB.hashCode()
        result = result * 31 + diskDirectory.hashCode()
        return result
    }

    override fun toString(): String =
        "MemoryConfig(minInMemorySizeKB=$minInMemorySizeKB, optimistic=$optimistic, maxDiskSizeKB=$maxDiskSizeKB, diskDirectory=$diskDirectory)"
}
