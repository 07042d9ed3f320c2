package app.analytics3

import app.state3.Utm
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import utm.UtmRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UpdateUtmTest {
    private class MemoryUtmRepository : UtmRepository {
        var utm: Utm? = null
        var cleared = 0
        override suspend fun saveUtm(utm: Utm) { this.utm = utm }
        override suspend fun updateLastActive() = Unit
        override suspend fun getUtm(): Utm? = utm
        override suspend fun clear() { utm = null; cleared++ }
    }

    private val repository = MemoryUtmRepository()
    private val updateUtm = UpdateUtm(repository, ExtractUtmFromDeeplink())

    // A campaign link that opens the app stores its UTM tags; tags it lacks are empty.
    @Test
    fun linkWithUtmTagsIsStored() = runBlocking {
        updateUtm.execute(UpdateUtm.Params("ktbs://campaign/123?utm_source=ig&utm_campaign=ramadan&utm_source=fb"))

        assertEquals(Utm(source = "ig", medium = "", campaign = "ramadan", content = ""), repository.utm)
        assertEquals(Utm(source = "ig", medium = "", campaign = "ramadan", content = ""), GetUtm(repository).execute(null))
    }

    // A link without tags, an opaque link or no link at all drops what an earlier link stored.
    @Test
    fun linkWithoutUtmTagsClearsTheStoredOnes() = runBlocking {
        for (link in listOf("ktbs://home", "mailto:help@charity.example", "")) {
            repository.utm = Utm("ig", "", "", "")
            updateUtm.execute(UpdateUtm.Params(link))
            assertNull(link, repository.utm)
        }
        assertEquals(3, repository.cleared)
    }
}
