/*
 * Applies one typeface to the paint both for drawing and for measuring.
 */
package app.text

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class TypefaceSpan2(
    private val typeface: Typeface) : MetricAffectingSpan() {

    override fun updateDrawState(drawState: TextPaint) {
        applyTypeface(drawState)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypeface(paint)
    }

    private fun applyTypeface(paint: Paint) {
        val old = paint.typeface
        val oldStyle = old?.style ?: 0
        // Styles the old typeface had but the new one lacks are faked. Old BOLD_ITALIC (3) with
        // new ITALIC (2) gives 3 and not 2 = 1, so only fake bold is set. A null old typeface
        // counts as style 0 and fakes nothing.
        val fakeStyle = oldStyle and typeface.style.inv()
        if (fakeStyle and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }
        if (fakeStyle and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }
        paint.typeface = typeface
    }
}
