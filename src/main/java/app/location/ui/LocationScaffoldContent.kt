package app.location.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.alvitec.android.islamic.feature.location.main.LocationMainEvent
import com.alvitec.android.islamic.feature.location.main.LocationMainViewModel.LocationMainState

internal fun locationScaffoldContent(
    onAction: (LocationMainEvent) -> Unit,
    state: LocationMainState,
): @Composable (PaddingValues) -> Unit {
    // The scaffold padding goes on the Surface, so the body is not drawn under the scaffold's
    // bars.
    return { paddingValues ->
        Surface(
            modifier = Modifier.fillMaxSize().padding(paddingValues),
            content = locationBodyContent(onAction = onAction, state = state),
        )
    }
}
