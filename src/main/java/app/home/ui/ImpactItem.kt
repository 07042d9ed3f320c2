/*
 * Wraps a wallet section as a lazy list item, passing its position, view model and click handler
 * through.
 */
package app.home.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.doa.FeedAction
import app.doa.WalletSalingJagaItemViewModel

class ImpactItem(
    val index: Int,
    val item: WalletSalingJagaItemViewModel,
    val onClick: (FeedAction) -> Unit
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {

        // Here this.item is the view model, while the plain item is the scope.
        HomeWalletSection(
            index,
            this.item,
            onClick
        )
    }
}
