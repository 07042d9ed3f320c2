/*
 * Serves pager pages from two parallel lists that callers fill directly. The page count follows
 * fragments only.
 */
package app.ui.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TabPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager) {

    @JvmField
    val fragments: ArrayList<Fragment> = ArrayList()
    @JvmField
    val titles: ArrayList<String> = ArrayList()

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // titles must have an entry at every fragment index, or this throws
        // IndexOutOfBoundsException.
        return titles[position]
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

}
