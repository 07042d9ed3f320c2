package app.snackbar

import androidx.compose.material.SnackbarDuration

/**
 * Two states with equal fields compare equal, yet each still triggers ShowSnackBar because their
 * timestamps differ.
 */
data class SnackBarState(
  val message: String,
  val actionLabel: String? = null,
  val duration: SnackbarDuration = SnackbarDuration.Short
) {
  // Declared outside the constructor so equals, hashCode and toString ignore it.
  val timestamp: Long = System.currentTimeMillis()
}
