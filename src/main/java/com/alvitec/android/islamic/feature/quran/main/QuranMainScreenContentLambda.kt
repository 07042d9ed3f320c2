/*
 * Renders the Quran main screen body. An instance is called as a composable that takes padding,
 * and it wraps QuranMainContent in a Surface with the theme background. It passes on the shared
 * state and the event callback unchanged.
 */
package com.alvitec.android.islamic.feature.quran.main

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class QuranMainScreenContentLambda internal constructor(
    private val onIntent: (QuranMainEvent) -> Unit,
    private val state: MutableState<QuranMainViewModel.State>,
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Surface(
            color = MaterialTheme.colors.background
        ) {
            QuranMainContent(
                contentPadding = paddingValues,
                uiState = state,
                onEvent = onIntent
            )
        }
    }
}
