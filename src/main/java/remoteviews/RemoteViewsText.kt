package remoteviews

import android.view.Gravity
import android.view.View
import android.widget.RemoteViews

/**
 * Sets the text and the colour of the text view [viewId] in these RemoteViews, and its text
 * alignment (a View.TEXT_ALIGNMENT_* value; 0 inherits the parent's). View.setTextAlignment is not
 * remotable (a host refuses to apply it), so a start, centre or end alignment is given as the text
 * view's gravity; 0 and 1 (inherit, gravity) keep the layout's own.
 */
fun RemoteViews.setTextView(viewId: Int, text: String, textAlign: Int = 0, color: Int) {
    setTextViewText(viewId, text)
    setTextColor(viewId, color)
    val gravity = when (textAlign) {
        View.TEXT_ALIGNMENT_CENTER -> Gravity.CENTER_HORIZONTAL
        View.TEXT_ALIGNMENT_TEXT_START, View.TEXT_ALIGNMENT_VIEW_START -> Gravity.START
        View.TEXT_ALIGNMENT_TEXT_END, View.TEXT_ALIGNMENT_VIEW_END -> Gravity.END
        else -> return
    }
    setInt(viewId, "setGravity", gravity or Gravity.CENTER_VERTICAL)
}
