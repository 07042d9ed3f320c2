package app.mimezo.ui

import androidx.core.content.res.ResourcesCompat as TypefaceLoader
import com.google.android.material.tabs.TabLayout
import com.alvitec.android.mimezo.list.MimezoListActivity
import com.alvitec.kbpl.resource.R
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

class MimezoTabListener(private val activity: MimezoListActivity) :
    TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        updateTabFont(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        updateTabFont(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        // do nothing
    }

    /**
     * Updates the font of the tab's label when it is selected or deselected.
     *
     * @param tab The tab being updated.
     * @param selected `true` if the tab is selected, `false` if not.
     */
    private fun updateTabFont(tab: TabLayout.Tab, selected: Boolean) {
        val tabLayout = activity.binding.tabLayout

        // The first child of the TabLayout is cast to the strip that holds one view per tab, in
        // tab position order.
        val slidingTabIndicator = tabLayout.getChildAt(0) as ViewGroup
        val tabView = slidingTabIndicator.getChildAt(tab.position) as LinearLayout

        // Child 1 of the tab view is taken as the label; any other tab layout makes these casts
        // throw.
        val textView = tabView.getChildAt(1) as TextView
        textView.typeface = if (selected) {
            TypefaceLoader.getFont(textView.context, R.font.rubik_semibold)
        } else {
            TypefaceLoader.getFont(textView.context, R.font.rubik)
        }
    }
}
