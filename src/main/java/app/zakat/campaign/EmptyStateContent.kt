/*
 * Shows the zakat-campaign empty state as a lazy-list item, with an illustration plus a title and
 * a description taken from string resources.
 */
package app.zakat.campaign

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.alvitec.android.zakat.R
import app.ui.compose.LockerEmptyState

@Composable
fun LazyItemScope.EmptyStateContent() {
    LockerEmptyState(
        image = R.drawable.img_empty_zakat,
        title = stringResource(id = R.string.zakat_campaign_empty_title),
        description = stringResource(id = R.string.zakat_campaign_empty_description),
        action = null
    )
}
