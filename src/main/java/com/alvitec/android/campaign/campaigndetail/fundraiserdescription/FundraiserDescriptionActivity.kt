/*
 * Shows a static description screen for one fundraiser type and offers a way to open the parent
 * campaign. The type read from the intent picks one of two sets of string resources, which are
 * packed into FundraiserDescriptionData and passed to DescriptionScreen. The view model carries no
 * behaviour, so all work happens in onCreate and the click callbacks. initView must have set
 * campaignNavigator before the go-to-parent button is used.
 */
package com.alvitec.android.campaign.campaigndetail.fundraiserdescription

import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import app.campaign.FundraiserType
import app.campaign.di.DependencyFactory
import app.campaign.fundraiserdescription.DescriptionScreen
import app.campaign.fundraiserdescription.FundraiserDescriptionData
import navigation.CampaignIntentFactory
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.api.model.CampaignDetailIntentParam
import ui.base.BaseVMComposeActivity

class FundraiserDescriptionActivity : BaseVMComposeActivity<
    FundraiserDescriptionViewModel.Intent,
    FundraiserDescriptionViewModel.State,
    FundraiserDescriptionViewModel.Effect,
    FundraiserDescriptionViewModel>() {

    lateinit var campaignNavigator: CampaignIntentFactory

    companion object {}

    /**
     * Read only when the go-to-parent button is clicked, so the !! throws at that moment if the
     * intent lacks the extra, not at launch.
     */
    private val parentCampaignId: String by lazy {
        intent.getStringExtra("BUNDLE_KEY_PARENT_CAMPAIGN_ID")!!
    }

    override fun initView() {
        val component = DependencyFactory.buildDependencies()
        viewModelFactory = component.viewModelFactory()
        campaignNavigator = component.campaignIntentFactory()
    }

    override fun getViewModelClass() = FundraiserDescriptionViewModel::class.java

    override fun handleEffect(effect: FundraiserDescriptionViewModel.Effect) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // This is read inside the setContent lambda, so it is taken from the intent again
            // whenever this content recomposes. The typed overload is used from API 33 (Tiramisu)
            // and the cast on older versions; either way a missing or wrong-typed extra becomes
            // null and the !! throws.
            val type =
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra("BUNDLE_KEY_TYPE", FundraiserType::class.java)
                } else {
                    intent.getSerializableExtra("BUNDLE_KEY_TYPE") as? FundraiserType
                })!!
            // This when is used as a value, so it must cover every FundraiserType and a new type
            // needs a branch here.
            val data = when (type) {
                FundraiserType.UPDATE -> FundraiserDescriptionData(
                    toolbarTitle = getString(R.string.campaign_detail_news_update_title),
                    title = getString(R.string.fundraiser_description_news_update_title),
                    description = getString(R.string.fundraiser_description_news_update_description),
                )
                FundraiserType.DISBURSEMENT -> FundraiserDescriptionData(
                    toolbarTitle = getString(R.string.campaign_detail_disbursement_title),
                    title = getString(R.string.fundraiser_description_disbursement_title),
                    description = getString(R.string.fundraiser_description_disbursement_description),
                )
            }
            DescriptionScreen(
                data = data,
                onLeftButtonClick = { FundraiserDescriptionCloseAction(this).invoke() },
                onGoToParentClick = {
                    startActivity(
                        campaignNavigator.createCampaignDetailIntent(
                            context = this,
                            param = CampaignDetailIntentParam.FundraiserDisbursement(
                                parentCampaignId
                            )
                        )
                    )
                }
            )
        }
    }

}
