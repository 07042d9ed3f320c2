/*
 * Lays out the inbox as a padded, themed column holding a full-size horizontal pager. The pager's
 * state comes from outside, and InboxPagerContent decides what each page shows.
 */
package inbox.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.IntState
import androidx.compose.ui.Modifier
import com.alvitec.android.inbox.feature.v3.InboxEvent
import com.alvitec.android.inbox.feature.v3.InboxMainViewModel
import androidx.compose.material.MaterialTheme

class InboxTabScreen(
    private val tabs: List<String>,
    private val pagerState: PagerState,
    private val state: InboxMainViewModel.InboxNewsState,
    private val onEvent: (InboxEvent) -> Unit,
    private val selectedTab: IntState
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Padding comes before background, so the theme colour fills only the area inside the
        // padding and leaves the insets unpainted.
        val modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .background(MaterialTheme.colors.background)

        Column(modifier = modifier) {
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
                beyondViewportPageCount = tabs.size,
                pageContent = {
                    with(InboxPagerContent(state, onEvent, selectedTab)) { invoke(it) }
                })
        }
    }
}
