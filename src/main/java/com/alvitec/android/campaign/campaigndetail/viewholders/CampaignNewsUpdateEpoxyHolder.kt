/*
 * Binds one news-update row to whichever of three states newsUpdate.state holds: empty, loading or
 * content. bind() makes exactly one of the main item container, the empty block and the loading
 * block visible, shows the see-all button only for content, and then fills the visible block
 * through setupNewsUpdateContent or setupNewsUpdateEmptyContent. Taps become NewsUpdateEvent
 * values handed to eventListener, and with no listener set they are dropped.
 */
package com.alvitec.android.campaign.campaigndetail.viewholders

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.campaign.model2.CampaignUpdate
import app.campaign.screen.CampaignScreenState
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.databinding.ListItemCampaignNewsUpdateBinding
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import ui.util.setClickableLinks
import ui.util.toSpanned
import view.extensions.loadProfileImage

@EpoxyModelClass
abstract class CampaignNewsUpdateEpoxyHolder : ViewBindingEpoxyModelWithHolder<ListItemCampaignNewsUpdateBinding>() {

    /**
     * Must be assigned before bind() runs, or reading it throws. As an Epoxy attribute it takes
     * part in the model's diffing, so a changed value makes the row rebind.
     */
    @EpoxyAttribute
    lateinit var newsUpdate: CampaignScreenState.CampaignNewsUpdate

    /**
     * Nullable: every handler calls it through ?., so an unset listener silently ignores taps.
     */
    @EpoxyAttribute
    var eventListener: NewsUpdateEventListener? = null

    private fun setupNewsUpdateContent(
        binding: ListItemCampaignNewsUpdateBinding,
        newsUpdateContent: CampaignScreenState.CampaignNewsUpdate.NewsUpdateState.NewsUpdateContent
    ) {
        with(binding.campaignUpdateMain) {
            textViewCampaignUpdateZenlavioName.text = newsUpdateContent.zenlavioName
            imageViewCampaignUpdateZenlavio.loadProfileImage(newsUpdateContent.zenlavioAvatarUrl, false)
            textViewCampaignUpdateDateTime.text = newsUpdateContent.updateTimeRelative
            textViewCampaignUpdateTitle.text = newsUpdateContent.updateTitle
            // Only the body is converted with toSpanned() before display; the other fields are set
            // as plain strings.
            textViewCampaignUpdateNotes.text = newsUpdateContent.updateContent.toSpanned()
            textViewCampaignUpdateDisbursement.apply {
                text = newsUpdateContent.disbursementLabel
                // Visibility is set both ways because recycled views keep their last value: an
                // empty label hides the line and any text shows it.
                isVisible = newsUpdateContent.disbursementLabel.isNotEmpty()
            }
        }

        // Reattached on each bind so a recycled button reports through this model's listener.
        binding.buttonNewsUpdateSeeAll.setOnClickListener {
            eventListener?.onEvent(NewsUpdateEvent.SeeAllClick)
        }

        // As a when expression over an enum with no else, this must cover every NewsType, so
        // adding a value fails compilation until it gets a shape.
        val backgroundShapeRes = when (newsUpdateContent.type) {
                CampaignUpdate.NewsType.DISBURSEMENT -> com.alvitec.android.commonui.R.drawable.shape_rect_rounded_ice_blue
                CampaignUpdate.NewsType.UPDATE -> com.alvitec.android.commonui.R.drawable.shape_rect_rounded_white_stroke_grey
        }

        val backgroundShape = ContextCompat.getDrawable(binding.root.context, backgroundShapeRes)
        binding.campaignUpdateMain.viewBackground.background = backgroundShape
    }

    private fun setupNewsUpdateEmptyContent(binding: ListItemCampaignNewsUpdateBinding) {
        binding.campaignUpdateEmpty.textViewEmptyUpdatesDisclaimer.setClickableLinks(
            binding.root.context.getString(
                com.alvitec.android.commonandroid.R.string.campaign_detail_empty_update_disclaimer_link
            ) to View.OnClickListener {
                eventListener?.onEvent(NewsUpdateEvent.EmptyDisclaimerClick)
            }
        )
    }

    override fun ListItemCampaignNewsUpdateBinding.bind() {
        // Every branch sets all four visibilities explicitly, since a recycled view may still show
        // parts from its previous state.
        when (val state = newsUpdate.state) {
            CampaignScreenState.CampaignNewsUpdate.NewsUpdateState.EmptyState -> {
                campaignUpdateMain.campaignUpdateItemContainer.isGone = true
                buttonNewsUpdateSeeAll.isGone = true
                campaignUpdateEmpty.root.isVisible = true
                campaignUpdateLoading.root.isGone = true
                setupNewsUpdateEmptyContent(this)
            }
            CampaignScreenState.CampaignNewsUpdate.NewsUpdateState.LoadingState -> {
                campaignUpdateMain.campaignUpdateItemContainer.isGone = true
                buttonNewsUpdateSeeAll.isGone = true
                campaignUpdateEmpty.root.isGone = true
                campaignUpdateLoading.root.isVisible = true
            }
            is CampaignScreenState.CampaignNewsUpdate.NewsUpdateState.NewsUpdateContent -> {
                campaignUpdateMain.campaignUpdateItemContainer.isVisible = true
                buttonNewsUpdateSeeAll.isVisible = true
                campaignUpdateEmpty.root.isGone = true
                campaignUpdateLoading.root.isGone = true
                setupNewsUpdateContent(this, state)
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.list_item_campaign_news_update

    /**
     * Both events are payload-free singletons, so listeners can match them with plain equality.
     */
    sealed class NewsUpdateEvent {
        object SeeAllClick : NewsUpdateEvent()
        object EmptyDisclaimerClick : NewsUpdateEvent()
    }

    interface NewsUpdateEventListener {
        fun onEvent(event: NewsUpdateEvent)
    }
}
