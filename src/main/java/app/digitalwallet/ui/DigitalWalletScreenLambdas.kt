/*
 * Holds a composable lambda that renders SnackBarHost for a given host state.
 */
package app.digitalwallet.ui

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import app.snackbar.SnackBarHost

val digitalWalletScreenLambda: @Composable (SnackbarHostState) -> Unit = { SnackBarHost(it) }
