package remoteviews

import android.widget.RemoteViews

/**
 * Sets the text and the colour of the text view [viewId] in these RemoteViews, and its text
 * alignment (a View.TEXT_ALIGNMENT_* value; 0 inherits the parent's).
 */
fun RemoteViews.setTextView(viewId: Int, text: String, textAlign: Int = 0, color: Int) {
    setTextViewText(viewId, text)
    setTextColor(viewId, color)
    setInt(viewId, "setTextAlignment", textAlign)
}
