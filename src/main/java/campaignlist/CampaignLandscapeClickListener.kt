package campaignlist

/** Opens the campaign of a love-list row: the same job as a grid card's click. */
typealias CampaignLandscapeClickListener = CampaignGridClickListener
