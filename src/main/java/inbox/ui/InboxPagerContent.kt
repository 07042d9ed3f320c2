/*
 * Picks the inbox screen to draw on each pager page from the page index, passing the shared news
 * state and event callback through to that screen.
 */
package inbox.ui

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.IntState
import com.alvitec.android.inbox.feature.v3.InboxEvent
import com.alvitec.android.inbox.feature.v3.InboxMainViewModel
import inbox.ui2.InboxScreen as InboxComposableScreen
import app.inbox.InboxScreen as InboxFeatureScreen

class InboxPagerContent(
    private val state: InboxMainViewModel.InboxNewsState,
    private val onEvent: (InboxEvent) -> Unit,
    private val selectedTab: IntState
) {

    /**
     * Declared as a PagerScope extension, so callers must bring a PagerScope receiver into scope,
     * as the tab screen's pager does with with(...).
     */
    @Composable
    operator fun PagerScope.invoke(page: Int) {
        when (page) {
            // Content follows the page index; any page other than 0 or 1 is left
            // empty.
            0 -> InboxComposableScreen(state, onEvent)
            1 -> InboxFeatureScreen(state, onEvent)
        }
    }
}
