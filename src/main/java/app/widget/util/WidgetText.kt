package app.widget.util

import android.util.TypedValue
import android.widget.RemoteViews
import androidx.annotation.ColorInt
import androidx.annotation.IdRes

/**
 * Sets the text of a widget layout's TextView, and each of its size (sp), line limit and colour
 * that is given; the others keep the layout's values.
 */
fun RemoteViews.setWidgetText(
    @IdRes viewId: Int,
    text: CharSequence,
    textSizeSp: Float? = null,
    maxLines: Int? = null,
    @ColorInt textColor: Int? = null,
) {
    setTextViewText(viewId, text)
    textSizeSp?.let { setTextViewTextSize(viewId, TypedValue.COMPLEX_UNIT_SP, it) }
    maxLines?.let { setInt(viewId, "setMaxLines", it) }
    textColor?.let { setTextColor(viewId, it) }
}
