package util

import android.widget.TextView

/** What the field holds, as plain text. */
fun TextView.textOf(): String = text.toString()

/** The number that the text holds, or 0 when it holds none. */
fun String?.toLongOrZero(): Long = app.format.HtmlUtils.toLongOrZero(this)
