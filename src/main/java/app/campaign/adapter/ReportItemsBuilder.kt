/*
 * Builds the report-abuse photo list for an Epoxy controller. When invoked with the controller, it
 * walks the state's photo models in order and adds one model per item. An empty-state item becomes
 * an add-image button that is wired to the activity, and an image item becomes a thumbnail whose
 * click listener carries its position for removal.
 */
package app.campaign.adapter

import app.reportabuse.ReportAbuseButtonAddImageModel_
import app.reportabuse.ReportAbuseImageModel_
import com.airbnb.epoxy.EpoxyController
import com.alvitec.android.campaign.report.ui.RemoveImageClickListener
import com.alvitec.android.campaign.report.ui.ReportAbuseCampaignActivity
import kotlin.jvm.internal.Lambda
import reportmodels.AddImageClickListener

internal class ReportItemsBuilder(
    private val model: ReportAbuseCampaignState,
    private val activity: ReportAbuseCampaignActivity
) : Lambda<Any>(1), (Any?) -> Any {
    override fun invoke(builder: Any?): Any {
        val listBuilder = builder as EpoxyController
        model.photoModel.mapIndexed { index, photoItem ->
            when (photoItem) {
                is ReportAbuseEmptyState -> {
                    ReportAbuseButtonAddImageModel_().apply {
                        // Ids come from the list position, so each model is keyed by where it sits
                        // in the list.
                        withIds(index)

                        this.setModel(photoItem)
                        // The add-photo card opens the activity's photo picker.
                        this.setClickListener(AddImageClickListener(this@ReportItemsBuilder.activity))

                        listBuilder.add(this)
                    }
                }

                is ImageItemViewModel -> {
                    ReportAbuseImageModel_().apply {
                        withIds(index)

                        this.setModel(photoItem)
                        // Passing index lets the listener tell the activity which photo to remove.
                        this.setClickListener(RemoveImageClickListener(this@ReportItemsBuilder.activity, index))

                        listBuilder.add(this)
                    }
                }
            }
            // Items of any other type add no model, and the list of Unit values that mapIndexed
            // produces is thrown away.
            Unit
        }
        return Unit
    }
}
