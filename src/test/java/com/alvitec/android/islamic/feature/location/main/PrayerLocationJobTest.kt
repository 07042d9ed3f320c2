package com.alvitec.android.islamic.feature.location.main

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import feature.location.intent.LocationMainIntentFactory
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import testsupport.semanticsNodes
import java.time.Duration

// The prayer location page against the API stand-in, opened as the prayer page's navigator opens it: the seeded cities
// listed, and a search that matches none of them empties the list.
@RunWith(StartProgram.ManifestProviders::class)
class PrayerLocationJobTest {
    @Test
    fun listsTheCitiesAndSearchesThem() {
        // The pages' loading shimmer asks for frame after frame: frames come as the clock moves, as on a device.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val s = Steps.start(LocationMainIntentFactory().createIntent(RuntimeEnvironment.getApplication()))
        s.settle(3_000)
        assertTrue(s.shown().toString(), s.shown().containsAll(listOf("Jakarta", "Bandung", "Surabaya")))

        semanticsNodes(s.activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Zzz"))
        s.settle(3_000)
        assertTrue(s.shown().toString(), s.shown().none { it == "Jakarta" || it == "Bandung" || it == "Surabaya" })
    }
}
