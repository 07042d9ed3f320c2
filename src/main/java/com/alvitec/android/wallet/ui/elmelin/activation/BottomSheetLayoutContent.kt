/*
 * Renders the activation bottom sheet: it reads the payment state from the view-model state holder
 * and passes it to ActivationStateContent with three callbacks that send the screen-loaded,
 * terms-link and submit intents.
 */
package com.alvitec.android.wallet.ui.elmelin.activation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.alvitec.android.wallet.ui.elmelin.activation.ElmeLinActivationViewModel.State
import payment.display.PaymentState
import androidx.compose.runtime.State as ComposeState

class BottomSheetLayoutContent(
    private val onIntent: (ElmeLinActivationViewModel.Intent) -> Unit,
    private val state: ComposeState<State>
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Reading state.value during composition subscribes this call, so each new bottomSheet
        // value recomposes the sheet content.
        val paymentState: PaymentState = state.value.bottomSheet
        // Each callback is remembered per onIntent, so recompositions keep the same instance.
        ActivationStateContent(
            paymentState,
            remember(onIntent) { { onIntent(ElmeLinActivationViewModel.Intent.OnScreenLoaded) } },
            remember(onIntent) { { onIntent(ElmeLinActivationViewModel.Intent.OnTermsLinkClicked) } },
            remember(onIntent) { { onIntent(ElmeLinActivationViewModel.Intent.OnSubmitClicked) } },
        )
    }
}
