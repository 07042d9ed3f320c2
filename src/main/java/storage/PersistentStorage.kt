package storage

/**
 * A key-value store of typed entries. A key that holds nothing, or an entry that can't be read as
 * [type], reads as null.
 */
interface PersistentStorage {
    fun <T : Any> get(type: Class<T>, key: String): T?

    fun <T : Any> set(key: String, value: T?, type: Class<T>)
}
