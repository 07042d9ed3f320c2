package app.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import callback.Refreshable
import com.alvitec.android.ui.main.MainActivity
import com.alvitec.android.ui.main.MainEvent

class PageChangeListener(private val activity: MainActivity) : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            // Positions follow the adapter's page order. Position 4 tracks Feed or Account
            // depending on feed config.
            when(position){
                0 -> {
                    activity.dispatchEvent(MainEvent.TrackHomeClicked)
                }
                1 -> {
                    activity.dispatchEvent(MainEvent.TrackDonationClicked)
                }
                2 -> {
                    activity.dispatchEvent(MainEvent.TrackMyDonationClicked)

                }
                3 -> {
                    activity.dispatchEvent(MainEvent.TrackInboxClicked)
                }
                4 -> {
                    if (activity.feedConfig().isEnabled()) {
                        activity.dispatchEvent(MainEvent.TrackFeedClicked)
                    } else {
                        activity.dispatchEvent(MainEvent.TrackAccountClicked)
                    }

                }
            }

            // Only the selected page keeps its options menu visible
            for (i in 0 until activity.pagerAdapter.count) {
                val mFragment = activity.pagerAdapter.getItem(i)
                val needVisible = position == i
                // F is written only when it differs from the selection, so pages already in the
                // right state are skipped.
                if (mFragment.F != needVisible) {
                    mFragment.F = needVisible
                    if (mFragment.c0() && !mFragment.d0()) {
                        mFragment.v.t()
                    }
                }
            }

            // The menu is rebuilt after every page's flag is set, so it matches the new selection.
            activity.invalidateOptionsMenu()

            val destinationFrag = activity.pagerAdapter.getItem(position)
            // Refresh needs both c0() true and the page implementing Refreshable.
            if (destinationFrag.c0()) {
                if (destinationFrag is Refreshable) {
                    (destinationFrag as Refreshable).refresh()
                }
            }
        }
    }

// The minified Fragment members read above: F is the menu visibility, c0() isAdded, d0() isHidden, v the host
// (the activity) and t() its invalidate-options-menu.
private var Fragment.F: Boolean
    get() = isMenuVisible
    set(value) = setMenuVisibility(value)

private fun Fragment.c0() = isAdded

private fun Fragment.d0() = isHidden

private val Fragment.v: FragmentActivity get() = requireActivity()

private fun FragmentActivity.t() = invalidateOptionsMenu()
