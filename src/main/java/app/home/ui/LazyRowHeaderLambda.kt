package app.home.ui

import androidx.compose.foundation.lazy.LazyListScope

internal object LazyRowHeaderLambda : (LazyListScope) -> Unit {

  override fun invoke(p: LazyListScope) {
    // Always emits exactly four items, each drawn by CardComposables.Item.
    p.items(count = 4, itemContent = CardComposables.Item)
  }

}
