/*
 * Renders a campaign's update feed in a RecyclerView that mixes three row kinds: update entries
 * shown in a WebView with author and date, a load-more row and a disclaimer row. getItemViewType
 * maps each entry of the inherited items list to a view-type constant, onCreateViewHolder inflates
 * the matching layout and holder, and onBindViewHolder fills that holder from the item. Binding
 * the load-more row calls loadMoreListener, and a click on the disclaimer link calls
 * disclaimerListener; both listeners are optional.
 */
package app.campaign.detail

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.campaign.model2.CampaignUpdate
import app.campaign.screen.CampaignUpdatesItemViewModel
import app.campaign.screen.DisclaimerItem
import app.campaign.screen.LoadMoreItem
import app.format.HtmlUtils
import app.ui.adapter.BaseListAdapter
import app.ui.adapter.ItemViewHolder
import campaign.detail3.CampaignDetailItem
import com.alvitec.android.campaign.R
import com.alvitec.android.commonandroid.R as CommonAndroidR
import com.alvitec.android.commonui.R as CommonUiR
import ui.util.setClickableLinks
import view.extensions.inflate
import view.extensions.isDarkMode
import view.extensions.loadProfileImage
import view.extensions.ViewUtils.setVisible

class CampaignDetailAdapter : BaseListAdapter<CampaignDetailItem, RecyclerView.ViewHolder>() {
    /**
     * Called from onBindViewHolder whenever the load-more row is bound; while null, binding that
     * row does nothing.
     */
    var loadMoreListener: LoadMoreItem.Listener? = null
    /**
     * Read when the link is clicked, not when the row is bound, so a listener assigned later still
     * reaches rows that are already bound.
     */
    var disclaimerListener: OnDisclaimerClickListener? = null

    /**
     * Any item other than an update view model or one of the two singleton rows throws, and the
     * ids returned here must match the cases in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (val item = items[position]) {
        is CampaignUpdatesItemViewModel -> TYPE_UPDATE_ITEM
        LoadMoreItem.INSTANCE -> TYPE_LOAD_MORE
        DisclaimerItem.INSTANCE -> TYPE_DISCLAIMER
        else ->
            throw IllegalArgumentException("Incompatible with adapter: ${items[position].javaClass.name}")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_UPDATE_ITEM ->
                WebContentViewHolder(parent inflate R.layout.list_item_campaign_updates_web_content)
            TYPE_LOAD_MORE ->
                ItemViewHolder(parent inflate CommonAndroidR.layout.list_item_load_more)
            TYPE_DISCLAIMER ->
                DisclaimerViewHolder(parent inflate R.layout.list_item_campaign_disclaimer)
            else -> throw IllegalArgumentException("View type is not compatible with adapter")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each case also checks the holder type, so a mismatched holder leaves the row unbound
        // instead of failing a cast.
        when (val item = items[position]) {
            is CampaignUpdatesItemViewModel ->
                if (holder is WebContentViewHolder) {
                    // Disbursement updates get a different page background colour and a different
                    // rounded background shape from all other news types.
                    val isDisbursement = item.type == CampaignUpdate.NewsType.DISBURSEMENT
                    val backgroundColorHex =
                        if (isDisbursement) {
                            "#e7f5ff"
                        } else "#fff"
                    val isDisbursementText = item.type == CampaignUpdate.NewsType.DISBURSEMENT
                    val backgroundBorder = when {
                        isDisbursementText ->
                            ContextCompat.getDrawable(holder.itemView.context,
                                CommonUiR.drawable.shape_rect_rounded_ice_blue)

                        else -> ContextCompat.getDrawable(holder.itemView.context,
                            CommonUiR.drawable.shape_rect_rounded_white_stroke_grey)
                    }
                    with(holder.webDescription) {
                        isScrollContainer = false
                        // The notes go through image preparation, are then wrapped in a full HTML
                        // page with the chosen background and the current dark-mode flag, and are
                        // loaded as UTF-8 HTML.
                        loadDataWithBaseURL(
                            null,
                            HtmlUtils.buildEmailHtml(HtmlUtils.prepareHtmlImages(item.updateNotes),
                                backgroundColorHex,
                                context.isDarkMode()),
                            "text/html",
                            "UTF-8",
                            null)
                    }
                    // The four connector views depend on the item's place in the feed: the first
                    // item shows firstView and hides secondView, and the last shows fourthView and
                    // hides thirdView, so a lone item with isFirst and isLast both true shows only
                    // first and fourth.
                    holder.apply {
                        setVisible(firstView, item.isFirst)
                        setVisible(secondView, !item.isFirst)
                        setVisible(thirdView, !item.isLast)
                        setVisible(fourthView, item.isLast)
                        backgroundLayout.background = backgroundBorder
                        avatarView.apply {
                            contentDescription = item.zenlavioName

                            loadProfileImage(item.zenlavioAvatarUrl)
                        }
                        zenlavioNameView.text = item.zenlavioName
                        dateTimeView.text = item.dateTime
                        titleView.text = item.updateTitle
                        disbursementView.text = item.disbursementText
                        // A null disbursement text hides the view.
                        setVisible(disbursementView, item.disbursementText != null)
                    }
                }
            is LoadMoreItem ->
                if (holder is ItemViewHolder) {
                    // Binding is the trigger here: the load-more row has no data to show, and
                    // binding it asks the listener for more.
                    loadMoreListener?.onLoadMore()
                }
            is DisclaimerItem ->
                if (holder is DisclaimerViewHolder) {
                    // Only the text matching the link string resource becomes clickable.
                    holder.disclaimerText.setClickableLinks(
                        holder.disclaimerText.context.getString(CommonAndroidR.string.campaign_detail_empty_update_disclaimer_link)
                            to View.OnClickListener {
                        disclaimerListener?.onDisclaimerLinkClick()
                    })
                }
        }
    }

    class DisclaimerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val disclaimerText: TextView = itemView.findViewById(R.id.textViewEmptyUpdatesDisclaimer)
    }

    /**
     * Looks up every view of an update row once, when the holder is created, so that binding does
     * no repeated findViewById calls.
     */
    class WebContentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val webDescription: WebView = itemView.findViewById(R.id.textViewCampaignUpdateWebDescription)
        val firstView: View = itemView.findViewById(R.id.viewFirst)
        val secondView: View = itemView.findViewById(R.id.viewSecond)
        val thirdView: View = itemView.findViewById(R.id.viewThird)
        val fourthView: View = itemView.findViewById(R.id.viewFourth)
        val backgroundLayout: ConstraintLayout = itemView.findViewById(R.id.viewBackground)
        val avatarView: ImageView = itemView.findViewById(R.id.imageViewCampaignUpdatesAvatar)
        val zenlavioNameView: TextView = itemView.findViewById(R.id.textViewCampaignUpdateWebZenlavioName)
        val dateTimeView: TextView = itemView.findViewById(R.id.textViewCampaignUpdateWebDateTime)
        val titleView: TextView = itemView.findViewById(R.id.textViewCampaignUpdateWebTitle)
        val disbursementView: TextView = itemView.findViewById(R.id.textViewCampaignUpdateWebDisbursement)
    }

    interface OnDisclaimerClickListener {
        fun onDisclaimerLinkClick()
    }

    /**
     * These view-type ids are shared by getItemViewType and onCreateViewHolder, and they only need
     * to be distinct.
     */
    companion object {
        private const val TYPE_UPDATE_ITEM = 1
        private const val TYPE_LOAD_MORE = 2
        private const val TYPE_DISCLAIMER = 3
    }
}
