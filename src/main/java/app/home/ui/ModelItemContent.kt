/*
 * Adapts a product section model into lazy-list item content by rendering ModelCard with the given
 * action callback.
 */
package app.home.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.doa.FeedAction
import app.doa.ProductHorizontalItemViewModel

internal class ModelItemContent(private val model: ProductHorizontalItemViewModel, private val content: (FeedAction) -> Unit): @Composable LazyItemScope.() -> Unit
{
	@Composable
	override operator fun invoke(scope: LazyItemScope)
	{
		ModelCard(model, content)
	}
}
