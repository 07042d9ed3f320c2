/*
 * Saves a boxed 42 through the storage that ServiceProvider's no-argument get() returns, reads it
 * back from the saved text, and expects null when the text is not valid JSON.
 */
package app.donation.streak

import messaging.persistence.JsonPersistenceStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ServiceProviderTest {

    @Test
    fun noArgumentFormBuildsJsonStorageThatReadsBackWhatItSaves() {
        val storage = ServiceProvider().get() as JsonPersistenceStorage
        // The boxed java.lang.Integer class, used as the type for both save and load so the two
        // calls agree.
        val type = Int::class.javaObjectType

        val saved = storage.save(type, 42)

        assertEquals(42, storage.load(type, saved))
        // Malformed text reads as no stored state.
        assertNull(storage.load(type, "{not json"))
    }
}
