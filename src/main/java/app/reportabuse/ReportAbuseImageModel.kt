/*
 * Describes an Epoxy row that shows the bitmap of its ImageItemViewModel next to a close card, and
 * a tap on the card runs the model's clickListener.
 */
package app.reportabuse

import android.widget.ImageView
import ui.base.BaseEpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.card.MaterialCardView
import com.alvitec.android.campaign.R
import app.campaign.adapter.ImageItemViewModel

abstract class ReportAbuseImageModel : EpoxyModelWithHolder<ReportAbuseImageModel.ReportAbuseImageHolder>() {
    @JvmField
    var model: ImageItemViewModel? = null

    @JvmField
    var clickListener:(()->Unit)? = null

    override fun bind(holder: ReportAbuseImageHolder) {
        // MultiActionClickListener type 0 looks up clickListener only on tap, so a missing
        // listener fails at click time, not here.
        holder.buttonClose.setOnClickListener(
                MultiActionClickListener(this,0)
        )

        // A null model makes bind throw, after the close listener has already been attached.
        holder.imageView.setImageBitmap(
                (model ?: throw UninitializedPropertyAccessException("lateinit property model has not been initialized")).bitmap
        )
    }

    override fun getDefaultLayout(): Int {
        return R.layout.list_item_report_abuse_image
    }

    class ReportAbuseImageHolder : BaseEpoxyHolder() {
        val imageView:ImageView by bind(R.id.imageView)
        val buttonClose:MaterialCardView by bind(R.id.buttonClose)
    }
}
