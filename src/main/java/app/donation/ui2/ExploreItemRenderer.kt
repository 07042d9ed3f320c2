/*
 * Acts as a lazy-list item body with the Function4 shape of receiver, index, Composer and change
 * flags. invoke reads the element at the given index and casts content to the callback type that
 * kind implies: a two-argument Category callback for kind 0, otherwise an ExploreActionHandler.
 * Elements of any other type draw nothing.
 */
package app.donation.ui2

import androidx.compose.runtime.Composer
import campaign.LandscapeCampaignCard
import com.alvitec.android.explore.view.CampaignClickHandler
import com.alvitec.android.explore.view.ExploreActionHandler
import com.alvitec.android.explore.view.ExploreItem
import app.ui.compose.ImageCardContent
import app.donation4.DonatedCategories.Category

/**
 * Item content for lazy lists: kind 0 renders a category row,
 * any other kind renders an explore feed item.
 */
class ExploreItemRenderer(
    val kind:Int ,
    val content : Function<*> ,
    val items: List<*> ,
) : Function4<Any?, Int, Composer, Int, Unit>

{
    override fun invoke(receiver: Any?, index: Int, composer: Composer, changed: Int) {
        when(kind){
            // The row's callback is built from the shared content callback together with this
            // row's own category.
            0-> CategoryContent((items[index] as Category),inputReducer(content as (Category?, Category?) -> Unit,(items[index] as Category)),) ;
            else->{
                if (items[index] is ExploreItem.CampaignItem) {
                    // The click handler is given the action handler, the campaign item and its
                    // list position.
                    LandscapeCampaignCard(data=(items[index] as ExploreItem.CampaignItem).campaign, onClick = CampaignClickHandler(content as ExploreActionHandler, items[index] as ExploreItem.CampaignItem, index)
                        ,);
                }
                else if (items[index] == ExploreItem.LoadMoreItem) {
                    // The load-more marker is matched by equality and drawn as image card content.
                    ImageCardContent();
                }
            }
        }

    }

}
