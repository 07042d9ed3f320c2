/*
 * Describes an Epoxy list row that shows an add-photo card. A tap on the card is forwarded to a
 * listener stored on the model, and bind connects the card view, which the holder looks up by id.
 */
package app.reportabuse

import ui.base.BaseEpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.card.MaterialCardView
import com.alvitec.android.campaign.R
import app.campaign.adapter.ReportAbuseEmptyState

abstract class ReportAbuseButtonAddImageModel : EpoxyModelWithHolder<ReportAbuseButtonAddImageModel.ReportAbuseButtonAddImageHolder>() {
    @JvmField
    var model: ReportAbuseEmptyState? = null

    @JvmField
    var clickListener:(()->Unit)? = null

    override fun bind(holder: ReportAbuseButtonAddImageHolder) {
        // The ReportAbuseClickListener of type 0 reads clickListener only when tapped, so bind
        // needs neither clickListener nor model to be set.
        holder.buttonAddPhoto.setOnClickListener(
                ReportAbuseClickListener(this,0)
        )
    }

    override fun getDefaultLayout(): Int {
        return R.layout.list_item_report_abuse_button_add_image
    }

    class ReportAbuseButtonAddImageHolder : BaseEpoxyHolder() {
        val buttonAddPhoto:MaterialCardView by bind(R.id.buttonAddPhoto)
    }
}
