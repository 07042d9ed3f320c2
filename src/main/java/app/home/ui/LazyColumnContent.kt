/*
 * Fills a lazy list with exactly two items drawn by CategoryComposables.categoryItemLambda.
 */
package app.home.ui

import androidx.compose.foundation.lazy.LazyListScope

private object LazyColumnContent : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(2, itemContent = CategoryComposables.categoryItemLambda)
    }
}
