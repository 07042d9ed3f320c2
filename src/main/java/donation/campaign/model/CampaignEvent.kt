/*
 * Models the campaign screen's user actions as one sealed type; only the additional-info click
 * carries data, so every other action is a singleton object.
 */
package donation.campaign.model

import app.campaign.screen.CampaignScreenState.CampaignRelation

sealed class CampaignEvent {
  object OnBackClick : CampaignEvent()
  object OnShareClick : CampaignEvent()
  object OnRefresh : CampaignEvent()
  object OnDonateClick : CampaignEvent()
  data class OnAdditionalInfoClick(val campaignType: CampaignRelation) : CampaignEvent()
  object OnZenlavioInfoClick : CampaignEvent()
  object RetryZenlavioInfo : CampaignEvent()
  object BudgetPlanClicked : CampaignEvent()
  object PatientInfoClicked : CampaignEvent()
}
