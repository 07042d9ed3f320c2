package storage

/** Turns the entries of a [PersistentStorage] into the text that it keeps, and back. */
interface StorageSerializer {
    fun <T> load(type: Class<T>, source: String): T?

    fun <T> save(type: Class<T>, data: T): String
}
