package app.personalization.campaign

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.zenlavio.ZenlavioType as CampaignerType
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.card.MaterialCardView
import com.alvitec.android.personalization.R
import personalization.di.WelsaTorUseCase
import ui.base.BaseEpoxyHolder
import view.extensions.loadImage
import view.extensions.setVisible

/**
 * Epoxy card for one campaign. Set model and onClickListener before bind, or the lateinit read
 * throws.
 */
abstract class PersonalizationCampaignModel :
    EpoxyModelWithHolder<PersonalizationCampaignModel.ViewHolder>() {

    lateinit var model: WelsaTorUseCase
    lateinit var onClickListener: View.OnClickListener

    class ViewHolder : BaseEpoxyHolder() {
        val cardViewItem: MaterialCardView by viewById(R.id.cardViewItem)
        val imageView: ImageView by viewById(R.id.imageView)
        val textViewCategory: TextView by viewById(R.id.textViewCategory)
        val textViewTitle: TextView by viewById(R.id.textViewTitle)
        val textViewZenlavio: TextView by viewById(R.id.textViewZenlavio)
        val imageViewVerified: ImageView by viewById(R.id.imageViewVerified)
        val imageViewOrganizationBadge: ImageView by viewById(R.id.imageViewOrganizationBadge)
        val progress: ProgressBar by viewById(R.id.progress)
        val textViewReceivedDonationLabel: TextView by viewById(R.id.textViewReceivedDonationLabel)
        val textViewReceivedDonation: TextView by viewById(R.id.textViewReceivedDonation)
        val textViewRemainingDays: TextView by viewById(R.id.textViewRemainingDays)
        val textViewRemainingDaysLabel: TextView by viewById(R.id.textViewRemainingDaysLabel)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.list_item_personalization_campaign
    }

    override fun bind(holder: ViewHolder) {
        holder.cardViewItem.setOnClickListener(onClickListener)

        holder.imageView.loadImage(model.imageUrl)

        holder.textViewCategory.text = model.category
        holder.textViewTitle.text = model.title
        holder.textViewZenlavio.text = model.zenlavio
        holder.imageViewVerified.setVisible(model.isVerified)
        // The badge shows only for organization campaigners. Verification has its own icon and is
        // checked separately.
        holder.imageViewOrganizationBadge.setVisible(model.zenlavioType == CampaignerType.ORGANIZATION)

        holder.progress.apply {
            // A finished campaign always shows a full bar in the razmatazz drawable, whatever
            // progressPercent says.
            progress = if (model.isFinished) 100 else model.progressPercent
            progressDrawable = if (model.isFinished) {
                ContextCompat.getDrawable(holder.cardViewItem.context, R.drawable.layer_list_progress_razmatazz)
            } else {
                ContextCompat.getDrawable(holder.cardViewItem.context, R.drawable.layer_list_progress_blue)
            }
        }

        // INVISIBLE, not GONE, keeps the label's space when receivedDonation is empty. The value
        // text is still set, even when it is empty.
        holder.textViewReceivedDonationLabel.visibility =
            if (model.receivedDonation.isNotEmpty()) View.VISIBLE else View.INVISIBLE
        holder.textViewReceivedDonation.text = model.receivedDonation

        holder.textViewRemainingDays.text = model.remainingDaysText
        // The text is set even when it is hidden. Both views hide once the campaign is finished or
        // closed.
        holder.textViewRemainingDays.setVisible(!model.isFinished && !model.isClosed)
        holder.textViewRemainingDaysLabel.setVisible(!model.isFinished && !model.isClosed)
    }
}
