package com.alvitec.android.home.feature.islamic

import android.os.Looper
import com.alvitec.android.home.deeplink.HomeDeepLinkModule
import com.alvitec.android.start.StartProgram
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import page.PageType
import testsupport.semanticsNodes
import testsupport.texts
import java.time.Duration

// The Islamic corner landing, opened as the home deep-link module builds its intent, in the graph
// the manifest's Application sets up: it starts, asks the home view model for the Islamic corner's
// page, shows its title and settings sheet, handles the view model's first effect without failing,
// and Back closes it.
@RunWith(StartProgram.ManifestProviders::class)
class IslamicLandingActivityTest {
    @Test
    fun opensOnTheIslamicCornerAndBackCloses() {
        val failures = mutableListOf<Throwable>()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(failures) { failures += e } }
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(IslamicLandingActivity::class.java, HomeDeepLinkModule.intentForIslamicLanding(app))
            .setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        val texts = texts(semanticsNodes(activity))
        assertTrue(texts.toString(), "Pojok Islami" in texts && "Pengaturan Pojok Islami" in texts)
        assertEquals(PageType.ISLAMIC_CORNER, activity.viewModel.state.pageType)
        // Failures of the program's own code (not of the analytics SDKs' background threads).
        val own = synchronized(failures) { failures.filter { e -> e.stackTrace.any { it.className.startsWith("com.alvitec.") } } }
        assertTrue(own.joinToString { it.toString() }, own.isEmpty())

        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
