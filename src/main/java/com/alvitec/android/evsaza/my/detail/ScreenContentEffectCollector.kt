/*
 * Shows a snackbar with the result's id when the result is a Fetch. showSnackbar suspends until
 * the snackbar is dismissed, and any other result does nothing.
 */
package com.alvitec.android.evsaza.my.detail

import androidx.compose.material.ScaffoldState

class ScreenContentEffectCollector(
    private val state: MyEvsaZaDetailViewModel.DetailResult,
    private val scaffoldState: ScaffoldState
) {
    suspend fun collectEffects() {
        with(state) {
            if (this is MyEvsaZaDetailViewModel.DetailResult.Fetch) {
                scaffoldState.snackbarHostState.showSnackbar(id)
            }
        }
    }
}
