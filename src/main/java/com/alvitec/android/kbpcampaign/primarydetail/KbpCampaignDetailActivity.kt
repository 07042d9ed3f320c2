/*
 * Shows a campaign detail screen. Intents come from createIntent, either directly or through the
 * deep-link entry in DeepLinkIntents, and carry a source and a UTM request as extras. onCreate
 * gets remote config from the injected component, shows the lazily inflated binding and styles the
 * toolbar. On a fresh start only, it adds a CampaignDetailFragment seeded with the UTM request.
 * That fragment later calls back through onSetupToolbar to set the title and a share menu.
 */
package com.alvitec.android.kbpcampaign.primarydetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.session.MediaSessionCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentContainerView
import com.airbnb.deeplinkdispatch.DeepLink
import com.google.android.material.appbar.AppBarLayout
import com.alvitec.android.commonandroid.data.UtmRequest
import com.alvitec.android.commonui.view.AlvitecToolbar
import com.alvitec.android.kbpcampaign.R
import shared.core.app.injection.Injector
import shared.core.app.kbp.di.CampaignComponent
import shared.core.app.kbp.detail.CampaignDetailFragment
import shared.core.app.kbp.menu.ShareMenuListener
import shared.core.app.kbp.binding.KbpCampaignDetailBinding
import shared.core.app.ui.base.activity.BaseActivity
import shared.core.config.remote.RemoteConfig
import java.util.Objects

class KbpCampaignDetailActivity : BaseActivity(),
    CampaignDetailFragment.Listener {
    override fun getLayoutResId() = R.layout.activity_primary_campaign_detail

    // Inflates the layout and binds its views, failing on the first missing one
    val binding: KbpCampaignDetailBinding by lazy(LazyThreadSafetyMode.NONE) {
        val view = layoutInflater.inflate(R.layout.activity_primary_campaign_detail, null, false)
        // viewId always holds the id looked up last, so the thrown message names the first missing
        // view; for example, if the app bar exists but the fragment container does not, the
        // message names the fragment container.
        var viewId = R.id.appBarLayout
        val appBarLayout = view.findViewById<AppBarLayout>(viewId)
        if (appBarLayout != null) {
            viewId = R.id.fragmentContainer
            val fragmentContainer = view.findViewById<FragmentContainerView>(viewId)
            if (fragmentContainer != null) {
                viewId = R.id.alvitecToolbar
                val toolbar = view.findViewById<AlvitecToolbar>(viewId)
                if (toolbar != null) {
                    // The cast assumes the layout's top view is a ConstraintLayout and throws
                    // ClassCastException otherwise.
                    return@lazy KbpCampaignDetailBinding(view as ConstraintLayout, appBarLayout, fragmentContainer, toolbar)
                }
            }
        }
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    lateinit var presenter: RemoteConfig

    /**
     * Clearing the menu first stops repeated calls from stacking a second share item, and the new
     * listener captures the latest sharingLink.
     */
    override fun onSetupToolbar(campaignTitle: String, sharingLink: String) {
        binding.toolbar.getToolbar().apply {
            title = campaignTitle
            menu.clear()
            inflateMenu(R.menu.menu_kbp_campaign_detail)
            setOnMenuItemClickListener(ShareMenuListener(this@KbpCampaignDetailActivity, sharingLink))
        }
    }

    class DeepLinkIntents {
        companion object {
            /**
             * A missing UTM query value becomes an empty string rather than null, and every
             * deep-link launch is tagged with source "DeepLink".
             */
            @DeepLink("https://campaign.example/kbp-campaign")
            @JvmStatic
            fun intentForDeepLinkMethod(
                context: Context,
                extras: Bundle
            ): Intent {
                return with(extras) {
                    createIntent(
                        context = context,
                        source = "DeepLink",
                        utmRequest = UtmRequest(
                            getString("utm_source") ?: "",
                            getString("utm_medium") ?: "",
                            getString("utm_campaign") ?: "",
                            getString("utm_content") ?: ""
                        )
                    )
                }
            }
        }
    }

    companion object {
        /**
         * These extra keys must match the key read in onCreate; a null utmRequest reads back as
         * null there, so onCreate falls back to a default UtmRequest.
         */
        fun createIntent(context: Context, source: String, utmRequest: UtmRequest?): Intent {
            val intent = Intent(context, KbpCampaignDetailActivity::class.java)
            intent.putExtra("BUNDLE_KEY_SOURCE", source)
            intent.putExtra("BUNDLE_KEY_UTM_REQUEST", utmRequest)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireNonNull throws a NullPointerException with this message if the component returns
        // null, so a broken injection setup fails as soon as the screen is created.
        presenter = Objects.requireNonNull(
            (Injector.component() as CampaignComponent).appComponent.provideRemoteConfig(),
            "Cannot return null from a non-@Nullable component method"
        )
        setContentView(binding.root)
        setupToolbar()
        val utmRequest = intent.getParcelableExtra<UtmRequest>("BUNDLE_KEY_UTM_REQUEST") ?: UtmRequest()
        // On recreation the fragment manager restores the existing fragment, so adding it only
        // when savedInstanceState is null avoids a duplicate; the fragment's own toolbar is hidden
        // because the activity supplies one.
        if (savedInstanceState == null) CampaignDetailFragment.newInstance(utmRequest, isToolbarVisible = false).apply {
            supportFragmentManager.beginTransaction().add(R.id.fragmentContainer, this, CampaignDetailFragment.TAG).commit()
        }
    }

    private fun setupToolbar() {
        binding.toolbar.getToolbar().apply {
            context.setTheme(R.style.ThemeOverlay_AppCompat_Light)
            setTitleTextColor(ContextCompat.getColor(this@KbpCampaignDetailActivity, R.color.black))
            setTitleTextAppearance(this@KbpCampaignDetailActivity, R.style.AppTheme_Toolbar_TitleText)
            // The safe call leaves the filter unset when the toolbar has no navigation icon yet.
            navigationIcon?.colorFilter = MediaSessionCompat.q(ContextCompat.getColor(this@KbpCampaignDetailActivity, R.color.black), 10)
        }

        // Registering the toolbar as the action bar makes supportActionBar available, so the up
        // arrow can be enabled on it.
        setSupportActionBar(binding.toolbar.getToolbar())
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
}
