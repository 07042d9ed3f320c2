package extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import snackbar.CustomSnackbarBar

/** Shows [message] in a toast of [duration] (Toast.LENGTH_SHORT or LENGTH_LONG). */
fun Context.showToast(duration: Int = Toast.LENGTH_SHORT, message: String?) {
    Toast.makeText(this, message, duration).show()
}

/** The toast of [showToast] for callers that name the text `msg`. */
fun Context.showToast(msg: String?) = showToast(Toast.LENGTH_SHORT, msg)

/** The toast of [showToast] for callers that pass the context first. */
@JvmName("showToastIn")
fun showToast(context: Context, duration: Int = Toast.LENGTH_SHORT, message: String?) =
    context.showToast(duration, message)

/** Shows [message] in the app's snackbar on [view] for [duration] (Snackbar.LENGTH_*). */
fun Context.showCustomSnackbar(view: View, message: String, duration: Int) {
    CustomSnackbarBar.makeText(view, message, duration).show()
}

/** Opens the share chooser for [sharedText], with [sharedSubject] as its subject and title. */
fun shareTextWithTitle(activity: Activity, sharedText: String?, sharedSubject: String?) {
    val intent = Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_SUBJECT, sharedSubject)
        .putExtra(Intent.EXTRA_TEXT, sharedText)
    activity.startActivity(Intent.createChooser(intent, sharedSubject))
}
