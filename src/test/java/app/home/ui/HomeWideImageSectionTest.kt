/*
 * Renders the wide-image section with two pages and taps its first clickable node. It checks that
 * the click produces exactly one action.
 */
package app.home.ui

import android.app.Application
import app.doa.FeedAction
import app.doa.WideImageItemViewModel
import app.home.ImageContent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.click
import testsupport.composedNodes
import testsupport.isClickable

// The wide-image section: a tap on the shown page sends that page's app link with the section's
// title and id.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeWideImageSectionTest {
    @Test
    fun tapOnThePageSendsItsAppLinkWithTheSection() {
        val sent = mutableListOf<FeedAction>()
        val item = WideImageItemViewModel("wide-1", "Promo", "Pilihan", listOf(ImageContent("img-a", "app://a"), ImageContent("img-b", "app://b")))
        val clickable = composedNodes { ImpactSection(item) { sent += it } }.filter { isClickable(it) }
        click(clickable.first())
        // The action carries the title "Promo" and the id "wide-1", but not the section's other
        // text, "Pilihan".
        assertEquals(FeedAction.OnWideImageClick("app://a", "Promo", "wide-1"), sent.single())
    }
}
