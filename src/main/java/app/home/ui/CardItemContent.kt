/*
 * Renders one lazy-list item as an error section titled from the feed's error message.
 */
package app.home.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.doa.DoaFeed
import app.doa.FeedAction

internal class CardItemContent(private val item: DoaFeed.ErrorState, private val onClick: (FeedAction) -> Unit, private val index: Int): @Composable LazyItemScope.() -> Unit
{
	@Composable
	override operator fun invoke(scope: LazyItemScope)
	{
		// Keyed on onClick and index, so the click action is rebuilt only when either changes;
		// item must be a Message or the cast below throws.
		val onSectionClick = remember(onClick, index) { SectionClickAction(index, onClick) }
		SectionWithError((item as DoaFeed.ErrorState.Message).title, onSectionClick)
	}
}
