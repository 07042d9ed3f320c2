package app.campaign.updatelist

/**
 * An action of the campaign update list screen, sent from its composables to the activity's
 * handler: the classes of this package that implement it.
 */
interface CampaignDetailAction
