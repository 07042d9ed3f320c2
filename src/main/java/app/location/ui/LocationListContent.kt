/*
 * Adds the location list's items to a LazyListScope. An auto-locate button always comes first, and
 * the items after it are chosen by state.content. Every click leaves as a LocationMainEvent
 * through onAction, and the function keeps no state of its own.
 */
package app.location.ui

import androidx.compose.foundation.lazy.LazyListScope
import com.alvitec.android.islamic.feature.location.main.LocationMainEvent
import com.alvitec.android.islamic.feature.location.main.LocationMainViewModel.LocationMainState
import com.alvitec.android.islamic.feature.location.main.LocationMainViewModel.LocationMainState.LocationMainContent

internal fun LazyListScope.locationListContent(
    onAction: (LocationMainEvent) -> Unit,
    state: LocationMainState,
) {
    item(key = "current_location_button") {
        // The button gets state.loading, and a tap sends CurrentLocationButtonClicked.
        AutoLocateButton(state.loading) { onAction(LocationMainEvent.CurrentLocationButtonClicked) }
    }
    // Each state other than Loaded and Results adds one item with a fixed key. Those add one item
    // per location, keyed by name; a tap sends the location.
    when (val content = state.content) {
        LocationMainContent.Loading, LocationMainContent.SearchIdle -> item(key = "shimmer") { ShimmerPlaceholders() }
        is LocationMainContent.Loaded, is LocationMainContent.Results -> {
            // Loaded and Results both carry locations, so one branch serves both. The cast holds
            // because this branch matches only those two types.
            val list = if (content is LocationMainContent.Loaded) content.locations else (content as LocationMainContent.Results).locations
            // Keys must be unique within a lazy list, so no two locations shown together may share
            // a name.
            items(
                count = list.size,
                key = { index -> locationKeyMapper(list[index]) },
                itemContent = {
                    LocationItem(list[it].name) { onAction(LocationMainEvent.LocationItemClicked(list[it])) }
                },
            )
        }

        LocationMainContent.NoMatches -> item(key = "not_found") { NotFoundState() }
        // Failed and Failure look the same here: both show the error item with its retry button.
        LocationMainContent.Failed, LocationMainContent.Failure -> item(key = "error") { LocationErrorItem(onAction) }
    }
}
