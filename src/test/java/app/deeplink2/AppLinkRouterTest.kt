/*
 * Builds AppLinkRouter from a DeepLinkDelegate holding one direct route and an UpdateUtm backed by
 * an in-memory UtmRepository, then launches one known and one unknown link from a real activity. A
 * local broadcast receiver collects each outcome intent, and the started activity is read from the
 * Robolectric shadow. A latch waits for the UTM save, which is not assumed to be done when launch
 * returns.
 */
package app.deeplink2

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.analytics3.ExtractUtmFromDeeplink
import app.analytics3.UpdateUtm
import app.deeplink.DeepLinkKind
import app.state3.Utm
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import utm.UtmRepository

// An app link that a screen fires (e.g. a home section's link) goes through the router that the
// deep-link graph builds: it records the link's UTM tags, starts the route's target with the link's
// values, and tells local listeners the outcome; a link no route knows starts nothing.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppLinkRouterTest {
    /**
     * A separate class, so the started intent's component can be matched by class name.
     */
    class Target : Activity()

    /**
     * Counted down in saveUtm, so the test can wait for the save before reading utm.
     */
    private val saved = CountDownLatch(1)
    private var utm: Utm? = null
    private val utmRepository = object : UtmRepository {
        override suspend fun saveUtm(utm: Utm) { this@AppLinkRouterTest.utm = utm; saved.countDown() }
        override suspend fun updateLastActive() = Unit
        override suspend fun getUtm(): Utm? = utm
        override suspend fun clear() = Unit
    }

    /**
     * The {campaign_id} placeholder becomes an extra, and the builder copies all extras into an
     * intent for Target.
     */
    private val route = DeepLinkKind.Direct("charityapp://campaign/{campaign_id}") { context, extras ->
        Intent(context, Target::class.java).putExtras(extras)
    }
    /**
     * The first registry is empty; only the second holds the route.
     */
    private val router = AppLinkRouter(
        DeepLinkDelegate(BaseRegistry(emptyList()), BaseRegistry(listOf(route))),
        UpdateUtm(utmRepository, ExtractUtmFromDeeplink()),
    )

    @Test
    fun knownLinkStartsItsTargetAndUnknownLinkOnlyReportsFailure() {
        val outcomes = mutableListOf<Intent>()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Listens for the action the router broadcasts with each outcome, whether the launch
        // succeeded or failed.
        LocalBroadcastManager.getInstance(activity).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { outcomes += intent }
        }, IntentFilter("com.airbnb.deeplinkdispatch.DEEPLINK_ACTION"))

        // The bundle's from value must reach the target next to the campaign_id taken from the
        // path.
        router.launch(activity, "charityapp://campaign/42?utm_source=home", Bundle().apply { putString("from", "home") })
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Target::class.java.name, started.component!!.className)
        assertEquals("42", started.getStringExtra("campaign_id"))
        assertEquals("home", started.getStringExtra("from"))
        assertEquals(true, outcomes.single().getBooleanExtra("com.airbnb.deeplinkdispatch.EXTRA_SUCCESSFUL", false))
        assertEquals("charityapp://campaign/{campaign_id}", outcomes.single().getStringExtra("com.airbnb.deeplinkdispatch.EXTRA_URI_TEMPLATE"))
        // The wait for saveUtm is bounded at five seconds; the saved source then comes from
        // utm_source.
        assertTrue(saved.await(5, TimeUnit.SECONDS))
        assertEquals("home", utm!!.source)

        // Cleared so that the second launch's outcome is the only one left.
        outcomes.clear()
        router.launch(activity, "charityapp://unknown/page", Bundle())
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(activity).nextStartedActivity)
        // Defaulting to true makes this check fail unless the extra is present and false.
        assertFalse(outcomes.single().getBooleanExtra("com.airbnb.deeplinkdispatch.EXTRA_SUCCESSFUL", true))
    }
}
