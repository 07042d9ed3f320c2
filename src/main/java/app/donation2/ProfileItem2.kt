package app.donation2

/**
 * Result of fetching the program list: EvsaZaProgramSuccess, or CampaignScheduleEmpty.
 */
sealed interface ProfileItem2
