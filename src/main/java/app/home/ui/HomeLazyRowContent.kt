/*
 * Fills a lazy row with exactly two small shimmer placeholder cards.
 */
package app.home.ui

import androidx.compose.foundation.lazy.LazyListScope

object HomeLazyRowContent: (LazyListScope) -> Unit
{
	override fun invoke(scope: LazyListScope) = scope.items(2) { TopUpShimmerSmall() }
	
}
