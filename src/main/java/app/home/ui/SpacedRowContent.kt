/*
 * Fills a lazy list with four CategoryItemPlaceholder items.
 */
package app.home.ui

import androidx.compose.foundation.lazy.LazyListScope

internal val SpacedRowContent: LazyListScope.() -> Unit = {
  items(4) {
    CategoryItemPlaceholder()
  }
}
