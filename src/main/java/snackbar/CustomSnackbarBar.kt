package snackbar

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** The app's snackbar: a message shown at the bottom of [View]'s screen for a Snackbar duration. */
object CustomSnackbarBar {
    fun makeText(view: View, message: String, duration: Int): Snackbar = Snackbar.make(view, message, duration)
}
