package app.insurance.di

import android.content.Context
import androidx.room.Room
import app.clock2.TimeProviderImpl
import app.common.resource.ValueStore
import app.context.ServiceLocator
import app.di.module.AppComponentApi
import app.di5.CoreComponent
import app.home.ActivityState
import app.home.di.HomeModule
import app.resource.ResultCallback
import com.alvitec.android.cache.AlvitecDatabase
import home.usecase.SetPrayerStartFlag
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import java.lang.reflect.Proxy
import javax.inject.Provider

/** The home repository component as the start reads it, over the network, cache and core graphs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeRepositoryComponentTest {
    /**
     * Collects every value the core result callback receives, in order.
     */
    private val prayerFlags = mutableListOf<Boolean>()
    private val callback = ResultCallback { prayerFlags.add(it) }

    /**
     * The three graphs are set in setUp before each test, so every component built in a test sees
     * fresh ones.
     */
    private lateinit var core: CoreComponent
    private lateinit var network: AppComponentApi
    private lateinit var cache: ServiceLocator

    // Built as ComponentHolder builds it, over this test's graphs (the holders' own graphs are the started program's,
    // built once per process).
    private fun component(): RepositoryComponent =
        RepositoryComponentImpl(module = HomeModule(), networkComponent = network, cacheComponent = cache, coreComponent = core)

    @Before
    fun setUp() {
        // Robolectric's application supplies the context for the in-memory database and the
        // preferences.
        val context = RuntimeEnvironment.getApplication()
        // A remote config that reports no keys.
        val remoteConfig = object : ValueStore {
            override fun contains(str: String) = false
            override fun lookup(str: String) = ""
            override fun clear() = Unit
        }
        // The core graph answers only the time provider, the value store and the result callback.
        // Any other method throws UnsupportedOperationException naming it, so an unexpected core
        // dependency fails the test.
        core = Proxy.newProxyInstance(
            CoreComponent::class.java.classLoader, arrayOf(CoreComponent::class.java)
        ) { _, method, _ ->
            when (method.name) {
                "getTimeProvider" -> TimeProviderImpl()
                "getValueStore" -> remoteConfig
                "getResultCallback" -> callback
                else -> throw UnsupportedOperationException(method.name)
            }
        } as CoreComponent
        // Every method of the network graph answers with this one Retrofit instance, whatever it
        // is asked for.
        val retrofit = Retrofit.Builder().baseUrl("http://localhost/").build()
        network = Proxy.newProxyInstance(
            AppComponentApi::class.java.classLoader, arrayOf(AppComponentApi::class.java)
        ) { _, _, _ -> retrofit } as AppComponentApi
        // allowMainThreadQueries lets the use cases query Room on the test thread.
        val database = Room.inMemoryDatabaseBuilder(context, AlvitecDatabase::class.java).allowMainThreadQueries().build()
        // The cache graph hands out the in-memory database and a private "home-test" preferences
        // file through providers.
        cache = ServiceLocator().apply {
            this.database = Provider { database }
            preferencesProvider = Provider { context.getSharedPreferences("home-test", Context.MODE_PRIVATE) }
        }
    }

    @Test
    fun homeStartFlagSetThroughOneUseCaseIsReadByTheOther() {
        // One component serves both use cases, so the flag set through one is the flag read
        // through the other.
        val component = component()
        component.getSetHomeStartFlag().invoke(ActivityState.ActiveState.INSTANCE)
        assertEquals(ActivityState.ActiveState.INSTANCE, component.getHomeStateUseCase().invoke(null))
        component.getSetHomeStartFlag().invoke(ActivityState.InactiveState.INSTANCE)
        assertEquals(ActivityState.InactiveState.INSTANCE, component.getHomeStateUseCase().invoke(null))
    }

    @Test
    fun prayerStartAndStopReachTheCoreResultCallback() {
        // Start then stop must reach the callback as true then false, in that order.
        val flag = component().getSetPrayerStartFlag()
        flag.invoke(SetPrayerStartFlag.PrayerEvent.IsStart)
        flag.invoke(SetPrayerStartFlag.PrayerEvent.IsStop)
        assertEquals(listOf(true, false), prayerFlags)
    }
}
