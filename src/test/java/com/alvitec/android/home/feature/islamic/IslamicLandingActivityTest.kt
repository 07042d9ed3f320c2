package com.alvitec.android.home.feature.islamic

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
import java.time.Duration

// The Islamic corner landing, opened as the home deep-link module builds its intent, in the graph
// the manifest's Application sets up: it starts, asks the home view model for the Islamic corner's
// page, shows its title and settings sheet, handles the view model's first effect without failing,
// and Back closes it (opened in-app).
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

        val texts = mutableListOf<String>()
        collect(activity.window.decorView, texts)
        assertTrue(texts.toString(), "Pojok Islami" in texts && "Pengaturan Pojok Islami" in texts)
        assertEquals(PageType.ISLAMIC_CORNER, activity.viewModel.state.pageType)
        // Failures of the program's own code (not of the analytics SDKs' background threads).
        val own = synchronized(failures) { failures.filter { e -> e.stackTrace.any { it.className.startsWith("com.alvitec.") } } }
        assertTrue(own.joinToString { it.toString() }, own.isEmpty())

        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    private fun collect(view: View, texts: MutableList<String>) {
        if (view is ViewRootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode, texts)
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), texts)
    }

    private fun collect(node: SemanticsNode, texts: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
        node.children.forEach { collect(it, texts) }
    }
}
