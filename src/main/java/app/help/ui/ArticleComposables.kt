/*
 * Holds two stored composable lambdas: one delegates to ArticleItemLambda, the other to
 * ListDividerLambda, which renders the lazy help list.
 */
package app.help.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object ArticleComposables {
    val articleComposable: @Composable LazyItemScope.() -> Unit = { ArticleItemLambda.invoke() }

    val helpListComposable: @Composable () -> Unit = { ListDividerLambda.invoke() }
}
