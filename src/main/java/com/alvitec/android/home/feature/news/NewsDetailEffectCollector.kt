/*
 * Shows the message of a ShowSnackBar effect in the scaffold's snackbar host. collect suspends
 * until that snackbar is dismissed, and any other Effect type fails the cast with
 * ClassCastException.
 */
package com.alvitec.android.home.feature.news

import androidx.compose.material.ScaffoldState
import com.alvitec.android.home.feature.news.NewsDetailViewModel.Effect

class NewsDetailEffectCollector(
    private val scaffoldState: ScaffoldState,
    private val effect: Effect
) {
    suspend fun collect() {
        scaffoldState.snackbarHostState.showSnackbar(
            (effect as Effect.ShowSnackBar).message
        )
    }
}
