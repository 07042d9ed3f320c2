/*
 * Tests that CampaignCacheDataSourceImpl stores config strings in SharedPreferences and stamps
 * each save with the time read from a TimeProvider. A hand-made clock driven by the mutable now
 * field makes these save times exact.
 */
package app.campaign.cache

import android.content.Context
import app.cache.dao.CacheZenlavioBlockedDao
import app.cache.dao.CampaignDetailDao
import app.cache.dao.SearchKeywordDao
import app.clock2.TimeProvider
import java.time.LocalDateTime
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testsupport.unused

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CampaignCacheDataSourceImplTest {
    /**
     * Tests advance this field to move the clock between saves.
     */
    private var now = 1_000L
    /**
     * Only currentTimeMillis is expected to be called, so the other two methods throw.
     */
    private val clock = object : TimeProvider {
        override fun currentTimeMillis() = now
        override fun currentDateTime(): LocalDateTime = error("unused")
        override fun currentInstant(): Instant = error("unused")
    }

    /**
     * The three DAOs are never touched here; only the "campaign" preferences and the clock matter.
     */
    private val cache = CampaignCacheDataSourceImpl(
        unused<CampaignDetailDao>(), unused<CacheZenlavioBlockedDao>(), unused<SearchKeywordDao>(),
        RuntimeEnvironment.getApplication().getSharedPreferences("campaign", Context.MODE_PRIVATE),
        clock,
    )

    // Nothing saved reads as "" and 0; a saved RAB config carries the time it was saved.
    @Test
    fun rabConfigIsStoredWithItsSaveTime() {
        // With nothing saved, the config reads as an empty string and the save time as 0.
        assertEquals("", cache.getRabConfig())
        assertEquals(0L, cache.getRabSavedAt())
        cache.saveRabConfig("{\"rab\":1}")
        assertEquals("{\"rab\":1}", cache.getRabConfig())
        assertEquals(1_000L, cache.getRabSavedAt())
    }

    // The regular and Islamic descriptions share one timestamp; V2 keeps its own.
    @Test
    fun fundDetailConfigsKeepSeparateTimestampsPerVersion() {
        cache.saveFundDetailConfig("regular", "islamic")
        // Moving the clock to 5_000 after the first save shows that the V2 save time is stored
        // apart from the shared one, which stays at 1_000.
        now = 5_000L
        cache.saveFundDetailConfigV2("v2")
        assertEquals("regular", cache.getFundDetailConfig())
        assertEquals("islamic", cache.getFundDetailIslamicConfig())
        assertEquals(1_000L, cache.getFundDetailConfigSavedAt())
        assertEquals("v2", cache.getFundDetailConfigV2())
        assertEquals(5_000L, cache.getFundDetailConfigV2SavedAt())
    }
}
