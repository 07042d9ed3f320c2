/*
 * Checks how ManageCategoryTracker, called as a function with an event, turns entering the
 * manage-category screen into one named event whose properties depend on the origin. Each test
 * builds its own RecordingEventSink and tracker, so the recorded lists start empty.
 */
package analytics5

import category.ManageCategoryFrom
import org.junit.Assert.assertEquals
import org.junit.Test
import testsupport.RecordingEventSink

class ManageCategoryTrackerTest {

    @Test
    fun entering_from_home_adds_the_expand_button_and_other_known_origins_do_not() {
        val sink = RecordingEventSink()
        val tracker = ManageCategoryTracker(sink)

        // sink.events is compared as an ordered list, so the home entry must be logged before the
        // donation-list entry.
        tracker(ManageCategoryTracker.Event.EnterManageCategory(ManageCategoryFrom.HOME))
        tracker(ManageCategoryTracker.Event.EnterManageCategory(ManageCategoryFrom.LIST_DONATION))

        assertEquals(
            listOf(
                "modify kategori favoritmu section" to
                    mapOf("from" to "homepage", "expand_button" to "kategori favoritmu lainnya"),
                "modify kategori favoritmu section" to mapOf("from" to "list donasi"),
            ),
            sink.events,
        )
    }

    @Test
    fun origins_without_a_from_text_log_nothing() {
        val sink = RecordingEventSink()
        val tracker = ManageCategoryTracker(sink)

        // Each of these four origins has no from text, so the tracker must drop the event rather
        // than log it with a missing property.
        listOf(
            ManageCategoryFrom.ADD_CAMPAIGN,
            ManageCategoryFrom.SEARCH_NON_V2,
            ManageCategoryFrom.SEARCH_V2,
            ManageCategoryFrom.DONATED_CATEGORY,
        ).forEach { tracker(ManageCategoryTracker.Event.EnterManageCategory(it)) }
        // The tracker accepts a null event and must log nothing for it.
        tracker(null)

        assertEquals(emptyList<Pair<String, Map<String, Any>>>(), sink.events)
    }
}
