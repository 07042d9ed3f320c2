/*
 * Runs BankCacheRepositoryImpl against an in-memory Room database, the real TimeProviderImpl and a
 * SharedPreferences file named "banks" under Robolectric. Two saves in a row show that the second
 * replaces the first rather than adding to it, and that a save time is stored.
 */
package local.cache

import android.content.Context
import androidx.room.Room
import app.clock2.TimeProviderImpl
import app.refund.Bank
import app.refund.BankStatus
import com.alvitec.android.cache.AlvitecDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testsupport.RecordingEventSink

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BankCacheRepositoryImplTest {
    // The bank list lives in the app database: each save replaces the cached rows, and the save
    // time is stored once the rows are in.
    @Test
    fun savedBanksReplaceTheCachedList() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // An in-memory database keeps nothing between runs; it is closed at the end of the test.
        val database = Room.inMemoryDatabaseBuilder(context, AlvitecDatabase::class.java).build()
        val repository = BankCacheRepositoryImpl(
            database.cacheBankDao(),
            TimeProviderImpl(),
            context.getSharedPreferences("banks", Context.MODE_PRIVATE),
            RecordingEventSink(),
        )
        // BRI is saved first and then BCA on its own, so only BCA may remain.
        repository.saveBanks(arrayListOf(Bank("002", "BRI", 0, 1, BankStatus.UNKNOWN)))
        val bca = Bank("014", "BCA", 2500, 1, BankStatus.UNKNOWN)
        repository.saveBanks(arrayListOf(bca))

        assertEquals(listOf(bca), repository.getBanks())
        // The clock is real, so the test only checks that a positive time was stored.
        assertTrue(repository.getTimestamp() > 0)
        database.close()
    }
}
