/*
 * Binds one campaign item to a grid card through Epoxy. On bind, the model copies fields from the
 * CampaignItemViewModel into the card: the image, title, texts, two badge images and a progress
 * bar. It also wires the card click and gives each view a content description that includes the
 * item's index. Unbind removes the click listener. The holder looks up its views with bind
 * delegates against the IDs in the model's default layout.
 */
package app.campaign4

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.campaign.model.CampaignItemViewModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotUseInToString
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.card.MaterialCardView
import com.alvitec.android.campaign.R
import com.alvitec.android.commonandroid.R as CommonR
import com.alvitec.kbpl.resource.R as ResourceR
import ui.base.BaseEpoxyHolder
import view.extensions.loadImage
import view.extensions.loadImageWithFallback

@EpoxyModelClass
abstract class CampaignGridModel : EpoxyModelWithHolder<CampaignGridModel.CampaignGridHolder>() {
    /**
     * This is lateinit, so it must be set before bind runs; otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var model: CampaignItemViewModel

    /**
     * DoNotHash means a new lambda instance alone does not make the model count as changed, so a
     * changed callback does not by itself trigger a rebind.
     */
    @EpoxyAttribute(DoNotHash, DoNotUseInToString)
    @JvmField
    var onClick: (() -> Unit)? = null

    /**
     * This is used only as the suffix of the content descriptions; for example, index 3 gives
     * "progress-bar-3".
     */
    @EpoxyAttribute
    @JvmField
    var index: Int = 0

    override fun bind(holder: CampaignGridHolder) {
        holder.layoutContainer.setOnClickListener {
            onClick?.invoke()
        }

        // This passes the image URL and a null second argument, with the broken-image drawable
        // from the resource module as the fallback.
        holder.imageViewCampaign.loadImageWithFallback(
            model.imageUrl,
            null,
            ContextCompat.getDrawable(holder.imageViewCampaign.context, ResourceR.drawable.ic_broken_image)
        )
        holder.textViewDaysRemaining.apply {
            text = holder.layoutContainer.context.getString(R.string.campaign_remaining_days, model.remainingDays)
            // Visibility is set on every bind, so a recycled card that was hidden for an open-goal
            // or forever-running campaign becomes visible again for a normal one.
            visibility = if (model.isOpenGoal || model.isForeverRunning) View.GONE else View.VISIBLE
        }
        holder.textViewTitle.text = model.title
        holder.textViewZenlavio.text = model.zenlavioName
        holder.textViewReceivedDonation.text = model.receivedDonation
        holder.imageViewVerifiedBadge.loadImage(model.isVerifiedZenlavio)
        holder.imageViewOrganizationBadge.loadImage(model.isOrganization)
        holder.progressBar.apply {
            // an open goal always shows a full bar
            progress = if (model.isOpenGoal) {
                100
            } else {
                // The percentage is assigned as-is; ProgressBar clamps progress into its own
                // min..max range.
                model.donationProgressPercentage
            }

            // The drawable is reassigned on every bind: pink for an open goal and azure otherwise,
            // so a recycled bar never keeps the previous item's colour.
            progressDrawable = if (model.isOpenGoal) {
                AppCompatResources.getDrawable(
                    holder.layoutContainer.context,
                    CommonR.drawable.layer_list_progress_pale_grey_pink
                )
            } else {
                AppCompatResources.getDrawable(
                    holder.layoutContainer.context,
                    CommonR.drawable.layer_list_progress_pale_grey_azure
                )
            }
        }

        // A local copy is used in the templates below; for example, index 2 yields
        // "text-view-title-2" and "image-view-campaign-2".
        val index = index
        mapOf(
            holder.layoutContainer to "layout-container-$index",
            holder.textViewTitle to "text-view-title-$index",
            holder.textViewZenlavio to "text-view-zenlavio-$index",
            holder.textViewReceivedDonation to "text-view-received-donation-$index",
            holder.textViewDaysRemaining to "text-view-days-remaining-$index",
            holder.imageViewCampaign to "image-view-campaign-$index",
            holder.imageViewVerifiedBadge to "image-view-verified-badge-$index",
            holder.imageViewOrganizationBadge to "image-view-organization-badge-$index",
            holder.progressBar to "progress-bar-$index"
        ).forEach { (view, contentDescription) -> view.contentDescription = contentDescription }
    }

    /**
     * Clearing the listener stops a recycled card from invoking this model's onClick and drops the
     * card's reference to the lambda.
     */
    override fun unbind(holder: CampaignGridHolder) {
        holder.layoutContainer.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.list_item_campaign_grid

    /**
     * Each view is resolved through the bind delegate from the ID in list_item_campaign_grid, so
     * those IDs must exist in that layout.
     */
    class CampaignGridHolder : BaseEpoxyHolder() {
        val layoutContainer: MaterialCardView by bind(R.id.layoutContainer)
        val textViewTitle: TextView by bind(R.id.textViewTitle)
        val textViewZenlavio: TextView by bind(R.id.textViewZenlavio)
        val textViewReceivedDonation: TextView by bind(R.id.textViewReceivedDonation)
        val textViewDaysRemaining: TextView by bind(R.id.textViewDaysRemaining)
        val imageViewCampaign: ImageView by bind(R.id.imageViewCampaign)
        val imageViewVerifiedBadge: ImageView by bind(R.id.imageViewVerifiedBadge)
        val imageViewOrganizationBadge: ImageView by bind(R.id.imageViewOrganizationBadge)
        val progressBar: ProgressBar by bind(R.id.progressBar)
    }
}
