/*
 * Checks that NativeDisplayManager, called as the SDK's DisplayUnitListener, passes the loaded
 * CleverTapDisplayUnit content to the callback set with setListener. The callback gets the title,
 * the media URL and the Android action URL, in that order.
 */
package app.common.callback

import org.robolectric.RuntimeEnvironment
import com.clevertap.android.sdk.displayunits.DisplayUnitListener
import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NativeDisplayManagerTest {

    @Test
    fun displayUnitsFromTheSdkReachTheScreensListener() {
        val manager = NativeDisplayManager(RuntimeEnvironment.getApplication())
        val shown = mutableListOf<List<String>>()
        manager.setListener { title, icon, targetUrl -> shown += listOf(title, icon, targetUrl) }
        // Built from JSON with toDisplayUnit, so the unit holds one content entry with a title,
        // image media and an Android link.
        val unit = CleverTapDisplayUnit.toDisplayUnit(
            JSONObject(
                """{"wzrk_id":"unit-1","type":"simple","content":[{"title":{"text":"Promo"},
                "media":{"url":"https://img.example/p.png","content_type":"image/png"},
                "action":{"hasUrl":true,"url":{"android":{"text":"ktbs://home"}}}}]}"""
            )
        )

        // The SDK calls its own listener type; the screens' callback must get each content.
        (manager as DisplayUnitListener).onDisplayUnitsLoaded(arrayListOf(unit))

        // One content entry gives exactly one callback, and its values must arrive as title, icon
        // and target URL.
        assertEquals(listOf(listOf("Promo", "https://img.example/p.png", "ktbs://home")), shown)
    }
}
