/*
 * Composable content slot that applies the given inner padding to a Surface and fills that Surface
 * with a GopayCardLambda built from the current state and the intent callback.
 */
package com.alvitec.android.payment.gopay

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.alvitec.android.payment.gopay.GoPayLinkViewModel.GoPayLinkIntent
import app.gopay.link.GoPayLinkState

class GoPayLinkScreenContent(
    private val state: GoPayLinkState,
    private val onIntent: (GoPayLinkIntent) -> Unit,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        Surface(
            modifier = Modifier.padding(innerPadding),
            content = GopayCardLambda(state = state, onIntent = onIntent)
        )

    }
}
