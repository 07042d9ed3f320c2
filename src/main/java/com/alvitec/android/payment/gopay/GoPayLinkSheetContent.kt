package com.alvitec.android.payment.gopay

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.gopay.link.BottomSheetState
import app.gopay.link.GoPayLinkState

class GoPayLinkSheetContent(
    private val state: GoPayLinkState,
    private val onInput: (GoPayLinkViewModel.GoPayLinkIntent) -> Unit
) {

    @Composable
    fun ColumnScope.renderSheet() {
        // Only ERROR and GOGIVE_CONFIRMATION draw anything. Every other state, HIDDEN included,
        // renders nothing.
        when (state.bottomSheet) {
            // remember is keyed on onInput, so the same action instance survives recomposition
            // until the callback changes.
            BottomSheetState.ERROR -> ErrorScreen(onDismiss = remember(onInput) { GopayBackAction(onInput) })
            BottomSheetState.GOGIVE_CONFIRMATION -> GogiveWarningScreen(
                onLinkButtonClicked = remember(onInput) { GopayConfirmAction(onInput) },
                onBackButtonClicked = remember(onInput) { GopayDoneAction(onInput) }
            )
            else -> Unit
        }
    }
}
