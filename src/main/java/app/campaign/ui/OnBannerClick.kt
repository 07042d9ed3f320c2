/*
 * Event for a banner tap, holding the banner's index and its url.
 */
package app.campaign.ui

data class OnBannerClick(val index: Int, val url: String) : CampaignUiEvent
