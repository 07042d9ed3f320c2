/*
 * Binds one personalization campaign to a list row as an Epoxy model. The ViewHolder looks up the
 * row's views by id, and bind copies the campaign item's image, texts, badges, progress and
 * remaining-days fields into them. model and onClickListener are lateinit, so both must be
 * assigned before bind runs or reading them throws. Each bind assigns every field it shows, not
 * just changed ones, so a recycled row takes on the new campaign's values.
 */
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
import personalization.di.PersonalizationCampaignItemViewModel
import ui.base.BaseEpoxyHolder
import view.extensions.loadImage
import view.extensions.setVisible

abstract class PersonalizationCampaignModel :
    EpoxyModelWithHolder<PersonalizationCampaignModel.ViewHolder>() {

    // The generated PersonalizationCampaignModel2 declares the chained setModel/setOnClickListener.
    @set:JvmName("assignModel")
    lateinit var model: PersonalizationCampaignItemViewModel
    @set:JvmName("assignOnClickListener")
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
        // The listener goes on the whole card, so a tap anywhere on the row triggers it.
        holder.cardViewItem.setOnClickListener(onClickListener)

        holder.imageView.loadImage(model.image)

        holder.textViewCategory.text = model.category
        holder.textViewTitle.text = model.title
        holder.textViewZenlavio.text = model.zenlavioName
        holder.imageViewVerified.setVisible(model.isZenlavioVerified)
        // The organization badge depends only on zenlavioType being ORGANIZATION. Every other type
        // passes false to setVisible.
        holder.imageViewOrganizationBadge.setVisible(model.zenlavioType == CampaignerType.ORGANIZATION)

        holder.progress.apply {
            // An open-goal campaign always shows a full bar in the razmatazz drawable, whatever
            // donationPercentage says.
            progress = if (model.isOpenGoal) 100 else model.donationPercentage
            // The drawable is picked on every bind, so a row reused from an open-goal campaign
            // goes back to the blue bar. The card's context is used to resolve it.
            progressDrawable = if (model.isOpenGoal) {
                ContextCompat.getDrawable(holder.cardViewItem.context, R.drawable.layer_list_progress_razmatazz)
            } else {
                ContextCompat.getDrawable(holder.cardViewItem.context, R.drawable.layer_list_progress_blue)
            }
        }

        // INVISIBLE, not GONE, keeps the label's space when donationReceived is empty. The value
        // text is still set, even when it is empty.
        holder.textViewReceivedDonationLabel.visibility =
            if (model.donationReceived.isNotEmpty()) View.VISIBLE else View.INVISIBLE
        holder.textViewReceivedDonation.text = model.donationReceived

        holder.textViewRemainingDays.text = model.daysRemaining
        // The text is set even when it is hidden. Both views hide for an open-goal or a
        // forever-running campaign.
        holder.textViewRemainingDays.setVisible(!model.isOpenGoal && !model.isForeverRunning)
        // The label uses the same condition as the value, so the two are always shown or hidden
        // together.
        holder.textViewRemainingDaysLabel.setVisible(!model.isOpenGoal && !model.isForeverRunning)
    }
}
