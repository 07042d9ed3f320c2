/*
 * Shows the activation outcome as a composable that takes the outer padding. It reads the page
 * state from a Compose State and turns each ActivationResult into one of four layouts. Each button
 * callback sends a fixed Intent through onAction, so the caller's handler decides what happens
 * next.
 */
package com.alvitec.android.wallet.ui.elmelin.success

import activation.ActivationResult
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ui.theme2.DonationSpacing

class ElmeLinSuccessScreen(
    private val onAction: (ElmeLinSuccessViewModel.Intent) -> Unit,
    private val state: State<ElmeLinSuccessViewModel.State>,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        Surface {
            // innerPadding is applied before the screen padding, so the screen spacing is added
            // inside the area the caller leaves free.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .padding(DonationSpacing.screenPadding),
                contentAlignment = androidx.compose.ui.Alignment.Center,
            ) {
                // Reading state.value here subscribes this scope, so a new pageState recomposes
                // and swaps the shown layout.
                when (val pageState = state.value.pageState) {
                    // Each callback is remembered with onAction as its key, so the same lambda is
                    // reused across recompositions until the handler changes.
                    ActivationResult.ActivationIdle -> FailureState(
                        remember(onAction) {
                            { onAction(ElmeLinSuccessViewModel.Intent.TopUpClickedIntent) }
                        },
                    )

                    is ActivationResult.ActivationSuccess -> SuccessState(
                        message = pageState.formattedDetailMessage,
                        goToWallet = remember(onAction) {
                            { onAction(ElmeLinSuccessViewModel.Intent.OpenWalletClickedIntent) }
                        },
                        goToHomepage = remember(onAction) {
                            { onAction(ElmeLinSuccessViewModel.Intent.CloseClickedIntent) }
                        },
                    )

                    // This sends the same close intent as the homepage button on success.
                    ActivationResult.ActivationFailure -> ErrorState(
                        remember(onAction) {
                            { onAction(ElmeLinSuccessViewModel.Intent.CloseClickedIntent) }
                        },
                    )

                    ActivationResult.ActivationCancelled -> SkeletonState()
                }
            }
        }
    }
}
