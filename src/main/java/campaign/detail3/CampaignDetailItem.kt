package campaign.detail3

/** A row of the campaign update list; the adapter tells the kinds apart by their classes. */
interface CampaignDetailItem
