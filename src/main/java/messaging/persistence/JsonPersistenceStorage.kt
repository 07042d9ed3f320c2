/*
 * Converts values to and from JSON text for the storage layer. It looks up each kotlinx serializer
 * at runtime from the given class and the Json instance's serializers module.
 */
package messaging.persistence

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import storage.StorageSerializer

class JsonPersistenceStorage(
    private val json: Json
) : StorageSerializer {

    @Suppress("UNCHECKED_CAST")
    override fun <T> load(type: Class<T>, source: String): T? {
        return try {
            val serializer = json.serializersModule.serializer(type)
            json.decodeFromString(serializer, source) as T?
        } catch (e: Exception) {
            // Any lookup or decode failure yields null instead of throwing, so unreadable text
            // reads as absent.
            null
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> save(type: Class<T>, data: T): String {
        val serializer = json.serializersModule.serializer(type) as KSerializer<T>
        return json.encodeToString(serializer, data)
    }
}
