/*
 * Holds a lazy-list item body that shows only the shared placeholder composable.
 */
package app.home.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.compose.Placeholder

internal object FooterHolder {
    @JvmField
    val CONTENT: @Composable LazyItemScope.() -> Unit = {
        Placeholder()
    }
}
