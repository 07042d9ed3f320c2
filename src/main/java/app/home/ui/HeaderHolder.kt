/*
 * Holds a lazy-list item body that renders the impact loading placeholder.
 */
package app.home.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object HeaderHolder {
    @JvmField
    val CONTENT: @Composable LazyItemScope.() -> Unit = {
        ImpactLoadingPlaceholder()
    }
}
