/*
 * Checks that HelpTopicsRepository reads its topic list from a ValueStore. A readable JSON list
 * under KEY_TOPICS becomes the topics and marks the repository loaded. Unparseable text or a
 * missing key gives HelpTopics.topics instead.
 */
package help.data

import app.common.resource.ValueStore
import help3.HelpTopics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class HelpTopicsRepositoryTest {
    /**
     * lookup uses getValue, which throws for an absent key, so the empty-map case passes only if
     * the repository checks contains first or handles the failure.
     */
    private class MapStore(private val values: Map<String, String>) : ValueStore {
        override fun contains(str: String) = values.containsKey(str)
        override fun lookup(str: String) = values.getValue(str)
        /**
         * The values are fixed, so clearing does nothing.
         */
        override fun clear() {}
    }

    // The help screen shows the remote topic list and chat switch, or the fixed catalogue when the
    // remote list is missing or unreadable.
    @Test
    fun topicsComeFromTheConfigElseTheCatalogue() {
        val configured = HelpTopicsRepository(MapStore(mapOf(
            HelpTopicsRepository.KEY_TOPICS to """[{"title":"Zakat","icon_url":"i","link_url":"l"}]""",
            HelpTopicsRepository.KEY_CHAT_ENABLED to "true",
        )))
        assertEquals(listOf("Zakat"), configured.getTopics().map { it.title })
        assertEquals("l", configured.getTopics().single().linkUrl)
        assertTrue(configured.isLoaded())

        // Text that cannot be parsed gives the catalogue and leaves isLoaded false, so isLoaded is
        // true here only after a readable list.
        val broken = HelpTopicsRepository(MapStore(mapOf(HelpTopicsRepository.KEY_TOPICS to "{not json")))
        assertEquals(HelpTopics.topics, broken.getTopics())
        assertFalse(broken.isLoaded())
        // With no KEY_TOPICS entry at all the catalogue is returned as well.
        assertEquals(HelpTopics.topics, HelpTopicsRepository(MapStore(emptyMap())).getTopics())
    }
}
