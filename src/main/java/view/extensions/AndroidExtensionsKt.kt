package view.extensions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.snackbar.Snackbar
import com.alvitec.android.commonui.R
import snackbar.CustomSnackbarBar

/**
 * The label is used both as the clip label and in the confirmation toast.
 */
fun Context.copyToClipboard(label: String, value: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText(label, value)
    clipboard.setPrimaryClip(clip)
    showToast(message = getString(R.string.has_copied, label))
}

fun Context.getContextColor(@ColorRes resId: Int): Int {
    return ContextCompat.getColor(this, resId)
}

fun Context.hideKeyboard(fromView: View) {
    val imm = ContextCompat.getSystemService(this, InputMethodManager::class.java)
    // Does nothing when the input method service is unavailable.
    imm?.hideSoftInputFromWindow(fromView.windowToken, 0)
}

fun Context.isDarkMode(): Boolean {
    // Only the night bits of uiMode are compared; undefined and any other value count as light
    // mode.
    return when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
        Configuration.UI_MODE_NIGHT_YES -> true
        Configuration.UI_MODE_NIGHT_NO -> false
        Configuration.UI_MODE_NIGHT_UNDEFINED -> false
        else -> false
    }
}

/**
 * Checks if the given [permission] is granted for this context.
 * Uses the provided [permission] to perform the check.
 *
 * @param permission The permission to check.
 * @return true if the permission is granted, false otherwise.
 */
fun Context.hasPermission(permission: String): Boolean =
    ContextCompat.checkSelfPermission(this,
        permission
    ) == PackageManager.PERMISSION_GRANTED


fun getTintedDrawable(
    @DrawableRes resId: Int,
    context: Context,
    @ColorRes colorRes: Int
): Drawable? {
    // The colour is resolved before the drawable, so a bad colour id fails even when the drawable
    // would be null.
    val color = ContextCompat.getColor(context, colorRes)
    // The drawable from getDrawable is returned, not the result of DrawableCompat.wrap; when it is
    // null, no tint is applied and null is returned.
    return ContextCompat.getDrawable(context, resId)?.also {
        DrawableCompat.wrap(it).mutate().setTint(color)
    }
}

/**
 * Displays a snackbar using "custom_snackbar.xml" layout
 *
 * @param view Receives an view, preferably the main view of activity
 * @param message The message/snackbar text
 * @param duration use from Snackbar class (Snackbar.LENGTH_LONG / Snackbar.LENGTH_SHORT)
 */
fun Context.showCustomSnackbar(view: View, message: String, duration: Int) {
    CustomSnackbarBar.makeText(view, message, duration).show()
}

/**
 * Toggles the soft keyboard, opening it when hidden and closing it when shown.
 */
fun Context.toggleKeyboard() {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
        toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }
}

fun Context.showSnackbar(
    view: View,
    message: String,
    duration: Int = Snackbar.LENGTH_SHORT,
) {
    Snackbar.make(view, message, duration).show()
}

/**
 * duration comes first, so callers relying on its default must pass message by name.
 */
fun Context.showToast(duration: Int = Toast.LENGTH_SHORT, message: String) {
    Toast.makeText(this, message, duration).show()
}
