/*
 * Hosts the Compose fundraiser list for one campaign. Launch options come from intent extras read
 * lazily with defaults. User events from FundraiserList are turned into ViewIntents for
 * FundraiserListViewModel, and effects coming back either open a campaign detail screen or finish
 * the activity. After setting content, onCreate sends ViewCreated carrying the campaign id and
 * parent title.
 */
package com.alvitec.android.campaign.campaigndetail.fundraiserlist

import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import app.campaign.di.DependencyFactory
import app.campaign.fundraiserlist.OnRefreshClicked
import app.campaign.fundraiserlist.OnBackClicked
import app.campaign.fundraiserlist.OnLoadMore
import app.campaign.fundraiserlist.OnRowClicked
import navigation.CampaignIntentFactory
import com.alvitec.android.campaign.api.model.CampaignDetailIntentParam
import com.alvitec.android.campaign.campaigndetail.fundraiserlist.FundraiserListViewModel.ViewIntent
import com.alvitec.commonmodel.CampaignType
import ui.base.BaseVMComposeActivity

class CampaignFundraiserListActivity : BaseVMComposeActivity<
    FundraiserListViewModel.ViewIntent,
    FundraiserListViewModel.State,
    FundraiserListViewModel.ViewEffect,
    FundraiserListViewModel>() {

    companion object {}

    lateinit var campaignNavigator: CampaignIntentFactory

    /**
     * Assigns the factory the base class uses and the navigator; campaignNavigator is lateinit, so
     * reading it before this runs throws.
     */
    override fun initView() {
        val component = DependencyFactory.buildDependencies()
        viewModelFactory = component.viewModelFactory()
        campaignNavigator = component.campaignIntentFactory()
    }

    override fun getViewModelClass() = FundraiserListViewModel::class.java

    override fun handleEffect(effect: FundraiserListViewModel.ViewEffect) {
        when (effect) {
            FundraiserListViewModel.ViewEffect.NoEffect -> {}
            is FundraiserListViewModel.ViewEffect.OpenCampaignDetail -> {
                // System starts count from 0 while here we start by 1
                val position = effect.position + 1
                // Example: the row at effect.position 2 opens detail with position 3.
                startActivity(campaignNavigator.createCampaignDetailIntent(
                    context = this,
                    param = CampaignDetailIntentParam.Fundraiser(effect.fundraiserCampaignId, position)
                ))
            }
            // A NavigateBack finishes this activity.
            FundraiserListViewModel.ViewEffect.NavigateBack -> finish()
        }
    }

    /**
     * A missing or wrong-typed extra falls back to REGULAR rather than throwing; API 33 is
     * Tiramisu, where the typed overload exists.
     */
    private val campaignType: CampaignType by lazy {
        val type: CampaignType? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("BUNDLE_KEY_CAMPAIGN_TYPE", CampaignType::class.java)
        } else {
            intent.getSerializableExtra("BUNDLE_KEY_CAMPAIGN_TYPE") as? CampaignType
        }
        type ?: CampaignType.REGULAR
    }

    /**
     * A missing id or title becomes an empty string, so ViewCreated is sent with empty values
     * instead of failing.
     */
    private val campaignId: String by lazy {
        intent.getStringExtra("BUNDLE_KEY_CAMPAIGN_ID").orEmpty()
    }

    private val parentTitle: String by lazy {
        intent.getStringExtra("BUNDLE_KEY_CAMPAIGN_PARENT_TITLE").orEmpty()
    }

    /**
     * Defaults to false when the extra is absent.
     */
    private val isRepayment: Boolean by lazy {
        intent.getBooleanExtra("BUNDLE_KEY_IS_REPAYMENT_CAMPAIGN", false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            FundraiserList(
                campaignType = campaignType,
                isRepayment = isRepayment,
                viewModel = viewModel,
                onItemClick = {
                    with(viewModel) {
                        // Maps each UI event to its ViewIntent. The three object events are
                        // compared by equality with their shared instance, and an event that
                        // matches no branch is dropped.
                        when (it) {
                            is OnRowClicked -> handleIntent(
                                ViewIntent.OnRowClicked(
                                    fundraiserCampaignId = it.fundraiserCampaignId,
                                    position = it.position,
                                )
                            )
                            OnRefreshClicked.instance -> handleIntent(ViewIntent.Refresh)
                            OnBackClicked.instance -> handleIntent(ViewIntent.BackClicked)
                            OnLoadMore.instance -> handleIntent(ViewIntent.LoadMore)
                        }
                    }
                }
            )
        }
        // Sent after setContent on every onCreate, including recreation after a configuration
        // change, so the view model gets ViewCreated once per activity instance.
        sendIntent(
            ViewIntent.ViewCreated(
                campaignId = campaignId,
                campaignParentTitle = parentTitle
            )
        )
    }

}
