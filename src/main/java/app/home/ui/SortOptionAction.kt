/*
 * Runs either a campaign-id callback or a sort-option selection, depending on tag, casting
 * receiver and model to the types that branch expects.
 */
package app.home.ui

import android.app.Activity
import android.content.Intent
import app.analytics.events.TrackSortSelected
import app.doa.DoaFeed
import app.explore.sort.SortListItemViewModel
import com.alvitec.android.explore.sort.ExploreSortActivity

// Shared implementation for two click callbacks, selected by tag
internal class SortOptionAction(private val tag: Int, private val receiver: Any, private val model: Any): () -> Unit
{
	override fun invoke()
	{
		when(tag)
		{
			// Wraps the feed item's campaign id and passes it to the callback.
			0 ->
			{
				(receiver as (DoaFeed.CampaignId) -> Unit)(DoaFeed.CampaignId((model as DoaFeed.DoaData).campaignId))
			}
			else ->
			{
				// Tracks the choice and returns the option's name, description and selected flag
				// to the caller as an OK result. setResult must come before finish() for the
				// result to be delivered.
				val activity = receiver as ExploreSortActivity
				model as SortListItemViewModel
				activity.trackExploreSort.track(TrackSortSelected.TrackCampaignSelected(model.name))
				activity.setResult(
					Activity.RESULT_OK,
					Intent().apply Intent@{
						putExtra("selected_sort_option", model.name)
						putExtra("selected_sort_option_desc", model.description)
						putExtra("is_currently_selected", model.selected)
					}
				)
				activity.finish()
			}
		}
	}
	
}
