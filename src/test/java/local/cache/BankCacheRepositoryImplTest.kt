package local.cache

import analytics4.EventSink
import android.content.Context
import android.location.Location
import android.os.Bundle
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

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BankCacheRepositoryImplTest {
    private val noEvents = object : EventSink {
        override fun logEvent(eventName: String, params: Map<String, Any>) = Unit
        override fun logBundle(params: Bundle) = Unit
        override fun setUserProperties(properties: Map<String, Any>) = Unit
        override fun setLocation(location: Location) = Unit
        override fun logException(throwable: Throwable) = Unit
    }

    // The bank list lives in the app database: each save replaces the cached rows, and the save
    // time is stored once the rows are in.
    @Test
    fun savedBanksReplaceTheCachedList() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val database = Room.inMemoryDatabaseBuilder(context, AlvitecDatabase::class.java).build()
        val repository = BankCacheRepositoryImpl(
            database.cacheBankDao(),
            TimeProviderImpl(),
            context.getSharedPreferences("banks", Context.MODE_PRIVATE),
            noEvents,
        )
        repository.saveBanks(arrayListOf(Bank("002", "BRI", 0, 1, BankStatus.UNKNOWN)))
        val bca = Bank("014", "BCA", 2500, 1, BankStatus.UNKNOWN)
        repository.saveBanks(arrayListOf(bca))

        assertEquals(listOf(bca), repository.getBanks())
        assertTrue(repository.getTimestamp() > 0)
        database.close()
    }
}
