/*
 * Holds two item lambdas with an ItemKey receiver: the first shows the error placeholder and the
 * second shows the loading placeholder.
 */
package app.home.ui

import androidx.compose.runtime.Composable
import app.lazy.ItemKey

internal object ItemComposables2 {
    val itemContentA: @Composable (ItemKey.() -> Unit) = @Composable {
        StatusPlaceholders.showErrorState()
    }

    val itemContentB: @Composable (ItemKey.() -> Unit) = @Composable {
        StatusPlaceholders.showLoadingPlaceholder()
    }
}
