/*
 * Reacts to the main pager switching pages by reporting the chosen tab as a tracking event,
 * leaving only the selected page's options menu visible, and refreshing the new page when it
 * supports it. The scroll callbacks do nothing, so all work runs in onPageSelected against the
 * activity's pagerAdapter.
 */
package app.main

import androidx.viewpager.widget.ViewPager
import callback.Refreshable
import com.alvitec.android.ui.main.MainActivity
import com.alvitec.android.ui.main.MainEvent

class PageChangeListener(private val activity: MainActivity) : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        /**
         * Position 4 sends the feed event when the feed config is enabled and the account event
         * otherwise, while positions outside 0 to 4 send no event.
         */
        override fun onPageSelected(position: Int) {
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
                // The menu visibility is written only when it differs from the selection, so pages
                // already in the right state are skipped.
                if (mFragment.isMenuVisible != needVisible) {
                    mFragment.setMenuVisibility(needVisible)
                    // Only an added, visible page asks its host to rebuild the menu, since
                    // requireActivity throws for a fragment that is not attached.
                    if (mFragment.isAdded && !mFragment.isHidden) {
                        mFragment.requireActivity().invalidateOptionsMenu()
                    }
                }
            }

            // Rebuilds the shell's own menu once, after every page's visibility is set.
            activity.invalidateOptionsMenu()

            val destinationFrag = activity.pagerAdapter.getItem(position)
            // Refresh needs both isAdded true and the page implementing Refreshable.
            if (destinationFrag.isAdded) {
                if (destinationFrag is Refreshable) {
                    destinationFrag.refresh()
                }
            }
        }
    }
