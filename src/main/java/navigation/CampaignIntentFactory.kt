/*
 * Implements CampaignNavigator by building explicit Intents for campaign and initiative screens.
 * Each Intent carries its arguments as string-keyed extras that the target activity reads back.
 * Sixteen methods only return the Intent and leave starting it to the caller. navigateToHome and
 * logCampaignEvent instead start their activity at once through the passed Context. Some targets
 * build their own Intent through a createIntent helper on the activity, so their extra keys live
 * there rather than here.
 */
package navigation

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.alvitec.android.campaign.api.model.CampaignDetailIntentParam
import com.alvitec.android.campaign.api.model.CampaignDonorParam
import com.alvitec.android.campaign.api.model.CampaignUpdateIntentParam
import com.alvitec.android.campaign.api.model.ZenlavioDetailIntentParam
import com.alvitec.android.campaign.api.model.InitiativeIntentParam
import com.alvitec.android.campaign.api.model.StoryParam
import com.alvitec.android.campaign.campaigndetail.disbursementlist.CampaignDisbursementListActivity
import com.alvitec.android.campaign.campaigndetail.donorlist.CampaignDonorListActivity
import com.alvitec.android.campaign.campaigndetail.fundraiserdescription.FundraiserDescriptionActivity
import com.alvitec.android.campaign.campaigndetail.fundraiserlist.CampaignFundraiserListActivity
import com.alvitec.android.campaign.campaigndetail.main.CampaignDetailActivity
import com.alvitec.android.campaign.campaigndetail.story.CampaignStoryActivity
import com.alvitec.android.campaign.campaigndetail.tawasullist.CampaignMimezoListActivity
import com.alvitec.android.campaign.campaigndetail.updatelist.v2.CampaignUpdateListV2Activity
import com.alvitec.android.campaign.campaignerinfo.ZenlavioInfoActivity
import com.alvitec.android.campaign.campaignlist.v2.CampaignListV2Activity
import com.alvitec.android.campaign.initiative.InitiativeActivity
import com.alvitec.android.campaign.initiative.goodnews.InitiativeGoodNewsActivity
import com.alvitec.android.campaign.initiative.impact.InitiativeImpactsActivity
import com.alvitec.android.campaign.initiative.supporters.InitiativeSupportersActivity
import com.alvitec.android.campaign.landing.CampaignLandingActivity
import com.alvitec.android.campaign.lovelist.LoveListActivity
import com.alvitec.android.campaign.report.ui.ReportAbuseCampaignActivity
import com.alvitec.commonmodel.CampaignType
import app.campaign.FundraiserType
import navigator.CampaignNavigator

/**
 * Has no fields, so any instance can serve any call in any order without shared state.
 */
class CampaignIntentFactory : CampaignNavigator {
    override fun createCampaignPageIntent(
        context: Context,
        initiativeIntentParam: InitiativeIntentParam.CampaignPage
    ): Intent {
        // The key string must match the one InitiativeActivity uses to read the param back, or the
        // screen receives null.
        return Intent(context, InitiativeActivity::class.java).apply {
            putExtra(
                "BUNDLE_KEY_INITIATIVE_INTENT_PARAM",
                initiativeIntentParam
            )
        }
    }

    override fun createZenlavioDetailIntent(
        context: Context,
        param: ZenlavioDetailIntentParam,
        intentFlag: Int?
    ): Intent {
        val intent = Intent(context, ZenlavioInfoActivity::class.java)
        intent.putExtra("BUNDLE_INTENT_PARAM", param)
        // A null intentFlag leaves the new Intent's default flags. A non-null value is assigned as
        // the whole flag set rather than added, so several flags must be combined with or before
        // being passed.
        intentFlag?.let {
            intent.flags = it
        }
        return intent
    }

    /**
     * Delegates to the activity's own factory, so the extra keys and defaults for this screen are
     * defined there.
     */
    override fun createCampaignUrlIntent(
        context: Context,
        url: String,
        toolbarTitle: String,
        campaignFromAnalyticsValue: String
    ): Intent =
        CampaignListV2Activity.createIntent(context, url, toolbarTitle, campaignFromAnalyticsValue)

    override fun createCampaignTypeIntent(
        context: Context,
        campaignId: String,
        campaignType: CampaignType
    ): Intent =
        Intent(context, CampaignMimezoListActivity::class.java).apply {
            putExtra("BUNDLE_KEY_CAMPAIGN_ID", campaignId)
            // The cast selects the Parcelable overload of putExtra, so the reader must fetch this
            // extra as a Parcelable. The cast throws if the CampaignType value is not Parcelable
            // at runtime.
            putExtra("BUNDLE_KEY_CAMPAIGN_TYPE", campaignType as Parcelable)
        }

    override fun createDonorIntent(context: Context, campaignDonorParam: CampaignDonorParam): Intent =
        Intent(context, CampaignDonorListActivity::class.java).apply {
            putExtra("BUNDLE_KEY_PARAM", campaignDonorParam)
        }

