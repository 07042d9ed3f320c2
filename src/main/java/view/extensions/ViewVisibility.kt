package view.extensions

import android.view.View

/** Shows the view when [visible] is true, else removes it from the layout (GONE). */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.show() = setVisible(true)

fun View.hide() = setVisible(false)

fun View.showIf(condition: Boolean) = setVisible(condition)

fun View.visibleIf(condition: Boolean) = setVisible(condition)

/** The same, for callers that pass the view as an argument. */
object ViewUtils {
    fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)

    fun show(view: View) = view.show()

    fun hide(view: View) = view.hide()
}
