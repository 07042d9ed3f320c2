/*
 * Draws a centered error block for a feed item, with the title chosen by page type and a retry
 * button that sends FeedAction.OnRetryAll through errorReload.
 */
package app.doa

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import components.ErrorStateWithButton
import components.ErrorStateWithTitle
import page.PageType
import com.alvitec.android.home.R.string
import com.alvitec.kbpl.R.drawable

@Composable
fun LazyItemScope.HomePageError(type: PageType, errorReload: (FeedAction) -> Unit) {
    // This when is an expression, so a new PageType entry won't compile until it gets a title
    // here.
    val title = when (type) {
        PageType.HOME -> stringResource(id = string.home_error_title)
        PageType.PRODUCT -> stringResource(id = string.product_error_title)
        PageType.ISLAMIC_CORNER -> stringResource(id = string.islamic_error_title)
    }
    // fillParentMaxWidth comes from LazyItemScope, so this runs only inside a lazy list item.
    Box(modifier = Modifier.fillParentMaxWidth(), contentAlignment = Alignment.Center) {
        // The subtitle is the home one for every page. The retry reloads the whole page.
        ErrorStateWithTitle(icon = drawable.empty_failed_system_error, title = title, subtitle = stringResource(id = string.home_error_subtitle), action = { ErrorStateWithButton { errorReload(FeedAction.OnRetryAll) } })
    }
}
