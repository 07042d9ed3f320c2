/*
 * Supplies the shared snackbar renderer: a Material Snackbar with bottom padding, an onSecondary
 * background, surface-colored content and no elevation.
 */
package app.snackbar

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.theme2.DonationSpacing

object SnackBarComposables {
  /**
   * Stored as a lambda value so SnackBarHost can pass this same instance as its snackbar slot.
   */
  val content: @Composable (SnackbarData) -> Unit = {
    Snackbar(
      snackbarData = it,
      modifier = Modifier.padding(bottom = DonationSpacing.snackbarPadding),
      backgroundColor = MaterialTheme.colors.onSecondary,
      contentColor = MaterialTheme.colors.surface,
      elevation = 0.dp
    )
  }
}
