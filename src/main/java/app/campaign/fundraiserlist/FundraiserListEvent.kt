package app.campaign.fundraiserlist

/**
 * An event of the fundraiser list screen, sent from its composables to the activity: the classes
 * of this package that extend it.
 */
abstract class FundraiserListEvent
