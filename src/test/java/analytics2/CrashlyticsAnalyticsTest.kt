package analytics2

import app.main.analytics.AnalyticsInjector
import com.alvitec.android.start.StartProgram
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import testsupport.await

// The crash sink that the application builds: an ordinary event (the network layer's report of an error body that
// does not parse) goes to Crashlytics' log and keys; only a thrown error logged through it is a non-fatal event.
@RunWith(StartProgram.ManifestProviders::class)
class CrashlyticsAnalyticsTest {
    @Test
    fun onlyAThrownErrorIsRecordedAsNonFatal() {
        val sink = AnalyticsInjector.analyticsComponent.tertiarySink
        sink.logEvent("Error Parsing ErrorBody", mapOf("error_code" to 404))
        sink.logException(IllegalStateException("Kode tidak terbaca"))
        val crashlytics = File(RuntimeEnvironment.getApplication().filesDir, ".crashlytics.v3")
        fun events() = crashlytics.walk().filter { it.name.startsWith("event") }.map { it.readText() }.toList()
        await { events().any { "Kode tidak terbaca" in it } }
        assertEquals(1, events().size)
    }
}
