package app.util

import android.widget.TextView

/** Reads what a field holds as plain text. */
object StringConcatHelper {
    fun textOf(field: TextView): String = field.text.toString()
}
