/*
 * Drives LocationMainViewModel through its events against a real PrayTimeRepositoryImpl, which
 * keeps its data in an in-memory Room database, asks an in-process city API for cities, and stores
 * coordinates in a LocationSource that records every save. Each test sends events through
 * handleIntent and then polls the main looper until the state or effect it expects appears. The
 * first test follows loading, searching and clearing the search text. The second follows a picked
 * city into the device store, the location listener and the navigation effect. JUnit builds a new
 * instance for each test, so the lists, the database and the view model are fresh every time.
 */
package com.alvitec.android.islamic.feature.location.main

import android.location.Location
import androidx.room.Room
import app.datetime.DateFormatter
import app.islamic.praytime.PrayTimeLocalDataSourceImpl
import app.location.LocationSource
import app.prayer.PrayTimeApi
import app.prayer.PrayTimeMapperImpl
import app.prayer.PrayTimeRemoteDataSourceImpl
import com.alvitec.android.cache.AlvitecDatabase
import com.alvitec.android.islamic.feature.location.main.LocationMainViewModel.LocationMainState.LocationMainContent
import com.alvitec.android.islamic.service.data.entity.PrayLocationEntity
import com.alvitec.android.islamic.service.data.entity.PrayTimeResponseBody
import com.alvitec.android.islamic.service.domain.repositories.PrayTimeRepositoryImpl
import com.alvitec.common.entities.AlvitecEntity
import com.alvitec.commonmodel.KtbsLocation
import islamic.domain.display.GetPrayLocations
import islamic.domain.display.SearchPrayLocations
import islamic.location.IslamicLocationListener
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Response
import testsupport.idleMainUntil
import widget.WidgetUpdater

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocationMainViewModelTest {
    /**
     * Coordinates are strings here; Jakarta's "-6.2" and "106.8" are the doubles expected in the
     * saved KtbsLocation. "band" is contained in both Bandung names, so the single result asserted
     * later shows that the view model itself keeps only the names that start with the text.
     */
    private val cities = listOf(
        PrayLocationEntity(1, "Bandung", "-6.9", "107.6"),
        PrayLocationEntity(2, "Kabupaten Bandung", "-7.0", "107.5"),
        PrayLocationEntity(3, "Jakarta", "-6.2", "106.8"),
    )
    private val meta = AlvitecEntity.MetaEntity(null, null, null)

    // The city server: the full list, and a search that matches the text anywhere in the name.
    private val api = object : PrayTimeApi {
        // The whole list, in this order, is what becomes the three-item Loaded state and makes
        // last() pick Jakarta.
        override suspend fun getPrayCities() = Response.success(AlvitecEntity(cities, meta, null))

        // Matches anywhere in the name, ignoring case: "jkt0" matches no city, which gives
        // NoMatches. The !! holds because every seeded name is non-null.
        override suspend fun searchPrayCities(search: String, limit: Int) = Response.success(
            AlvitecEntity(cities.filter { it.name!!.contains(search, ignoreCase = true) }, meta, null)
        )

        // Throws when called, so a schedule request made by either test fails it.
        override suspend fun getPrayTimes(startDate: String, endDate: String, lat: Double, lon: Double):
            Response<AlvitecEntity<PrayTimeResponseBody>> = error("not used")
    }

    /**
     * Every location passed to updateLocation lands here, so single() checks that a pick saved
     * exactly once.
     */
    private val saved = mutableListOf<KtbsLocation>()
    /**
     * The same object goes to the repository and to the view model, so both see one shared store;
     * it never offers a device fix and reports itself unavailable.
     */
    private val device = object : LocationSource {
        override fun updateLocation(location: KtbsLocation) { saved += location }
        override fun stopUpdates() = Unit
        override suspend fun fetchLastLocation(): Location? = null
        override fun isAvailable() = false
        // Answers with the latest save, so a read after a pick returns the picked city.
        override fun getLastLocation(): KtbsLocation? = saved.lastOrNull()
    }
    /**
     * Listener events kept in arrival order and compared as a whole list.
     */
    private val events = mutableListOf<IslamicLocationListener.IslamicLocationEvent>()
    private val listener = object : IslamicLocationListener {
        override fun onLocationChanged(event: IslamicLocationListener.IslamicLocationEvent) {
            events += event
        }
    }

    /**
     * Main-thread queries are allowed so that reads made on the test thread do not throw; the
     * database is closed after each test.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AlvitecDatabase::class.java)
        .allowMainThreadQueries().build()
    /**
     * Each data source and the repository run on Dispatchers.Unconfined, so their work starts on
     * the calling thread.
     */
    private val repository = PrayTimeRepositoryImpl(
        PrayTimeLocalDataSourceImpl(database.prayTimeDao(), PrayTimeMapperImpl(), Dispatchers.Unconfined),
        PrayTimeRemoteDataSourceImpl(
            api,
            DateFormatter::class.java.cast(
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DateFormatter::class.java)) { _, _, _ -> error("not used") }
            ),
            PrayTimeMapperImpl(),
            Dispatchers.Unconfined
        ),
        PrayTimeMapperImpl(), Dispatchers.Unconfined,
        object : WidgetUpdater { override fun updatePrayerWidget() = Unit }, device
    )
    /**
     * Both use cases wrap the same repository, which is passed a third time directly, next to the
     * shared device store and the recording listener.
     */
    private val viewModel = LocationMainViewModel(
        GetPrayLocations(repository), SearchPrayLocations(repository), device, repository, listener
    )

    @After
    fun close() = database.close()

    // The use cases answer on Dispatchers.IO; the state is set back on the main looper.
    private fun awaitState(done: (LocationMainViewModel.LocationMainState) -> Boolean) = idleMainUntil { done(viewModel.state) }

    // The list loads on open; a search keeps the names that start with the text, with that
    // prefix in bold; clearing the text brings the full list back.
    @Test
    fun searchShowsMatchingCitiesWithTheTypedPrefixInBold() {
        viewModel.handleIntent(LocationMainEvent.OnViewCreated)
        awaitState { it.content is LocationMainContent.Loaded }
        assertEquals(3, viewModel.state.locations.size)

        viewModel.handleIntent(LocationMainEvent.SearchTextChanged("band"))
        awaitState { it.content is LocationMainContent.Results }
        val results = viewModel.state.content as LocationMainContent.Results
        // "band" keeps Bandung but not Kabupaten Bandung, and the matched prefix keeps the name's
        // own capital: "<b>Band</b>ung".
        assertEquals(listOf("<b>Band</b>ung"), results.locations.map { it.name })

        viewModel.handleIntent(LocationMainEvent.SearchTextChanged("jkt0"))
        awaitState { it.content == LocationMainContent.NoMatches }
        assertEquals(LocationMainContent.NoMatches, viewModel.state.content)

        // No wait follows: the empty text is answered at once, with all three cities shown as
        // Results rather than Loaded.
        viewModel.handleIntent(LocationMainEvent.SearchTextChanged(""))
        assertEquals(3, (viewModel.state.content as LocationMainContent.Results).locations.size)
    }

    // Picking a city saves its coordinates, tells the listener and goes back with a result.
    @Test
    fun pickingACitySavesItAndReturns() {
        viewModel.handleIntent(LocationMainEvent.OnViewCreated)
        awaitState { it.content is LocationMainContent.Loaded }
        val jakarta = viewModel.state.locations.last()

        viewModel.handleIntent(LocationMainEvent.LocationItemClicked(jakarta))
        // Polls until the view model has posted any navigation effect.
        awaitState { viewModel.effects.value != null }

        assertEquals(KtbsLocation(latitude = -6.2, longitude = 106.8), saved.single())
        assertEquals(listOf(IslamicLocationListener.IslamicLocationEvent.LocationIslamicSelected("Jakarta")), events)
        // takeOnce reads the effect's value; the expected one is the back-with-result navigation.
        assertEquals(LocationNavigation.BackToPreviousPageWithResult.INSTANCE, viewModel.effects.value?.takeOnce())
    }
}
