package util

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent

/**
 * Opens the share chooser for [text] under [title]; [callback] is sent with the chosen app when the
 * user picks one (Intent.createChooser with an IntentSender, API 22 and up).
 */
fun Activity.share(text: String, title: String, callback: PendingIntent) {
    val intent = Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, text)
    startActivity(Intent.createChooser(intent, title, callback.intentSender))
}
