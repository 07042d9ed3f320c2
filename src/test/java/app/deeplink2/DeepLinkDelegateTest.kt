package app.deeplink2

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import app.deeplink.DeepLinkKind
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeepLinkDelegateTest {
    private val detail = DeepLinkKind.Direct("charityapp://campaign/{id}") { context, extras ->
        Intent(context, Activity::class.java).putExtras(extras)
    }
    private val delegate = DeepLinkDelegate(BaseRegistry(emptyList()), BaseRegistry(listOf(detail)))

    // A link matches a template with the same scheme, host and segment count; the placeholder,
    // the query values and the link itself reach the target's extras.
    @Test
    fun resolvesTemplateParametersAndQueryIntoTheTarget() {
        val link = "charityapp://campaign/42?utm_source=push"
        // One extra path segment is enough to miss the template.
        assertFalse(delegate.isHandled("charityapp://campaign/42/more"))
        assertFalse(delegate.isHandled("otherapp://campaign/42"))
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val result = delegate.resolve(
            activity,
            Intent(Intent.ACTION_VIEW, Uri.parse(link)),
            delegate.findTemplate(link),
        )
        assertTrue(result.successful)
        // Both nullable steps are forced, so a result without an intent or without extras fails
        // here.
        val extras = result.methodResult.intent!!.extras!!
        assertEquals("42", extras.getString("id"))
        assertEquals("push", extras.getString("utm_source"))
        assertEquals(link, extras.getString("deep_link_uri"))
    }

    // A link that no route matched fails and builds no target.
    @Test
    fun unmatchedLinkFailsWithoutTarget() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        // A null template is passed, so resolve has no route to build a target from.
        val result = delegate.resolve(activity, Intent(Intent.ACTION_VIEW, Uri.parse("ktbs://home")), null)
        assertFalse(result.successful)
        assertEquals(null, result.methodResult.intent)
    }
}
