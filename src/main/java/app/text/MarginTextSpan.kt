/*
 * Leading-margin span that indents each line it covers by a fixed 50 pixels and draws its text
 * label at x = 50 × level, so level 2 puts the label at x = 100.
 */
package app.text

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

class MarginTextSpan(private val level: Int, private val text: String
) : LeadingMarginSpan {

    private val indentWidth = 50

    override fun getLeadingMargin(first: Boolean): Int {
        return indentWidth
    }

    override fun drawLeadingMargin(canvas: Canvas, paint: Paint, x: Int, dir: Int,
        top: Int, baseline: Int, bottom: Int, text: CharSequence,
        start: Int, end: Int, first: Boolean, layout: Layout) {
        val spanned = text as Spanned
        // Only the line where the span begins gets the label.
        if (spanned.getSpanStart(this) == start) {
            canvas.drawText(this.text, (indentWidth * level).toFloat(), baseline.toFloat(), paint)
        }
    }
}
