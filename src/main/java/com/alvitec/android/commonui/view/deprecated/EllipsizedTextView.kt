/*
 * Shows text cut to fit its lines. When the text is cut, the plain ellipsis is swapped for a
 * prebuilt span: the ellipsis character, then an optional suffix from the XML attributes drawn
 * bold in ellipsisColor. The span is built once in init. onMeasure checks for overflow, truncates
 * a second time with room left for the suffix, and splices the span in.
 */
package com.alvitec.android.commonui.view.deprecated

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.alvitec.android.commonui.R

class EllipsizedTextView(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs, 0) {

    /**
     * Holds just the ellipsis character at first. When the ellipsis attribute is set, init appends
     * a space and that suffix.
     */
    private var ellipsis = defaultEllipsis.toString()
    var ellipsisColor: Int

    private val builder = SpannableStringBuilder()
    private val ellipsisSpan: SpannableString

    private val defaultEllipsisColor: Int
        get() = textColors.defaultColor

    /**
     * This is the character TextUtils.ellipsize inserts, and onMeasure searches for it to find
     * where to splice.
     */
    private val defaultEllipsis: Char
        get() {
            return '\u2026'
        }

    init {
        ellipsisColor = defaultEllipsisColor
        if (attrs != null) {
            val typedArray = context.theme.obtainStyledAttributes(attrs,
                R.styleable.EllipsizedTextView, 0, 0)

            if (typedArray.getString(R.styleable.EllipsizedTextView_ellipsis) != null) {
                ellipsis += " " + typedArray.getString(R.styleable.EllipsizedTextView_ellipsis)
            }

            ellipsisColor = typedArray.getColor(
                R.styleable.EllipsizedTextView_ellipsisColor,
                defaultEllipsisColor
            )
            typedArray.recycle()
        }

        ellipsisSpan = SpannableString(ellipsis)
        // Both spans start at index 1, so the ellipsis character keeps the normal style and only
        // the space and suffix are styled. With no suffix the range is 1..1 and styles nothing.
        ellipsisSpan.setSpan(ForegroundColorSpan(ellipsisColor),
            1,
            ellipsis.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ellipsisSpan.setSpan(StyleSpan(Typeface.BOLD),
            1,
            ellipsis.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val availableWidth = measuredWidth.toFloat() - compoundPaddingLeft - compoundPaddingRight
        val availablePxWidthPerNLine = availableWidth * maxLines

        val ellipsizedText = TextUtils.ellipsize(text, paint,
            availablePxWidthPerNLine.toFloat(), ellipsize).toString()
        if (ellipsizedText != text.toString()) {
            // Truncate again leaving room for the suffix, then swap the plain ellipsis for the styled one
            val ellipsisMargin = availableWidth - paint.measureText(ellipsis)
            val pxWidthPerNLineWithoutEllipsis = (ellipsisMargin * maxLines).toFloat()

            val truncatedText = TextUtils.ellipsize(text, paint,
                pxWidthPerNLineWithoutEllipsis, ellipsize)
            val ellipseStartIndex = truncatedText.indexOf(defaultEllipsis)
            // If no ellipsis character is found, the text measured above is left as it is.
            if (ellipseStartIndex < 0) return
            builder.clear()
            setText(builder.append(truncatedText).replace(ellipseStartIndex,
                ellipseStartIndex + 1, ellipsisSpan))
        }
    }
}
