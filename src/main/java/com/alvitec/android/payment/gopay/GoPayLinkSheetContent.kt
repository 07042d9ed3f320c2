/*
 * Shows the bottom sheet body that matches the current link state, as a composable function object
 * a host can call like a lambda. Each button only sends a GoPayLinkIntent to onInput, so the sheet
 * keeps no state of its own.
 */
package com.alvitec.android.payment.gopay

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import gopaylink.BottomSheetState
import app.gopay.link.GoPayLinkState

class GoPayLinkSheetContent(
    private val state: GoPayLinkState,
    private val onInput: (GoPayLinkViewModel.GoPayLinkIntent) -> Unit
) : @Composable () -> Unit {

    /** The sheet slot that KbplBottomSheetLayout composes (GopayContentLambda): the sheet in a column. */
    @Composable
    override fun invoke() {
        Column { renderSheet() }
    }

    @Composable
    fun ColumnScope.renderSheet() {
        // Only ERROR and GOGIVE_CONFIRMATION draw anything; every other value leaves the column
        // empty.
        when (state.bottomSheet) {
            // remember keyed on onInput keeps the same callback across recompositions until
            // onInput changes.
            BottomSheetState.ERROR -> ErrorScreen(onDismiss = remember(onInput) { { onInput(GoPayLinkViewModel.GoPayLinkIntent.CloseBottomSheet) } })
            // Back sends the same CloseBottomSheet intent as dismissing the error screen; only
            // verify differs.
            BottomSheetState.GOGIVE_CONFIRMATION -> GogiveWarningScreen(
                onVerify = remember(onInput) { { onInput(GoPayLinkViewModel.GoPayLinkIntent.OnConfirmVerifyAccount) } },
                onBack = remember(onInput) { { onInput(GoPayLinkViewModel.GoPayLinkIntent.CloseBottomSheet) } }
            )
            else -> Unit
        }
    }
}
