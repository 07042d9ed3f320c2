/*
 * Hosts the fundraiser-creation screen. The activity inflates its binding, sets the shared toolbar
 * as the action bar with an up arrow, and adds CreateCampaignFragment into fragmentContainer under
 * the fragment's TAG. It implements the fragment's OnTitleRetrieved callback, so the title of each
 * finished web page becomes the action bar title.
 */
package com.alvitec.android.campaign.createcampaign

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.databinding.ActivityCreateCampaignBinding
import ui.base.BaseActivity

class CreateCampaignActivity : BaseActivity(), CreateCampaignFragment.OnTitleRetrieved {

    /**
     * The lazy is unsynchronized because the binding is first read in onCreate, on the main
     * thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCreateCampaignBinding.inflate(layoutInflater)
    }
    override fun getLayoutId() = R.layout.activity_create_campaign

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        with(this.binding) {
            setSupportActionBar(alvitecToolbar.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        supportFragmentManager.beginTransaction()
            .add(
                R.id.fragmentContainer,
                CreateCampaignFragment(),
                CreateCampaignFragment.TAG
            )
            .commit()
    }

    override fun onTitleRetrieved(title: String) {
        supportActionBar?.title = title
    }

    object DeepLinkIntents {
        @JvmStatic
        fun intentForDeepLinkMethod(context: Context): Intent {
            return Intent(context, CreateCampaignActivity::class.java)
        }
    }
}
