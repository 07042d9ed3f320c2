/*
 * Hosts a two-tab pager of mimezo lists and builds the intents that open it. createIntent puts the
 * list type and source into extras. The deep-link helper sends a numeric type to the detail screen
 * and any other type to this list with a deep-link source. onCreate reads those extras back,
 * builds the tabs and picks the starting tab from the type.
 */
package com.alvitec.android.mimezo.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import ui.base.BaseActivity
import app.format.HtmlUtils
import app.home.HomeSeeAllSource
import app.search.results.MimezoListFragment
import app.mimezo.ui.MimezoTabListener
import app.mimezo.ui2.MimezoFragment
import com.alvitec.android.mimezo.R
import com.alvitec.android.mimezo.api.R as ApiR
import com.alvitec.android.mimezo.databinding.ActivityTabBinding
import com.alvitec.android.mimezo.detail.MimezoDetailActivity
import pager.TabPagerAdapter

class MimezoListActivity : BaseActivity() {

    companion object {
        /**
         * type may be null, and then the pager stays on its first tab.
         */
        fun createIntent(context: Context, myMimezoFrom: HomeSeeAllSource, type: String?): Intent {
            val intent = Intent(context, MimezoListActivity::class.java)
            intent.putExtra("BUNDLE_KEY_MIMEZO_TYPE", type)
            intent.putExtra("BUNDLE_KEY_MY_MIMEZO_FROM", myMimezoFrom)
            return intent
        }
    }

    object DeepLinkIntents {
        @JvmStatic
        fun intentForDeepLinkMethod(context: Context, extras: Bundle): Intent {
            val orderId = extras.getString("type") ?: ""

            val intent: Intent
            // A numeric type is the id of a single mimezo
            if (HtmlUtils.isNumeric(orderId)) {
                intent = Intent(context, MimezoDetailActivity::class.java)
                        .apply { putExtra("BUNDLE_KEY_MIMEZO_ID", orderId) }
            } else {
                // A non-numeric value is passed on as the type, so "all" or "mine" can select a
                // tab in onCreate.
                intent = MimezoListActivity.createIntent(context, HomeSeeAllSource.MIMEZO_LIST_DEEPLINK, orderId)
            }
            return intent
        }
    }

    /**
     * Because of the non-null assertion, reading this throws if the activity was started without
     * this extra; createIntent always adds it.
     */
    private val myMimezoFrom by lazy {
        intent.getSerializableExtra("BUNDLE_KEY_MY_MIMEZO_FROM")!! as HomeSeeAllSource
    }

    private lateinit var pagerAdapter: TabPagerAdapter

    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityTabBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.alvitecToolbar.toolbar)
        supportActionBar?.run {
            title = getString(ApiR.string.campaign_detail_mimezo_title)
            setDisplayHomeAsUpEnabled(true)
        }
        binding.tabLayout.addOnTabSelectedListener(MimezoTabListener(this))
        // Fragments and titles are added in matching order: index 0 is the all tab and index 1 the
        // my tab. The type switch below depends on this order.
        pagerAdapter = TabPagerAdapter(supportFragmentManager).apply {
            fragments.add(MimezoFragment())
            titles.add(getString(R.string.mimezo_list_all_tab))

            fragments.add(MimezoListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("BUNDLE_KEY_MIMEZO_FROM", myMimezoFrom)
                }
            }
            )
            titles.add(getString(R.string.mimezo_list_my_tab))
        }
        binding.viewPager.adapter = pagerAdapter
        // This runs after the adapter is set, so the tab layout takes its tabs and titles from the
        // pager.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Any type other than "all" or "mine" leaves the pager on its first page.
        intent.getStringExtra("BUNDLE_KEY_MIMEZO_TYPE")?.let { type ->
            when (type) {
                "all" -> binding.viewPager.currentItem = 0
                "mine" -> binding.viewPager.currentItem = 1
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_tab

}
