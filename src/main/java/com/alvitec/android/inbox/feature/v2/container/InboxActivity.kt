/*
 * Hosts the inbox screen. It inflates the layout binding and installs its toolbar as the action
 * bar with the inbox title and an up arrow. It then adds an InboxFragment whose arguments tell it
 * not to show its own toolbar.
 */
package com.alvitec.android.inbox.feature.v2.container

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alvitec.android.inbox.R
import com.alvitec.android.inbox.databinding.ActivityCampaignUpdatesBinding

class InboxActivity : AppCompatActivity() {

    /**
     * NONE skips synchronization, so the binding must be read from a single thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityCampaignUpdatesBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.title = getString(R.string.home_menu_inbox)
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        // Runs only on first creation, because after recreation the fragment manager restores the
        // fragment and adding it again would duplicate it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .setReorderingAllowed(true)
                .add(R.id.fragmentContainerCampaignUpdate, InboxFragment().apply { arguments = Bundle().apply { putBoolean(InboxFragment.BUNDLE_KEY_IS_SHOW_TOOLBAR, false) } }, InboxFragment.TAG)
                .commit()
        }
    }

    companion object
}
