package pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.i_2
import d2.r_2

class TabPagerAdapter(manager: r_2) : i_2(manager) {

    /**
     * Kept index-aligned with titles; add to both, or d() overruns titles.
     */
    val fragments = ArrayList<Fragment>()
    val titles = ArrayList<String>()

    override fun c() = fragments.size

    override fun m(position: Int) = fragments[position]

    override fun d(position: Int) = titles[position]
}
