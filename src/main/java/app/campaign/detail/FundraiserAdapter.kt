/*
 * Shows a list of campaign fundraisers, with an optional load-more row, in a RecyclerView.
 * getItemViewType maps each item to one of two view types, and onCreateViewHolder builds a
 * view-binding holder for a fundraiser or a plain holder for the load-more row. onBindViewHolder
 * fills fundraiser rows through bindFundraiser, which attaches a FundraiserClickHandler that
 * reports the row's index among fundraisers together with its id. Binding the load-more row calls
 * loadMoreListener.
 */
package app.campaign.detail

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.campaign.fundraiserlist.LabelSource
import app.campaign.screen.CampaignDetailFundraiserItemViewModel
import app.campaign.screen.LoadMoreItem
import app.ui.adapter.BaseListAdapter
import app.ui.adapter.ItemViewHolder
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.databinding.ListItemCampaignFundraiserBinding
import com.alvitec.android.commonandroid.R as CommonAndroidR
import view.extensions.getLayoutInflater
import view.extensions.inflate
import view.extensions.loadProfileImage

class FundraiserAdapter : BaseListAdapter<LabelSource, RecyclerView.ViewHolder>() {
    var loadMoreListener: LoadMoreItem.Listener? = null
    var fundraiserClickListener: OnFundraiserClickListener? = null

    /**
     * Throws for any item that is neither a fundraiser view model nor the load-more singleton.
     */
    override fun getItemViewType(position: Int): Int = when (val item = items[position]) {
        is CampaignDetailFundraiserItemViewModel -> TYPE_FUNDRAISER
        LoadMoreItem.INSTANCE -> TYPE_LOAD_MORE
        else -> {
            throw IllegalArgumentException("Incompatible with adapter: ${items[position].javaClass.name}")
        }
    }

    class FundraiserViewHolder(val binding: ListItemCampaignFundraiserBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is CampaignDetailFundraiserItemViewModel ->
                if (holder is FundraiserViewHolder) {
                    // Passes the whole item list so that the click handler can work out the row's
                    // index among fundraisers.
                    holder.binding.bindFundraiser(item, items, fundraiserClickListener)
                }

            is LoadMoreItem ->
                if (holder is ItemViewHolder) {
                    // Binding the load-more row is what requests more data.
                    loadMoreListener?.onLoadMore()
                }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Inflated with attachToRoot set to false because RecyclerView attaches the row
            // itself.
            TYPE_FUNDRAISER -> FundraiserViewHolder(
                ListItemCampaignFundraiserBinding.inflate(parent.getLayoutInflater(),
                    parent,
                    false))
            TYPE_LOAD_MORE -> ItemViewHolder(parent inflate CommonAndroidR.layout.list_item_load_more)
            else -> throw IllegalArgumentException("View type is not compatible with adapter")
        }
    }

    /**
     * A fresh click handler is set on each bind, so a recycled row reports the model it was most
     * recently bound to.
     */
    private fun ListItemCampaignFundraiserBinding.bindFundraiser(
        model: CampaignDetailFundraiserItemViewModel,
        data: List<LabelSource>,
        listener: OnFundraiserClickListener?
    ) {
        textViewCampaignFundraiserTitle.text = model.title
        val zenlavioName = model.zenlavioName
        textViewCampaignFundraiserZenlavioName.text = zenlavioName
        root.context.apply {
            // The donation count is formatted into a string resource.
            textViewCampaignFundraiserTotalDonation.text =
                getString(R.string.campaign_detail_fundraiser_donation_count, model.donationCount)
        }
        textViewCampaignFundraiserDonationAmount.text = model.totalDonation
        imageViewCampaignFundraiser.apply {
            contentDescription = zenlavioName

            loadProfileImage(model.zenlavioAvatar)
        }
        root.setOnClickListener(FundraiserClickHandler(data, model, listener))
    }

    /**
     * index is the position among fundraiser rows only, not the adapter position.
     */
    interface OnFundraiserClickListener {
        fun onFundraiserClick(index: Int, campaignId: String)
    }

    companion object {
        const val TYPE_FUNDRAISER = 1
        const val TYPE_LOAD_MORE = 2
    }
}