    /**
     * Starts the activity immediately with no flags added, so the caller's Context must be one the
     * platform lets start activities.
     */
    override fun navigateToHome(context: Context) =
        context.startActivity(Intent(context, CampaignLandingActivity::class.java))

    override fun createCampaignDetailIntent(
        context: Context,
        param: CampaignDetailIntentParam
    ): Intent =
        CampaignDetailActivity.createIntent(context, param)

    override fun createZenlavioIntent(context: Context, initiativeId: Int): Intent =
        Intent(context, InitiativeSupportersActivity::class.java).apply {
            // The initiative id is stored as an Int, and "initiative_page" records which screen
            // opened the list. The donation and report intents below send the same pair of extras.
            putExtra("BUNDLE_KEY_INITIATIVE_ID", initiativeId)
            putExtra("BUNDLE_KEY_FROM", "initiative_page")
        }

    override fun createCampaignFromSourceIntent(
        context: Context,
        parentCampaignId: String,
        type: FundraiserType
    ): Intent =
        Intent(context, FundraiserDescriptionActivity::class.java).apply {
            putExtra("BUNDLE_KEY_PARENT_CAMPAIGN_ID", parentCampaignId)
            putExtra("BUNDLE_KEY_TYPE", type)
        }

    override fun createDonationIntent(
        context: Context,
        initiativeId: Int
    ): Intent =
        Intent(context, InitiativeGoodNewsActivity::class.java).apply {
            putExtra("BUNDLE_KEY_INITIATIVE_ID", initiativeId)
            putExtra("BUNDLE_KEY_FROM", "initiative_page")
        }

    /**
     * Builds and starts the report-abuse screen directly instead of returning an Intent. The id is
     * stored as a Long, so the reader must use a Long getter for it.
     */
    override fun logCampaignEvent(context: Context, id: Long, campaignShortUrl: String) {
        val intent = Intent(context, ReportAbuseCampaignActivity::class.java).apply {
            putExtra("BUNDLE_KEY_CAMPAIGN_ID", id)
            putExtra("BUNDLE_KEY_CAMPAIGN_SHORT_URL", campaignShortUrl)
        }
        context.startActivity(intent)
    }

    /**
     * Returns an Intent with no extras for LoveListActivity, a different target from the one
     * navigateToHome starts.
     */
    override fun createHomeIntent(context: Context): Intent =
        Intent(context, LoveListActivity::class.java)

    /**
     * Passes fixed values positionally in the same order createCampaignUrlIntent uses: url,
     * toolbar title, then analytics source.
     */
    override fun createCampaignListIntent(context: Context): Intent =
        CampaignListV2Activity.createIntent(
            context,
            "evsaza-campaign-url",
            "Celengan Warga",
            "donasi-otomatis-saya"
        )

    override fun createCampaignSearchIntent(context: Context, campaignId: String): Intent =
        Intent(context, CampaignDisbursementListActivity::class.java).apply {
            // The campaign id is stored as a String here, while logCampaignEvent stores a Long
            // under the same key name. Each screen must read it back with the matching type.
            putExtra("BUNDLE_KEY_CAMPAIGN_ID", campaignId)
        }

    override fun createReportIntent(context: Context, initiativeId: Int): Intent =
        Intent(context, InitiativeImpactsActivity::class.java).apply {
            putExtra("BUNDLE_KEY_INITIATIVE_ID", initiativeId)
            putExtra("BUNDLE_KEY_FROM", "initiative_page")
        }

    override fun createCampaignCreateIntent(
        context: Context,
        campaignType: CampaignType,
        campaignId: String,
        campaignParentTitle: String,
        isRepaymentCampaign: Boolean
    ): Intent {
        // Sends four extras together. Callers must supply all of them because none has a default.
        return Intent(context, CampaignFundraiserListActivity::class.java).apply {
            putExtra("BUNDLE_KEY_CAMPAIGN_TYPE", campaignType as Parcelable)
            putExtra("BUNDLE_KEY_CAMPAIGN_ID", campaignId)
            putExtra("BUNDLE_KEY_CAMPAIGN_PARENT_TITLE", campaignParentTitle)
            putExtra("BUNDLE_KEY_IS_REPAYMENT_CAMPAIGN", isRepaymentCampaign)
        }
    }

    override fun createStoryIntent(context: Context, storyParam: StoryParam): Intent =
        Intent(context, CampaignStoryActivity::class.java).apply {
            // Uses the bare "INTENT_PARAM" key, unlike the "BUNDLE_KEY_" keys used elsewhere in
            // this class. The story screen must read it under exactly this name.
            putExtra("INTENT_PARAM", storyParam)
        }

    override fun createCampaignUpdateIntent(
        context: Context,
        campaignUpdateParam: CampaignUpdateIntentParam
    ): Intent {
        return Intent(
            context,
            CampaignUpdateListV2Activity::class.java
        ).apply {
            // Shares the "INTENT_PARAM" key with the story intent but carries a different param
            // type. Each target activity must read it as its own type.
            putExtra("INTENT_PARAM", campaignUpdateParam)
        }
    }

}
