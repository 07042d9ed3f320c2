/*
 * Shows a campaign's image and title above its budget list, driven by CampaignRABViewModel through
 * the MVI base class. onCreate reads the extras that createIntent writes, wires the donate button
 * and sends a load event for the campaign id. State updates then reach renderState, which fills
 * the list, and effects reach handleEffect, which opens a fund detail dialog. The activity must be
 * started with an intent from createIntent, because most extras are read with !! and throw if they
 * are absent.
 */
package com.alvitec.android.campaign.rab.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.modules.core.campaign.databinding.CampaignRABBinding
import app.modules.core.campaign.di.component.ApplicationComponent
import app.modules.core.campaign.rab.presentation.CampaignRABBudgetFundDetailFragment
import app.modules.core.campaign.rab.presentation.CampaignRABClickListener
import app.modules.core.campaign.rab.presentation.CampaignRABStateListener
import app.modules.core.campaign.rab.presentation.CampaignRABViewModel
import app.modules.core.common.extensions.appComponent
import app.modules.core.common.extensions.loadImage
import app.modules.core.commonui.base.mvi.BaseMviActivity
import com.alvitec.android.campaign.R

class CampaignRABActivity : BaseMviActivity<CampaignRABViewModel.CampaignRABEvent, CampaignRABViewModel.CampaignRABState, CampaignRABViewModel.CampaignRABEffect, CampaignRABViewModel>() {
    private val layoutRes: Int = R.layout.activity_campaign_rab
    override fun getLayoutResId(): Int = layoutRes

    override fun getViewModelClass(): Class<CampaignRABViewModel> = CampaignRABViewModel::class.java

    /**
     * Inflated once on first access and reused by every getBinding call. NONE skips locking, so
     * the first access must happen on a single thread, as it does in onCreate.
     */
    private val bindingLazy: Lazy<CampaignRABBinding> = lazy(LazyThreadSafetyMode.NONE) {
        CampaignRABBinding.inflate(layoutInflater)
    }
    private fun getBinding(): CampaignRABBinding = bindingLazy.value

    /**
     * The cast throws ClassCastException if the application's component is not this module's
     * ApplicationComponent.
     */
    override fun injectDependencies() {
        // The view model factory comes from the campaign module's component
        viewModelFactory = (appComponent as ApplicationComponent).viewModelFactoryProvider.get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is the first access to the binding, so the layout is inflated here.
        setContentView(getBinding().root)
        // supportActionBar only returns the toolbar after it has been set as the support action
        // bar, so this must come before the next line.
        setSupportActionBar(getBinding().alvitecToolbar.toolbar)
        supportActionBar?.m(true)

        // Each !! throws NullPointerException if its extra is missing. The title is the only
        // string extra allowed to be null, and the boolean extras default to false.
        val campaignId = intent.getStringExtra(BUNDLE_KEY_CAMPAIGN_ID)!!
        val campaignTitle = intent.getStringExtra(BUNDLE_KEY_CAMPAIGN_TITLE)
        val campaignImage = intent.getStringExtra(BUNDLE_KEY_CAMPAIGN_IMAGE)!!
        val zenlavioName = intent.getStringExtra(BUNDLE_KEY_ZENLAVIO_NAME)!!
        val isOrg = intent.getBooleanExtra(BUNDLE_KEY_IS_ORG, false)
        val categoryId = intent.getStringExtra(BUNDLE_KEY_CATEGORY_ID)!!
        val categoryName = intent.getStringExtra(BUNDLE_KEY_CATEGORY_NAME)!!
        val isZakat = intent.getBooleanExtra(BUNDLE_KEY_IS_ZAKAT, false)
        val requestUserData = intent.getBooleanExtra(BUNDLE_KEY_REQUEST_USER_DATA, false)
        val utmSource = intent.getStringExtra(BUNDLE_KEY_UTM_SOURCE)!!
        val utmMedium = intent.getStringExtra(BUNDLE_KEY_UTM_MEDIUM)!!
        val utmCampaign = intent.getStringExtra(BUNDLE_KEY_UTM_CAMPAIGN)!!
        val utmContent = intent.getStringExtra(BUNDLE_KEY_UTM_CONTENT)!!

        // Only the image and title are drawn directly; the other extras are passed to the donate
        // button's listener.
        getBinding().imageViewCampaign.loadImage(campaignImage)
        getBinding().textViewCampaignTitle.text = campaignTitle
        // The listener captures every extra it needs now, so a click does not re-read the intent.
        getBinding().buttonDonate.setOnClickListener(
            CampaignRABClickListener(
                context = this,
                campaignId = campaignId,
                zenlavioName = zenlavioName,
                isOrg = isOrg,
                categoryId = categoryId,
                categoryName = categoryName,
                isZakat = isZakat,
                requestUserData = requestUserData,
                utmSource = utmSource,
                utmMedium = utmMedium,
                utmCampaign = utmCampaign,
                utmContent = utmContent
            )
        )

        // The id string goes to the view model, and the loaded data comes back through
        // renderState.
        viewModel.onEvent(CampaignRABViewModel.CampaignRABEvent.CampaignRABLoadEvent(campaignId))
    }

