/*
 * Shows campaigns loaded from a URL carried in the launch intent, under a toolbar titled from the
 * intent. The activity takes its component from the app component, dispatches a load action with
 * the URL in onCreate, and renderState draws a given state into the recycler view through the
 * state renderer. Launch intents come from createIntent, and the deep-link entry maps plain "url"
 * and "title" extras onto it.
 */
package com.alvitec.android.home.campaignlist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.main.feature.home.Injector
import app.main.feature.home.campaignlist.CampaignListStateRenderer
import app.main.feature.home.campaignlist.CampaignListViewModel
import app.main.feature.home.campaignlist.CampaignListViewModel.CampaignListState
import app.main.feature.home.di.AppComponent
import app.main.feature.ui.base.activity.BaseActivity3
import com.alvitec.android.home.R
import com.alvitec.android.home.databinding.ActivityCampaignListBinding

class CampaignListActivity : BaseActivity3<CampaignListState, CampaignListViewModel>() {

    /**
     * The !! throws if the extra is absent; intents built by createIntent always carry it.
     */
    private val url by lazy {
        intent.getStringExtra(BUNDLE_KEY_URL)!!
    }

    private val title by lazy {
        intent.getStringExtra(BUNDLE_KEY_TITLE)!!
    }

    /**
     * The first access inflates the layout, so onCreate and renderState work on the same view
     * tree.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityCampaignListBinding.inflate(layoutInflater) }

    override fun getLayoutResId(): Int {
        return R.layout.activity_campaign_list
    }

    override fun injectDependencies() {
        component = (Injector.appComponent() as AppComponent).campaignListComponentProvider.get()
    }

    override fun renderState(state: CampaignListState) {
        binding.recyclerView.withModels(CampaignListStateRenderer(this, state))
    }

    override fun getStateClass(): Class<CampaignListViewModel> {
        return CampaignListViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setSupportActionBar(binding.alvitecToolbar.toolbar)

        supportActionBar?.run {
            // The label is needed because inside run a bare title means the action bar's own
            // title. An empty title, as from a deep link without "title", shows the fixed fallback
            // text.
            title = if (this@CampaignListActivity.title.isNotEmpty()) this@CampaignListActivity.title else "Pilihan Examplia"
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        viewModel.dispatch(CampaignListViewModel.Action.LoadCampaignAction(url))
    }

    object DeepLinkIntents {
        @JvmStatic
        fun intentForCampaignList(context: Context, extras: Bundle): Intent {
            val url = extras.getString("url")
            val title = extras.getString("title")
            // Missing extras become empty strings, so the activity's lazy reads won't throw,
            // though the load then gets an empty URL.
            return createIntent(context, url.orEmpty(), title.orEmpty())
        }
    }

    companion object {
        private const val BUNDLE_KEY_URL = "BUNDLE_KEY_URL"
        private const val BUNDLE_KEY_TITLE = "BUNDLE_KEY_TITLE"

        fun createIntent(context: Context, url: String, title: String): Intent {
            return Intent(context, CampaignListActivity::class.java).apply {
                putExtra(BUNDLE_KEY_URL, url)
                putExtra(BUNDLE_KEY_TITLE, title)
            }
        }
    }
}
