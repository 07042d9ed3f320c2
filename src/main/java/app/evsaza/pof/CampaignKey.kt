/*
 * Keys category rows by joining category id and title, ignoring the index.
 */
package app.evsaza.pof

import app.donation2.EvsaZaCampaignCategory

internal val CampaignKey = { _: Int, item: EvsaZaCampaignCategory -> item.categoryId + item.categoryTitle }
