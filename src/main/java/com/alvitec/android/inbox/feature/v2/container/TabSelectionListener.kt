/*
 * Relays tab changes to InboxFragment. Selection restyles the tab, passes its position to the
 * fragment and sends a tracking intent, unselection only restyles, and reselection is ignored.
 */
package com.alvitec.android.inbox.feature.v2.container

import com.google.android.material.tabs.TabLayout

class TabSelectionListener constructor(private val fragment: InboxFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        fragment.updateTabStyle(tab, true)
        fragment.notifyTabSelected(tab.position)
        fragment.sendIntent(InboxViewModel.InboxIntent.TrackInboxTabSelected(tab.position))
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        fragment.updateTabStyle(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        // no-op
    }
}
