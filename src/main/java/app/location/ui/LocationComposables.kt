/*
 * Builds the Compose UI for the location screen. LocationContent hands the state and the event
 * callback to locationListContent inside a LazyColumn. LocationScreen creates a scaffold state,
 * ties a snackbar effect to it and shows the state's snackbar, then renders a Card whose content
 * comes from locationBlockedDialogContent. ShimmerPlaceholders draws a fixed stack of placeholder
 * rows, each tagged with the shared shimmer semantics.
 */
package app.location.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.snackbar.ShowSnackBar
import app.ui.compose.shapeModifier
import com.alvitec.android.islamic.feature.location.main.LocationMainEvent
import com.alvitec.android.islamic.feature.location.main.LocationMainEventHandler
import com.alvitec.android.islamic.feature.location.main.LocationMainViewModel
import ui.theme2.Card
import ui.theme2.DonationSpacing
import ui.theme2.dividerColor

@Composable
fun LocationContent(
    modifier: Modifier,
    state: LocationMainViewModel.LocationMainState,
    sendIntent: (LocationMainEvent) -> Unit
) {
    // The content lambda runs in the list's scope rather than as composable content, so
    // locationListContent must add its rows through that scope.
    LazyColumn(
        modifier = modifier,
        content = { locationListContent(sendIntent, state) }
    )
}

@Composable
fun LocationScreen(
    state: LocationMainViewModel.LocationMainState,
    sendIntent: LocationMainEventHandler
) {
    val store = rememberScaffoldState()
    val snackBarState = state.snackBarState
    // Keyed on store, so the effect is rebuilt only when the scaffold state instance changes,
    // which, since store is remembered, happens only on re-entering composition.
    val snackBarEffect = remember(store) { LocationScreenEffect(store) }
    ShowSnackBar(snackBarState, snackBarEffect)
    
    // locationBlockedDialogContent is evaluated on every recomposition of LocationScreen, with the
    // same store that the snackbar effect uses.
    Card(
        content = locationBlockedDialogContent(store, state, sendIntent)
    )
}

@Composable
fun ShimmerPlaceholders() {
    // Always eight rows, whatever the real list length will be.
    repeat(8) {
        // mergeDescendants is false, so each row stays its own semantics node and tests find eight
        // nodes with the same tag.
        Column(
            Modifier.semantics(
                mergeDescendants = false,
                properties = LocationShimmerSemantics
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Padding comes before width and height, so the 200 by 12 dp bar sits inside the
            // spacing, and the shape is clipped to the bar only; with 8 dp spacing the spacer
            // takes 216 by 28 dp.
            Spacer(
                Modifier
                    .padding(DonationSpacing.itemSpacing)
                    .width(200.dp)
                    .height(12.dp)
                    .shapeModifier(RectangleShape, true)
            )
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colors.dividerColor,
                thickness = 1.dp
            )
        }
    }
}
