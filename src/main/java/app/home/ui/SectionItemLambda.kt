/*
 * Supplies a lazy list item whose content is only TopUpShimmerSmall.
 */
package app.home.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private val SectionItemLambda: @Composable LazyItemScope.() -> Unit = {
    TopUpShimmerSmall()
}
