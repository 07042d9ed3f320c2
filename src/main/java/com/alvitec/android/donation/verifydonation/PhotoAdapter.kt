/*
 * Adapter for a horizontal strip that mixes photo items with one add-photo entry. getItemViewType
 * maps each item to a view type, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder binds a holder only when the holder and item kinds agree.
 */
package com.alvitec.android.donation.verifydonation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.usecase.ZenlavioInfoItem
import app.donation.verify.CampaignClickListener
import app.donation.verify.ImageListItemViewModel
import app.donation.verify.SingletonProvider
import app.donation.verify.TypedClickListener
import app.ui.adapter.BaseListAdapter
import app.ui.adapter.ItemViewHolder
import com.alvitec.android.donation.R
import com.alvitec.android.donation.databinding.ListItemImageBinding
import view.extensions.inflate

class PhotoAdapter : BaseListAdapter<ZenlavioInfoItem, RecyclerView.ViewHolder>() {

    companion object {
        /**
         * The two view type codes only need to differ from each other, and getItemViewType and
         * onCreateViewHolder must use the same pair.
         */
        private const val TYPE_LIST_ADD_IMAGE = 1
        private const val TYPE_LIST_IMAGE = 2
    }

    private class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ListItemImageBinding = ListItemImageBinding.bind(view)
    }

    /**
     * Both listeners are public so the hosting activity can set them, and they start out null.
     */
    var addImageListener: OnAddImageListener? = null

    var removeImageListener: OnImageRemoveListener? = null

    /**
     * Items are matched by kind: any ImageListItemViewModel is a photo, the
     * SingletonProvider.INSTANCE object is the add entry, and any other item throws.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is ImageListItemViewModel -> TYPE_LIST_IMAGE
            SingletonProvider.INSTANCE -> TYPE_LIST_ADD_IMAGE
            else -> throw IllegalArgumentException("Data not compatible with the adapter")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // A holder paired with an item of the other kind gets nothing bound and keeps whatever it
        // showed before.
        if (holder is ImageViewHolder && item is ImageListItemViewModel) {
            holder.binding.let {
                it.imageView.setImageBitmap(item.bitmap)
                it.buttonClose.setOnClickListener(TypedClickListener(this, 0))
            }
        } else if (holder is ItemViewHolder && item is SingletonProvider) {
            holder.itemView.setOnClickListener(CampaignClickListener(this, 0))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_LIST_ADD_IMAGE -> {
                // The add entry uses the shared ItemViewHolder, which is the type onBindViewHolder
                // checks for on that path.
                val view = parent.inflate(R.layout.list_item_add_image)
                ItemViewHolder(view)
            }
            TYPE_LIST_IMAGE -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.list_item_image, parent, false)
                ImageViewHolder(view)
            }
            else -> throw IllegalArgumentException("ViewType not compatible with the adapter")
        }
    }

    interface OnAddImageListener {
        fun onAddClick()
    }

    interface OnImageRemoveListener {
        fun onRemoveClick()
    }
}
