/*
 * Declares how other features reach campaign screens. All but two members return an Intent for the
 * caller to start, while navigateToHome and logCampaignEvent return nothing.
 */
package navigator

import android.content.Context
import android.content.Intent
import app.campaign.FundraiserType
import com.alvitec.android.campaign.api.model.CampaignDetailIntentParam
import com.alvitec.android.campaign.api.model.CampaignDonorParam
import com.alvitec.android.campaign.api.model.CampaignUpdateIntentParam
import com.alvitec.android.campaign.api.model.InitiativeIntentParam
import com.alvitec.android.campaign.api.model.StoryParam
import com.alvitec.android.campaign.api.model.ZenlavioDetailIntentParam
import com.alvitec.commonmodel.CampaignType

/** The campaign feature's screens as other features open them; navigation.CampaignIntentFactory builds them. */
interface CampaignNavigator {
    fun createCampaignPageIntent(context: Context, initiativeIntentParam: InitiativeIntentParam.CampaignPage): Intent

    /**
     * intentFlag defaults to null for callers going through this interface; Kotlin forbids
     * overriding functions from declaring their own default, so this default holds for every
     * implementation.
     */
    fun createZenlavioDetailIntent(context: Context, param: ZenlavioDetailIntentParam, intentFlag: Int? = null): Intent

    fun createCampaignUrlIntent(context: Context, url: String, toolbarTitle: String, campaignFromAnalyticsValue: String): Intent

    /**
     * Members key a campaign differently: a String campaignId, an Int initiativeId, a Long id, or
     * a param object. Callers must pass the key type each member declares.
     */
    fun createCampaignTypeIntent(context: Context, campaignId: String, campaignType: CampaignType): Intent

    fun createDonorIntent(context: Context, campaignDonorParam: CampaignDonorParam): Intent

    /**
     * Returns nothing, so whatever is done with context happens inside the implementation;
     * createHomeIntent is the form that hands an Intent back to the caller.
     */
    fun navigateToHome(context: Context)

    fun createCampaignDetailIntent(context: Context, param: CampaignDetailIntentParam): Intent

    fun createZenlavioIntent(context: Context, initiativeId: Int): Intent

    fun createCampaignFromSourceIntent(context: Context, parentCampaignId: String, type: FundraiserType): Intent

    fun createDonationIntent(context: Context, initiativeId: Int): Intent

    fun logCampaignEvent(context: Context, id: Long, campaignShortUrl: String)

    fun createHomeIntent(context: Context): Intent

    fun createCampaignListIntent(context: Context): Intent

    fun createCampaignSearchIntent(context: Context, campaignId: String): Intent

    fun createReportIntent(context: Context, initiativeId: Int): Intent

    fun createCampaignCreateIntent(
        context: Context,
        campaignType: CampaignType,
        campaignId: String,
        campaignParentTitle: String,
        isRepaymentCampaign: Boolean
    ): Intent

    fun createStoryIntent(context: Context, storyParam: StoryParam): Intent

    fun createCampaignUpdateIntent(context: Context, campaignUpdateParam: CampaignUpdateIntentParam): Intent
}
