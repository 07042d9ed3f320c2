package app.location.ui

import androidx.compose.foundation.lazy.LazyListScope
import com.alvitec.android.islamic.feature.location.main.LocationMainEvent
import com.alvitec.android.islamic.feature.location.main.LocationMainViewModel.LocationMainState
import com.alvitec.android.islamic.feature.location.main.LocationMainViewModel.LocationMainState.LocationMainContent

internal fun LazyListScope.locationListContent(
    onAction: (LocationMainEvent) -> Unit,
    state: LocationMainState,
) {
    // Always the first item; its fixed key keeps the button's item identity while the content
    // below changes.
    item(key = "current_location_button") { CurrentLocationButton(onAction, state) }
    // Each state other than Found adds one item with a fixed key. Found adds one item per
    // location, keyed by name, and each renderer receives the whole list plus its index.
    when (val content = state.content) {
        is LocationMainContent.Loading -> item(key = "shimmer") { ShimmerPlaceholders() }
        is LocationMainContent.Found -> items(
            count = content.list.size,
            key = { index -> locationKeyMapper(content.list[index]) },
            itemContent = {
                PrayLocationItemRenderer(
                    files = content.list,
                   onAction = onAction,
                    index = it,
                )
            },
        )

        is LocationMainContent.NotFound -> item(key = "not_found") { NotFoundState() }
        is LocationMainContent.Error -> item(key = "error") { LocationErrorItem(onAction) }
    }
}
