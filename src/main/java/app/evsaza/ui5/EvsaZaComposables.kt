/*
 * Holds the snackbar composables for this screen. The host renders each snackbar through the
 * content lambda, which insets it from the sides and the bottom using the theme's spacing values.
 */
package app.evsaza.ui5

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.theme2.DonationSpacing

internal object EvsaZaComposables {
  val snackbarContent: @Composable (SnackbarData) -> Unit = { snackbarData ->
    Snackbar(
      snackbarData = snackbarData,
      modifier = Modifier.padding(
        start = DonationSpacing.horizontalPadding,
        end = DonationSpacing.horizontalPadding,
        bottom = DonationSpacing.bottomPadding
      )
    )
  }

  /**
   * Reads snackbarContent each time it runs, so every message shown through this host uses the
   * padded snackbar.
   */
  val snackbarHost: @Composable (SnackbarHostState) -> Unit = { hostState ->
    SnackbarHost(hostState, snackbar = snackbarContent)
  }
}
