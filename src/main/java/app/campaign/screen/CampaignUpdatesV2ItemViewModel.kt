/*
 * Holds one campaign update's author, text and time fields as a list item; its Titled getText
 * returns newsId.
 */
package app.campaign.screen

import app.campaign.updatelist.Titled
import app.common.usecase.CampaignUpdatesItem

data class CampaignUpdatesV2ItemViewModel(
    val newsId: String,
    val zenlavioName: String,
    val zenlavioAvatarUrl: String,
    val title: String,
    val content: String,
    val dateTime: String
) : CampaignUpdatesItem, Titled {
    override fun getText(): String {
        return newsId
    }
}
