package app.auth

/**
 * The campaign feature's API as registered in ServiceRegistry; CampaignApiHolder looks it up once.
 */
interface CampaignApiComponent
