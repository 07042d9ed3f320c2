/*
 * Adds one SearchKeywordItemRenderer per keyword string to a LazyListScope and gives each one
 * onSelect. Items carry no key, so they are tracked by position.
 */
package quran.detail.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.search.ui2.SearchKeywordItemRenderer

internal class LazyRowItems(
  private val items: List<String>,
  private val onSelect: (String) -> Unit,
) : (LazyListScope) -> Unit {
  override fun invoke(lazyListScope: LazyListScope) {
    lazyListScope.items(items) { item -> SearchKeywordItemRenderer(item, onSelect) }
  }
}
