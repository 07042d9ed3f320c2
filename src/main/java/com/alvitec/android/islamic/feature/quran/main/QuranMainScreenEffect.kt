/*
 * Shows the screen's snackbar from a SnackBarState and turns the user's response into a bookmark
 * event. showSnackbar suspends until the snackbar is dismissed or its action is tapped, so the
 * calling coroutine waits for that outcome before either event is sent.
 */
package com.alvitec.android.islamic.feature.quran.main

import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarResult
import app.snackbar.SnackBarState

suspend fun QuranMainScreenEffect(
    snackBarState: SnackBarState,
    scaffoldState: ScaffoldState,
    onIntent: (QuranMainEvent) -> Unit,
) {
    scaffoldState.snackbarHostState.showSnackbar(
        snackBarState.message,
        snackBarState.actionLabel,
        snackBarState.duration
    ).let { snackbarResult ->
        // The snackbar action undoes the removal; dismissing it makes the removal permanent.
        when (snackbarResult) {
            SnackbarResult.ActionPerformed -> {
                onIntent(QuranMainEvent.UndoDeleteBookmarkAyahClicked)
            }
            SnackbarResult.Dismissed -> {
                onIntent(QuranMainEvent.DeleteBookmarkAyahFromLocalCache)
            }
        }
    }
}
