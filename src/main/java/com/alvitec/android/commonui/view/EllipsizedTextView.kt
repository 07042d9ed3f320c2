/*
 * Swaps the plain ellipsis of truncated text for a custom suffix after each measure. The suffix is
 * the ellipsis char, then a space and the ellipsis attribute. Each measure checks whether the text
 * overflows maxLines. If it does, the text is ellipsized again into a width shortened by the
 * suffix. The styled suffix then replaces the ellipsis char.
 */
package com.alvitec.android.commonui.view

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

class EllipsizedTextView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet?
) :
    AppCompatTextView(context, attr, 0) {

    /**
     * Starts as the single ellipsis char; init may extend it, e.g. attribute "more" gives "…
     * more".
     */
    private var ellipsis: String = this.defaultEllipsis.toString()
    private var ellipsisColor: Int = this.defaultEllipsisColor
    private val ellipsizedBuilder = SpannableStringBuilder()
    private val ellipsisSpan: SpannableString

    init {
        attr?.let {
            val a = context.theme.obtainStyledAttributes(it, R.styleable.EllipsizedTextView, 0, 0)
            if (a.getString(R.styleable.EllipsizedTextView_ellipsis) != null) {
                ellipsis += " " + a.getString(R.styleable.EllipsizedTextView_ellipsis)
            }
            ellipsisColor = a.getColor(
                R.styleable.EllipsizedTextView_ellipsisColor,
                defaultEllipsisColor
            )
            a.recycle()
        }

        // Spans start at index 1, so the leading ellipsis char keeps the normal text style while
        // the rest is colored and bold.
        ellipsisSpan = SpannableString(ellipsis).apply {
            setSpan(
                ForegroundColorSpan(ellipsisColor), 1,
                ellipsis.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                StyleSpan(Typeface.BOLD), 1, ellipsis.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Width left for text on one line once the compound paddings are removed.
        val measureWidth = measuredWidth.toFloat() - compoundPaddingLeft - compoundPaddingRight
        // Treats all lines as one long run, e.g. 300px wide with 2 lines gives 600px.
        val fullLineOfChars = measureWidth * maxLines

        val ellipsizedText = TextUtils.ellipsize(text, paint, fullLineOfChars, ellipsize)
        // Text that already fits is left unchanged.
        if (ellipsizedText.toString() == text.toString()) return

        // Reserves room for the whole suffix, e.g. 300px minus a 40px suffix leaves 260px, or
        // 520px over 2 lines.
        val ellipsizedTextWidth = measureWidth - paint.measureText(ellipsis)
        val lineOfChars = ellipsizedTextWidth * maxLines
        val ellipsizedTextWithEllipsis = TextUtils.ellipsize(text, paint, lineOfChars, ellipsize)

        // Uses the first ellipsis char in the result; returns without change when there is none.
        val ellipsisPosition = ellipsizedTextWithEllipsis.indexOf(defaultEllipsis)
        if (ellipsisPosition < 0) return

        // The builder is reused across measures, so it is cleared before each use.
        ellipsizedBuilder.clear()
        ellipsizedTextWithEllipsis.run {
            // Replaces that one ellipsis char with the styled suffix and sets the builder itself
            // as the text.
            text = ellipsizedBuilder
                .append(this)
                .replace(ellipsisPosition, ellipsisPosition + 1, ellipsisSpan)
        }
    }

    private val defaultEllipsis: Char
        get() = '…'

    /**
     * Read from the current text colors; init uses it as the fallback when no ellipsisColor
     * attribute is given.
     */
    private val defaultEllipsisColor: Int
        get() = textColors.defaultColor
}
