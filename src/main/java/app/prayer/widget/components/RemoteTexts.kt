package app.prayer.widget.components

import android.util.TypedValue
import android.widget.RemoteViews

/**
 * Sets the text of [viewId] in these RemoteViews; a [textSize] (sp) and a [maxLines] count are
 * applied only when given, so the layout's own values stay otherwise.
 */
fun RemoteViews.setRemoteText(viewId: Int, text: String, textSize: Float? = null, maxLines: Int? = null) {
    setTextViewText(viewId, text)
    textSize?.let { setTextViewTextSize(viewId, TypedValue.COMPLEX_UNIT_SP, it) }
    maxLines?.let { setInt(viewId, "setMaxLines", it) }
}
