/*
 * Epoxy model that binds one video list item: thumbnail, view count, title, the zenlavio text and
 * a verified badge. model and onClickListener are lateinit and must be assigned before bind runs.
 * VideoHolder looks up each view by its id in list_item_video.
 */
package video2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.card.MaterialCardView
import com.alvitec.android.video.R
import ui.base.BaseEpoxyHolder
import videolist.VideoItemViewModel
import view.extensions.loadImage
import view.extensions.setVisible

abstract class VideoModel : EpoxyModelWithHolder<VideoModel.VideoHolder>() {

    lateinit var model: VideoItemViewModel
    lateinit var onClickListener: View.OnClickListener

    override fun getDefaultLayout(): Int {
        return R.layout.list_item_video
    }

    override fun bind(holder: VideoHolder) {
        // Clicks are taken on the whole card rather than on single views.
        holder.cardViewItem.setOnClickListener(onClickListener)

        holder.imageViewThumbnail.loadImage(model.thumbnail)
        holder.textViewTotalView.text = model.totalView
        holder.textViewTitle.text = model.title
        holder.textViewZenlavio.text = model.zenlavio

        // Badge visibility is set from isZenlavioVerified on every bind, so a recycled view does
        // not keep the previous item's badge state.
        holder.imageViewVerified.setVisible(model.isZenlavioVerified)
    }

    class VideoHolder : BaseEpoxyHolder() {
        val cardViewItem: MaterialCardView by bind(R.id.cardViewItem)
        val imageViewThumbnail: ImageView by bind(R.id.imageViewThumbnail)
        val textViewTotalView: TextView by bind(R.id.textViewTotalView)
        val textViewTitle: TextView by bind(R.id.textViewTitle)
        val textViewZenlavio: TextView by bind(R.id.textViewZenlavio)
        val imageViewVerified: ImageView by bind(R.id.imageViewVerifiedBadge)
    }
}
