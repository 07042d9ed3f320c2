// Stand-in for the collapsing toolbar scaffold of me.onebone's toolbar-compose, which no registry
// here serves, written from the Quran detail page's calls: the scaffold state, its toolbar state's
// expand, and a scaffold that lays the toolbar above the body. The toolbar does not collapse.
package me.onebone.toolbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

/** How far the toolbar is expanded, from 0 (collapsed) to 1 (expanded). */
class CollapsingToolbarState {
    var progress by mutableFloatStateOf(1f)
        private set

    /** Expands the toolbar fully; the stand-in does it at once, whatever the duration. */
    suspend fun expand(duration: Int) {
        progress = 1f
    }
}

class CollapsingToolbarScaffoldState(val toolbarState: CollapsingToolbarState)

@Composable
fun rememberCollapsingToolbarScaffoldState(): CollapsingToolbarScaffoldState =
    remember { CollapsingToolbarScaffoldState(CollapsingToolbarState()) }

/** The toolbar above the body, which takes the rest of the height. */
@Composable
fun CollapsingToolbarScaffold(
    state: CollapsingToolbarScaffoldState,
    modifier: Modifier = Modifier,
    toolbar: @Composable () -> Unit,
    body: @Composable () -> Unit,
) {
    Column(modifier = modifier) {
        toolbar()
        Box(modifier = Modifier.weight(1f)) { body() }
    }
}
