package app.campaign.list

/**
 * An entry of the campaign list: a campaign, a shimmer placeholder or the load-more marker.
 */
interface DisplayItem
