/*
 * Restyles the calculator's tab labels as the selection changes. The selected tab turns bold in
 * the atlantis colour, the deselected one returns to normal weight in colorOnSurface, and
 * reselection changes nothing. Both paths rebuild the label through applyTabStyle.
 */
package zakat.calculator.ui

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.alvitec.android.commonui.R.color.atlantis
import com.alvitec.android.zakat.R.id.textViewTab
import com.alvitec.android.zakat.calculator.ZakatCalculatorActivity
import com.alvitec.kbpl.R.color.colorOnSurface
import view.extensions.setBoldSpan
import view.extensions.setForegroundColorSpan

class ZakatTabListener(@JvmField val activity: ZakatCalculatorActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.position?.let { position ->
            applyTabStyle(position, Typeface.BOLD, atlantis)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.position?.let { position ->
            applyTabStyle(position, Typeface.NORMAL, colorOnSurface)
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    // Restyles the tab's custom text view: bold or normal weight plus the given text colour.
    fun applyTabStyle(position: Int, style: Int, colorRes: Int) {
        val tab = activity.binding.tabLayout.getTabAt(position)
        val customView: View? = tab?.customView
        val textView: TextView? = customView?.findViewById(textViewTab)
        // If the tab, custom view or text view is missing, text becomes the string "null", and the
        // safe-call assignment at the end is skipped.
        val text = textView?.text.toString()
        // A fresh SpannableString built from a plain String starts with no spans, so earlier bold
        // or colour spans never pile up.
        val spannable = SpannableString(text)
        if (style == Typeface.BOLD) {
            spannable.setBoldSpan(text)
        } else {
            // Searching the text for itself always gives 0, so the span covers the whole label;
            // for example, a five-letter label gets start 0 and end 5.
            val start = spannable.indexOf(text)
            spannable.setSpan(StyleSpan(Typeface.NORMAL), start, text.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        spannable.setForegroundColorSpan(text, ContextCompat.getColor(activity, colorRes))
        textView?.text = spannable
    }
}
