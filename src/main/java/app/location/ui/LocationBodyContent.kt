/*
 * Builds the location screen's body as a composable lambda: a top-aligned column with the search
 * field, a divider and the location content. Search typing and list actions all leave through the
 * same onAction callback, and the state is only handed on to LocationContent.
 */
package app.location.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.theme2.dividerColor
import com.alvitec.android.islamic.feature.location.main.LocationMainEvent
import com.alvitec.android.islamic.feature.location.main.LocationMainViewModel.LocationMainState

internal fun locationBodyContent(
    onAction: (LocationMainEvent) -> Unit,
    state: LocationMainState,
): @Composable () -> Unit {
    return {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // remember keyed on onAction keeps the same text-change lambda across recompositions
            // until onAction changes, so SearchField gets a stable callback.
            SearchField(
                onValueChange = remember(onAction) { locationOnSearchTextChanged(onAction) }
            )
            Divider(modifier = Modifier.fillMaxWidth(), color = MaterialTheme.colors.dividerColor, thickness = 1.5.dp)
            LocationContent(modifier = Modifier, state = state, sendIntent = onAction)
        }
    }
}
