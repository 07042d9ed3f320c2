package compose

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** How [setupPage] draws a page that waits on work: a horizontal wave (a linear indicator) or a spinner. */
class PageSetup {
    var useHorizontalWave: Boolean = false
}

/** Shows [activity]'s waiting page, as [setup] sets it up. */
fun setupPage(activity: ComponentActivity, setup: PageSetup.() -> Unit) {
    val page = PageSetup().apply(setup)
    activity.setContent {
        Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colors.background) {
            Box(contentAlignment = Alignment.Center) {
                if (page.useHorizontalWave) {
                    LinearProgressIndicator(modifier = Modifier.fillMaxWidth().padding(horizontal = 48.dp))
                } else {
                    CircularProgressIndicator()
                }
            }
        }
    }
}
