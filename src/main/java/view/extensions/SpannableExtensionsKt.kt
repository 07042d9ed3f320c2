/*
 * These helpers attach spans to spannable text: an image over the last character, or bold,
 * clickable or coloured styling over the first occurrence of a given substring. Each helper works
 * out its range, then calls setSpan once.
 */
package view.extensions

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.DrawableRes

fun SpannableString.setImageSpanAtEnd(context: Context, @DrawableRes imageResId: Int) {
    val endIndex = this.length
    // The image covers only the final character, so a length of 5 gives the range 4 to 5, while
    // empty text gives -1 to 0.
    val startIndex = endIndex - 1

    val spanFlags = Spannable.SPAN_INCLUSIVE_EXCLUSIVE

    val icon: CachedImageSpan = CachedImageSpan(
        context,
        imageResId,
    )

    this.setSpan(icon, startIndex, endIndex, spanFlags)
}

fun SpannableString.setBoldSpan(text: String) {
    // indexOf finds only the first match; if text is absent, startIndex is -1 and the range runs
    // from -1 to text.length - 1.
    val startIndex = this.indexOf(text)
    val endIndex = startIndex + text.length

    val spanFlags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE

    this.setSpan(
        StyleSpan(android.graphics.Typeface.BOLD),
        startIndex,
        endIndex,
        spanFlags
    )
}

fun SpannableStringBuilder.setClickableSpan(text: String, clickableSpan: ClickableSpan) {
    val startIndex = this.indexOf(text)
    val endIndex = startIndex + text.length

    val spanFlags = Spannable.SPAN_INCLUSIVE_EXCLUSIVE

    this.setSpan(
        clickableSpan,
        startIndex,
        endIndex,
        spanFlags
    )
}

fun SpannableString.setForegroundColorSpan(text: String, colorBg: Int) {
    val startIndex = this.indexOf(text)
    val endIndex = startIndex + text.length

    val spanFlags = Spannable.SPAN_INCLUSIVE_EXCLUSIVE

    this.setSpan(
        ForegroundColorSpan(colorBg),
        startIndex,
        endIndex,
        spanFlags
    )
}
