/*
 * Picks the screen body from the summary state. Sheet shows the summary list, Error shows a
 * centred system error, and the two loading states render the payment body with or without a
 * shimmer. The padding values are applied only to the list and error layouts.
 */
package com.alvitec.android.payment.summary.instructions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import components.SummaryLazyColumn
import components.SystemErrorContent
import components.renderPaymentBody
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class PaymentInstructionContent(
    private val state: PaymentInstructionViewModel.DetailUiState,
    private val sheetState: PaddingValues,
    private val onAction: (PaymentInstructionAction) -> Unit
) : Lambda<Unit>(2), Function2<Composer?, Int?, Unit> {
    @Composable
    override fun invoke(composer: Composer?, changed: Int?) {
        when (state.summaryState) {
            PaymentSummaryState.Sheet -> {
                SummaryLazyColumn(
                    modifier = Modifier.padding(sheetState),
                    state = state,
                    onAction = onAction
                )
            }

            PaymentSummaryState.Error -> {
                Box(
                    modifier = Modifier.fillMaxSize().padding(sheetState),
                    contentAlignment = Alignment.Center
                ) {
                    // remember keyed on onAction keeps one click handler across recompositions and
                    // builds a new one only when the callback changes.
                    SystemErrorContent(onItemClick = remember(onAction) { InstructionsOnItemClick(onAction) })
                }
            }

            // Loading and LoadingShimmer differ only in the shouldShowShimmer flag, and unlike the
            // other branches they get no padding.
            PaymentSummaryState.Loading -> {
                renderPaymentBody(shouldShowShimmer = false)
            }

            PaymentSummaryState.LoadingShimmer -> {
                renderPaymentBody(shouldShowShimmer = true)
            }
        }
    }
}
