/*
 * Title states: not yet set, a known title, or error.
 */
package campaign.detail2

sealed interface CampaignTitleState {
    data object Unset : CampaignTitleState
    data class Default(val title: String) : CampaignTitleState
    data object Error : CampaignTitleState
}
