/*
 * Draws the top bar: a Toolbar titled with state.toolbarTitle over the header background. Its left
 * click sends the BackToPreviousPage intent through onIntent.
 */
package com.alvitec.android.insurance.personalaccident.terms

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.ui.compose.Toolbar
import app.compose.lambdas.LocalColorScheme

internal class TermAndConditionScreenContent(
    private val state: TermAndConditionContract.State,
    private val onIntent: (TermAndConditionContract.TermAndConditionIntent) -> Unit
) {

    @Composable
    operator fun invoke() {
        /* Define TopBar */
        Box(
            modifier = Modifier.background(
                color = LocalColorScheme.current.headerBackground(),
                shape = RectangleShape
            )
        ) {
            Toolbar(
                modifier = Modifier.statusBarsPadding(),
                title = state.toolbarTitle,
                onLeftClick = remember(onIntent) {
                    { onIntent(TermAndConditionContract.TermAndConditionIntent.BackToPreviousPage) }
                }
            )
        }
    }

}
