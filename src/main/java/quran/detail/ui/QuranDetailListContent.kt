/*
 * Adds one QuranDetailItemContent per display item in the state to a LazyListScope. Each row
 * receives the whole state, because the end-of-list row reads its subtitle.
 */
package quran.detail.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.alvitec.android.islamic.feature.quran.detail.QuranDetailAction
import com.alvitec.android.islamic.feature.quran.detail.QuranDetailState

class QuranDetailListContent(
  private val detailState: QuranDetailState,
  private val onAction: (QuranDetailAction) -> Unit,
) : (LazyListScope) -> Unit {
  override fun invoke(lazyListScope: LazyListScope) {
    // Keys from ItemIdMapper keep each row's remembered state tied to its item when items are
    // inserted or removed.
    lazyListScope.items(detailState.displayItems, key = ItemIdMapper) { item ->
      QuranDetailItemContent(item, onAction, detailState)
    }
  }
}
