/*
 * Binds one campaign item to the landscape card layout: click handler, image with a broken-image
 * drawable, texts, badges, progress bar and a content description for each view. The fields are
 * public JVM fields that must be set before bind runs, and requireModel throws if model is still
 * null. The holder exposes each view in the layout by its id through delegates.
 */
package app.campaign4

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.campaign4.CampaignLandscapeModelBase.CampaignLandscapeHolder
import app.campaign.model.CampaignItemViewModel
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.alvitec.android.campaign.R
import extensions.setVisible
import view.extensions.loadImageWithFallback
import ui.base.BaseEpoxyHolder

abstract class CampaignLandscapeModelBase : EpoxyModelWithHolder<CampaignLandscapeHolder>() {

  @JvmField
  var model: CampaignItemViewModel? = null
  @JvmField
  var onClickListener: (() -> Unit)? = null
  /**
   * Read only to build content descriptions; it defaults to 0.
   */
  @JvmField
  var index = 0

  override fun getDefaultLayout(): Int = R.layout.list_item_campaign_landscape

  override fun bind(holder: CampaignLandscapeHolder) {
    // The lambda reads onClickListener when tapped, so it uses whatever the field holds at that
    // moment.
    holder.layoutContainer.setOnClickListener { onClickListener?.invoke() }
    holder.imageViewCampaign.loadImageWithFallback(
        requireModel().imageUrl,
        null,
        ContextCompat.getDrawable(holder.imageViewCampaign.context,
            com.alvitec.kbpl.resource.R.drawable.ic_broken_image))

    // The count and its label share one condition: both show only when the goal is neither open
    // nor forever-running, and either flag hides both.
    holder.textViewDaysRemaining.apply {
      text = requireModel().remainingDays
      visibility = if (!requireModel().isOpenGoal && !requireModel().isForeverRunning) View.VISIBLE else View.GONE
    }
    holder.textViewDaysRemainingLabel.visibility =
        if (!requireModel().isOpenGoal && !requireModel().isForeverRunning) View.VISIBLE else View.GONE

    holder.textViewTitle.text = requireModel().title
    holder.textViewZenlavio.text = requireModel().zenlavioName
    holder.textViewReceivedDonation.text = requireModel().receivedDonation

    holder.imageViewVerifiedBadge.setVisible(requireModel().isVerifiedZenlavio)
    holder.imageViewOrganizationBadge.setVisible(requireModel().isOrganization)

    holder.progressBar.apply {
      // An open goal ignores donationProgressPercentage and shows a full bar with the pink
      // drawable; otherwise, for example, 42 gives progress 42 with the azure drawable.
      progress = if (requireModel().isOpenGoal) 100 else requireModel().donationProgressPercentage
      progressDrawable = if (requireModel().isOpenGoal)
        AppCompatResources.getDrawable(holder.layoutContainer.context,
            com.alvitec.android.commonandroid.R.drawable.layer_list_progress_pale_grey_pink)
      else
        AppCompatResources.getDrawable(holder.layoutContainer.context,
            com.alvitec.android.commonandroid.R.drawable.layer_list_progress_pale_grey_azure)
    }

    // Putting the index in each description gives each card distinct labels; index 2 gives
    // "text-view-title-2". These replace any description set in the layout.
    mapOf(
        holder.layoutContainer to "layout-container-$index",
        holder.textViewTitle to "text-view-title-$index",
        holder.textViewZenlavio to "text-view-zenlavio-$index",
        holder.textViewReceivedDonation to "text-view-received-donation-$index",
        holder.textViewDaysRemaining to "text-view-days-remaining-$index",
        holder.textViewDaysRemainingLabel to "text-view-days-remaining-label-$index",
        holder.imageViewCampaign to "image-view-campaign-$index",
        holder.imageViewVerifiedBadge to "image-view-verified-badge-$index",
        holder.imageViewOrganizationBadge to "image-view-organization-badge-$index",
        holder.progressBar to "progress-bar-$index"
    ).forEach { it.key.contentDescription = it.value }
  }

  /**
   * Throws the same exception type Kotlin uses for an unset lateinit, with a matching message.
   */
  fun requireModel(): CampaignItemViewModel =
    model ?: throw UninitializedPropertyAccessException("lateinit property model has not been initialized")

  class CampaignLandscapeHolder : BaseEpoxyHolder() {
    val layoutContainer: ConstraintLayout by bind(R.id.layoutContainer)
    val textViewTitle: TextView by bind(R.id.textViewTitle)
    val textViewZenlavio: TextView by bind(R.id.textViewZenlavio)
    val textViewReceivedDonation: TextView by bind(R.id.textViewReceivedDonation)
    val textViewDaysRemaining: TextView by bind(R.id.textViewDaysRemaining)
    val textViewDaysRemainingLabel: TextView by bind(R.id.textViewDaysRemainingLabel)
    val imageViewCampaign: ImageView by bind(R.id.imageViewCampaign)
    val imageViewVerifiedBadge: ImageView by bind(R.id.imageViewVerifiedBadge)
    val imageViewOrganizationBadge: ImageView by bind(R.id.imageViewOrganizationBadge)
    val progressBar: ProgressBar by bind(R.id.progressBar)
  }
}
