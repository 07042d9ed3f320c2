/*
 * Renders a LazyColumn whose items are built by HelpLazyListBuilder from the sample help content.
 */
package app.help.ui

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable

internal object ListDividerLambda {
    @Composable
    fun invoke() {
        LazyColumn(content = HelpLazyListBuilder)
    }
}
