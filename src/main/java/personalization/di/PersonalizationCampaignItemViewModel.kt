/*
 * Holds one campaign row's display data, already formatted: amounts and remaining days are
 * strings, and only the percentage is numeric.
 */
package personalization.di

import app.zenlavio.ZenlavioType as CampaignerType

data class PersonalizationCampaignItemViewModel(
    val campaignId: String,
    val title: String,
    val category: String,
    val zenlavioName: String,
    val isZenlavioVerified: Boolean,
    val donationReceived: String,
    val donationPercentage: Int,
    val daysRemaining: String,
    val image: String,
    val zenlavioType: CampaignerType,
    val isForeverRunning: Boolean,
    val isOpenGoal: Boolean
)
