/*
 * Builds slot lambdas and keys for the location screen: a toolbar that sends a back event, a key
 * builder for campaign items, and a slot that draws whatever composable a State holds.
 */
package app.location.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.campaign.model2.HomeCampaign
import app.ui.compose.Toolbar
import com.alvitec.android.islamic.R
import com.alvitec.android.islamic.feature.location.main.LocationMainEvent

internal fun locationTopBarSlot(
    onAction: (LocationMainEvent) -> Unit,
): @Composable () -> Unit {
    return {
        // remember(onAction) gives Toolbar the same click lambda until onAction changes.
        Toolbar(
            title = stringResource(R.string.location_topbar_title),
            onLeftClick = remember(onAction) {
                { onAction.invoke(LocationMainEvent.OnBackToPreviousPageClicked) }
            },
        )
    }
}

// Item key in the form "<prefix> - <campaign id> - <index>".
internal fun campaignItemKey(prefix: String): (Int, HomeCampaign) -> Any = { index, campaign ->
    "$prefix - ${campaign.id} - $index"
}

/**
 * content.value is read inside the lambda, so a new value in the State recomposes this slot with
 * the new content.
 */
internal fun stateContentSlot(content: State<@Composable () -> Unit>): @Composable () -> Unit = {
    content.value()
}
