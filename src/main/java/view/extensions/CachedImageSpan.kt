package view.extensions

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import java.lang.ref.WeakReference

/**
 * Custom implementation of [ImageSpan] that caches the drawable
 * used by the span in a weak reference and centres it vertically.
 */
class CachedImageSpan(context: Context, resourceId: Int) :
    ImageSpan(context, resourceId) {

    private var cachedDrawable: WeakReference<Drawable>? = null

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // The weak reference lets the drawable be collected once nothing else holds it; the getter
        // then runs again and its result is cached anew.
        val imageDrawable: Drawable? = cachedDrawable?.get() ?: drawable.also {
            cachedDrawable = WeakReference(it)
        }

        // save/restore keeps the translation from affecting anything drawn on this canvas
        // afterwards.
        canvas.save()
        // Centres the drawable vertically between top and bottom of the line
        val transY: Int = bottom - top - (imageDrawable?.bounds?.bottom ?: 0)
        // Line from top 0 to bottom 40 with a drawable 20 tall: transY = 20, dy = 10, so 10 px of
        // space above and below.
        val dy: Int = transY / 2 + top

        canvas.translate(x, dy.toFloat())
        imageDrawable?.draw(canvas)
        canvas.restore()
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val rect = drawable.bounds

        if (fm != null) {
            val fmPaint = paint.fontMetricsInt
            val fontHeight = fmPaint.bottom - fmPaint.top
            val halfDrHeight = (rect.bottom - rect.top) / 2
            // Centres the drawable a quarter of the font height above the baseline
            val fontOffset = fontHeight / 4

            // Drawable 20 tall and font height 16: half = 10, offset = 4, so ascent = -14 and
            // descent = 6. The line is then 20 px tall with its centre 4 px above the baseline.
            fm.ascent = -(halfDrHeight + fontOffset)
            fm.top = fm.ascent
            fm.bottom = halfDrHeight - fontOffset
            fm.descent = fm.bottom
        }
        // The width is taken as bounds.right, which equals the drawable width only when
        // bounds.left is 0.
        return rect.right
    }
}
