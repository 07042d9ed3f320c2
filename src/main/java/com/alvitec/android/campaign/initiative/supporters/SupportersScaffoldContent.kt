/*
 * Wraps the state-driven supporters content in a Material Surface, passing padding, intent handler
 * and state through unchanged.
 */
package com.alvitec.android.campaign.initiative.supporters

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

@Composable
fun SupportersScaffoldContent(
    padding: PaddingValues,
    sendIntent: SendIntentHandler,
    state: State<SupportersViewModel.State>
) {
    Surface {
        SupportersContent(padding = padding, sendIntent = sendIntent, state = state)
    }
}
