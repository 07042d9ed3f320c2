package messaging.persistence

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import storage.PersistentStorage
import storage.StorageSerializer

class MessagingStorageTest {
    /** Keeps each entry as the text that the serializer makes of it. */
    private class TextStorage(private val serializer: StorageSerializer) : PersistentStorage {
        val texts = mutableMapOf<String, String>()

        override fun <T : Any> get(type: Class<T>, key: String): T? =
            texts[key]?.let { serializer.load(type, it) }

        override fun <T : Any> set(key: String, value: T?, type: Class<T>) {
            if (value == null) texts.remove(key) else texts[key] = serializer.save(type, value)
        }
    }

    // The composer text and form answers of a conversation are kept as JSON under its id and come
    // back after a reload; another conversation starts empty.
    @Test
    fun conversationStateSurvivesAReload() = runBlocking {
        val texts = TextStorage(JsonPersistenceStorage(Json))
        val storage = MessagingStorage(Dispatchers.Unconfined, texts)
        assertEquals(MessagingUIPersistence("c1"), storage.getMessagingPersistence("c1"))

        val form = StoredForm("form-1", mapOf(0 to "Ana", 1 to null))
        UpdateMessagingPersistenceTask(storage, "c1") {
            it.copy(composerText = "hello", forms = mapOf("form-1" to form))
        }.execute()

        assertEquals(setOf("c1"), texts.texts.keys)
        val reloaded = MessagingStorage(Dispatchers.Unconfined, texts).getMessagingPersistence("c1")
        assertEquals(MessagingUIPersistence("c1", "hello", mapOf("form-1" to form)), reloaded)
        assertEquals(MessagingUIPersistence("c2"), storage.getMessagingPersistence("c2"))
    }

    // Text that is not a stored state reads as no state, so the conversation starts afresh.
    @Test
    fun unreadableEntryReadsAsNoState() = runBlocking {
        val serializer = JsonPersistenceStorage(Json)
        assertNull(serializer.load(MessagingUIPersistence::class.java, "{not json"))

        val texts = TextStorage(serializer).apply { texts["c1"] = "{\"composerText\":1" }
        assertEquals(MessagingUIPersistence("c1"), MessagingStorage(Dispatchers.Unconfined, texts).getMessagingPersistence("c1"))
    }
}
