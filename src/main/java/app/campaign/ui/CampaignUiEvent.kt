package app.campaign.ui

/**
 * An event that the initiative page's composables hand to the page's handler, which turns it
 * into a view-model intent.
 */
interface CampaignUiEvent

/**
 * The page's events that carry no data (RetryImpactAction, ShareAction, ...). The companion is the
 * back arrow's event.
 */
interface InitiativeAction : CampaignUiEvent {
    companion object Back : InitiativeAction
}

/** Retries the created-campaign list. */
object RetryCreatedCampaignClick : CampaignUiEvent

/** Retries the supported-campaign list. */
object RetrySupportedCampaignClick : CampaignUiEvent

/** Opens the good-news page from the section's header. */
object GoodNewsSeeMoreClick : CampaignUiEvent

/** Opens the verified-initiative sheet. */
object OnVerifiedClick : CampaignUiEvent

/** Retries the page after the header's error banner. */
object RetryPageClick : CampaignUiEvent

/** Loads the banner section again. */
object LoadBannersClickEvent : CampaignUiEvent

/** Loads the counter section again after its error banner. */
object RetryCounterClick : CampaignUiEvent

/** Opens the initiative's supporters page from the header. */
object OnSupporterClick : CampaignUiEvent
