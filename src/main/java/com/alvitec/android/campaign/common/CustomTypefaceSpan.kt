package com.alvitec.android.campaign.common

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * The empty family name is unused because the Typeface object is applied directly.
 */
class CustomTypefaceSpan(newType: Typeface) : TypefaceSpan("") {
    private val typeface: Typeface = newType

    override fun updateDrawState(ds: TextPaint) {
        applyTypefaceStyle(ds, typeface)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypefaceStyle(paint, typeface)
    }

    companion object Utils {
        @JvmStatic
        fun applyTypefaceStyle(paint: Paint, typeface: Typeface) {
            // Get the current style of the Typeface
            val oldStyle: Int = paint.typeface?.style ?: 0
            // Compute what new style need to be applied on the paint
            val needed = (oldStyle and typeface.style.inv())
            // Only style bits the paint had but the new typeface lacks are faked. Example: old
            // BOLD_ITALIC (3), new ITALIC (2) gives needed 1, so only bold is faked.
            if (needed and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }
            if (needed and Typeface.ITALIC != 0) {
                // A negative horizontal skew slants glyphs to imitate italic.
                paint.textSkewX = -0.25f
            }
            // Finally apply the typeface of paint
            paint.typeface = typeface
        }
    }
}
