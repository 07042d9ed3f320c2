/*
 * Converts the news to an immutable list once and gives that same list to both the event mapper
 * and the section card.
 */
package app.home.ui

import androidx.compose.runtime.Composable
import app.doa.FeedAction
import app.doa.NewsItemViewModel
import kotlinx.collections.immutable.toImmutableList

@Composable
fun WalletItemContent(
  item: NewsItemViewModel,
  onEvent: (FeedAction) -> Unit
) {
  val ns = item.news.toImmutableList()
  val mapper = EventModelLambda(onEvent, ns)
  NewsSectionCard(item.title, item.subtitle, ns, mapper)
}
