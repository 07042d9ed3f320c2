package app.donation2

/**
 * The program list could not be fetched or came back empty.
 */
data object CampaignScheduleEmpty : ProfileItem2
