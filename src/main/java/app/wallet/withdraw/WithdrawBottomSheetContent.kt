/*
 * Supplies the content of a bottom sheet's column by drawing BankListSheet. The sheet gets the
 * current bank code from transferItemViewModel and the bank item list from WithdrawState, and it
 * forwards its intents unchanged to onEvent.
 */
package app.wallet.withdraw

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import wallet.withdraw.BankListSheet
import withdraw.WithdrawViewModel.WithdrawIntent
import withdraw.WithdrawViewModel.WithdrawState

class WithdrawBottomSheetContent(
    private val state: WithdrawState,
    private val onEvent: (WithdrawIntent) -> Unit
) :
    (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(columnScope: ColumnScope, composer: Composer, i: Int) {
        // Skipped only when the inputs are unchanged and the composer allows it
        if ((i and 81) != 16 || !composer.skipping) {
            // The sheet draws on the theme's surface color with square corners and receives this
            // same composer.
            BankListSheet(
                modifier = Modifier.background(MaterialTheme.colors.surface, RectangleShape),
                bankCode = state.transferItemViewModel.bankCode,
                bankItemViews = state.bankItemList,
                onEvent = onEvent,
                composer = composer,
                512
            )
        } else {
            // Skipping emits nothing new and leaves the sheet from the previous pass in place.
            composer.skipToGroupEnd()
        }
    }
}
