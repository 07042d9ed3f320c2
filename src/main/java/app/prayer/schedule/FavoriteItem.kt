package app.prayer.schedule

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The schedule's loading view: a progress indicator in place of the list while it loads. */
@Composable
fun FavoriteItem() {
    Box(Modifier.fillMaxWidth().padding(Spacing.screenPadding), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
