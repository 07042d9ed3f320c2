package ui.util

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.Patterns
import compat.HtmlApi24

fun String.isValidEmail() = Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun String.toSpanned(): Spanned {
    // API 24 and above go through HtmlApi24; older versions use the single-argument fromHtml.
    return if (Build.VERSION.SDK_INT >= 24) {
        HtmlApi24.fromHtml(this)
    } else {
        Html.fromHtml(this)
    }
}
