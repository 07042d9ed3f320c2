/*
 * Supplies the bottom sheet body as a function object that takes a column scope, composer and
 * change flags, and renders the expired summary.
 */
package com.alvitec.android.payment.summary.instructions

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import components.ExpiredSummaryContent
import kotlin.jvm.internal.Lambda

class ModalBottomSheetContent(
    private val state: State<PaymentInstructionViewModel.DetailUiState>,
    private val onAction: (PaymentInstructionAction) -> Unit,
) : Lambda<Unit>(3), Function3<ColumnScope, Composer?, Int, Unit> {
    @Composable
    override fun invoke(columnScope: ColumnScope, composer: Composer?, changed: Int) {
        // Reads state.value on each call, so the latest expiredSummary is shown; the scope,
        // composer and changed arguments are not used.
        ExpiredSummaryContent(summary = state.value.expiredSummary, onActionSummary = onAction)
    }
}
