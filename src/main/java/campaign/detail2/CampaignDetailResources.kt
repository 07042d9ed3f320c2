/*
 * Holds the string resource lookup used by campaign detail code.
 */
package campaign.detail2

import app.common.resource.StringResources

class CampaignDetailResources(
    val resourceProvider: StringResources
)
