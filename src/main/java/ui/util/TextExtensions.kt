package ui.util

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.Patterns

fun String.isValidEmail() = Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun String.toSpanned(): Spanned {
    // API 24 and above use the legacy mode of the two-argument fromHtml; older versions use the single-argument fromHtml.
    return if (Build.VERSION.SDK_INT >= 24) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(this)
    }
}
