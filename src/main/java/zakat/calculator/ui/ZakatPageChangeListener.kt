/*
 * Watches the calculator's view pager and ignores scroll events. When a page is selected, it calls
 * onPageVisible on that position's adapter item, but only if the item is a ZakatFragment.
 */
package zakat.calculator.ui

import androidx.viewpager.widget.ViewPager
import app.zakat.registeredlaz.ZakatFragment
import com.alvitec.android.zakat.calculator.ZakatCalculatorActivity

class ZakatPageChangeListener(@JvmField val activity: ZakatCalculatorActivity) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageSelected(position: Int) {
        (activity.pagerAdapter.getItem(position) as? ZakatFragment)?.onPageVisible()
    }
}
