package ui.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable

/** What the top bar of [CustomScaffold] shows. */
data class TopBarState(val title: String)

/** A screen with a top bar titled from [topBarState]; [content] gets the padding below the bar. */
@Composable
fun CustomScaffold(topBarState: TopBarState, content: @Composable (PaddingValues) -> Unit) {
    Scaffold(topBar = { TopAppBar(title = { Text(topBarState.title) }) }, content = content)
}