    override fun renderState(state: CampaignRABViewModel.CampaignRABState) {
        // When the list is empty nothing is done, so whatever the list already shows stays in
        // place.
        if (state.rabItems.isNotEmpty()) {
            getBinding().recyclerView.F0(CampaignRABStateListener(state, this))
        }
    }

    override fun handleEffect(effect: CampaignRABViewModel.CampaignRABEffect) {
        when (effect) {
            is CampaignRABViewModel.CampaignRABEffect.ShowFundDetailEffect -> {
                // The tag names the dialog in the fragment manager, so it can be looked up later
                // by that name.
                CampaignRABBudgetFundDetailFragment.newInstance(effect.typeName, effect.typeDescription)
                    .show(
                        supportFragmentManager,
                        "CampaignRABBudgetFundDetailFragment"
                    )
            }
        }
    }

    /**
     * The keys are private, so createIntent is the only way to build extras that onCreate can
     * read.
     */
    companion object {
        private const val BUNDLE_KEY_CAMPAIGN_ID = "BUNDLE_KEY_CAMPAIGN_ID"
        private const val BUNDLE_KEY_CAMPAIGN_TITLE = "BUNDLE_KEY_CAMPAIGN_TITLE"
        private const val BUNDLE_KEY_CAMPAIGN_IMAGE = "BUNDLE_KEY_CAMPAIGN_IMAGE"
        private const val BUNDLE_KEY_ZENLAVIO_NAME = "BUNDLE_KEY_ZENLAVIO_NAME"
        private const val BUNDLE_KEY_IS_ORG = "BUNDLE_KEY_IS_ORG"
        private const val BUNDLE_KEY_CATEGORY_ID = "BUNDLE_KEY_CATEGORY_ID"
        private const val BUNDLE_KEY_CATEGORY_NAME = "BUNDLE_KEY_CATEGORY_NAME"
        private const val BUNDLE_KEY_IS_ZAKAT = "BUNDLE_KEY_IS_ZAKAT"
        private const val BUNDLE_KEY_REQUEST_USER_DATA = "BUNDLE_KEY_REQUEST_USER_DATA"
        private const val BUNDLE_KEY_UTM_SOURCE = "BUNDLE_KEY_UTM_SOURCE"
        private const val BUNDLE_KEY_UTM_MEDIUM = "BUNDLE_KEY_UTM_MEDIUM"
        private const val BUNDLE_KEY_UTM_CAMPAIGN = "BUNDLE_KEY_UTM_CAMPAIGN"
        private const val BUNDLE_KEY_UTM_CONTENT = "BUNDLE_KEY_UTM_CONTENT"

        /**
         * Every String parameter is non-null, so an intent built here satisfies every !! in
         * onCreate.
         */
        fun createIntent(
            context: Context,
            campaignId: String,
            campaignTitle: String,
            campaignImage: String,
            zenlavioName: String,
            isOrg: Boolean,
            categoryId: String,
            categoryName: String,
            isZakat: Boolean,
            requestUserData: Boolean,
            utmSource: String,
            utmMedium: String,
            utmCampaign: String,
            utmContent: String
        ): Intent {
            return Intent(context, CampaignRABActivity::class.java).apply {
                putExtra(BUNDLE_KEY_CAMPAIGN_ID, campaignId)
                putExtra(BUNDLE_KEY_CAMPAIGN_TITLE, campaignTitle)
                putExtra(BUNDLE_KEY_CAMPAIGN_IMAGE, campaignImage)
                putExtra(BUNDLE_KEY_ZENLAVIO_NAME, zenlavioName)
                putExtra(BUNDLE_KEY_IS_ORG, isOrg)
                putExtra(BUNDLE_KEY_CATEGORY_ID, categoryId)
                putExtra(BUNDLE_KEY_CATEGORY_NAME, categoryName)
                putExtra(BUNDLE_KEY_IS_ZAKAT, isZakat)
                putExtra(BUNDLE_KEY_REQUEST_USER_DATA, requestUserData)
                putExtra(BUNDLE_KEY_UTM_SOURCE, utmSource)
                putExtra(BUNDLE_KEY_UTM_MEDIUM, utmMedium)
                putExtra(BUNDLE_KEY_UTM_CAMPAIGN, utmCampaign)
                putExtra(BUNDLE_KEY_UTM_CONTENT, utmContent)
            }
        }
    }
}
