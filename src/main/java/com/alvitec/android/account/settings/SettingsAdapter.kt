/*
 * Binds a list of settings display items to RecyclerView rows, with one layout per item kind.
 * getItemViewType maps each item's runtime type to a view-type constant, onCreateViewHolder
 * inflates the matching view-binding holder, and onBindViewHolder fills that holder and attaches
 * switch or click listeners that are given the adapter itself. Items come from the inherited items
 * list of BaseListAdapter. An item class or view type outside the five constants throws
 * IllegalArgumentException.
 */
package com.alvitec.android.account.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.darkmode.DarkModeStatus
import app.intent.extras.DispatchingClickListener
import app.ui.adapter.BaseListAdapter
import app.ui.adapter.ItemViewHolder
import com.alvitec.android.account.R
import com.alvitec.android.account.databinding.ListItemSettingsCheckableBinding
import com.alvitec.android.account.databinding.ListItemSettingsDarkmodeBinding
import com.alvitec.android.account.databinding.ListItemSettingsTextBinding
import com.alvitec.android.account.databinding.ListItemSettingsTitleBinding
import com.alvitec.android.account.settings.TextSettingItem.SettingsType
import com.alvitec.android.commonandroid.R.layout
import com.alvitec.android.commonui.R.drawable
import settings.items.DarkModeItemViewModel as DarkModeItem
import settings.items.DividerItem
import settings.items.SettingsDisplayItem
import settings.items.SettingsSwitchListener
import settings.items.SettingsTitleItemViewModel as SettingsTitleItem
import ui.attachment.carousel.CarouselClickListener
import view.extensions.hide
import view.extensions.inflate
import androidx.core.view.isVisible
import view.extensions.show

internal class SettingsAdapter : BaseListAdapter<SettingsDisplayItem, RecyclerView.ViewHolder>() {

    /**
     * Listener slots set from outside; the binding code below does not read them directly and
     * passes the adapter itself to SettingsSwitchListener and to the click listeners instead.
     */
    var onCheckedChange: SettingsCheckListener? = null
    var settingsListener: SettingsItemListener? = null

    /**
     * Chooses the row layout from the item's class; for example items [title, divider, text] give
     * view types 1, 4 and 3, which onCreateViewHolder must map back to the same layouts.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is SettingsTitleItem -> VIEW_TYPE_TITLE
        is CheckableSettingItem -> VIEW_TYPE_CHECK
        is TextSettingItem -> VIEW_TYPE_TEXT
        is DarkModeItem -> VIEW_TYPE_DARK_MODE
        // DividerItem is matched by equality rather than with is, so it is compared as a single
        // object instance.
        DividerItem -> VIEW_TYPE_DIVIDER
        else -> throw IllegalArgumentException("${items[position].javaClass.name} is not compatible with adapter")
    }

    /**
     * Each branch binds only when the item and the holder form the matching pair; divider rows,
     * and any mismatched pair, are left exactly as inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        if (item is SettingsTitleItem && holder is TitleViewHolder) {
            holder.binding.textSettingsTitle.text = item.title
        } else if (item is CheckableSettingItem && holder is CheckableViewHolder) {
            with(holder.binding) {
                textViewTitle.text = item.title
                switchSetting.isChecked = item.checked
                // The checked state is set before this listener is attached, so the programmatic
                // change above does not reach the listener built for this item; attaching on every
                // bind also replaces any listener left on a recycled view.
                switchSetting.setOnCheckedChangeListener(SettingsSwitchListener(item, this@SettingsAdapter))
            }
        } else if (item is TextSettingItem && holder is TextViewHolder) {
            with(holder.binding) {
                imageViewIcon.contentDescription = item.title
                textViewTitle.text = item.title

                // Every branch sets the visibility of the detail text, divider and arrow
                // explicitly because holders are recycled, and a view hidden for one row type
                // would otherwise stay hidden when the holder is reused for another. For example,
                // EditEmail shows the detail and divider and hides the arrow, while Back shows
                // only the arrow.
                when (item.settingsType) {
                    SettingsType.EditName,
                    SettingsType.EditEmail -> {
                        textViewSettingDetail.show()
                        textViewSettingDetail.text = item.detail
                        imageViewSettingsDivider.show()
                        imageViewSettingsArrowRightIcon.hide()
                    }
                    // Account connection rows show none of the three extra views.
                    SettingsType.ConnectGoogle,
                    SettingsType.ConnectFacebook,
                    SettingsType.ConnectApple -> {
                        textViewSettingDetail.hide()
                        imageViewSettingsDivider.hide()
                        imageViewSettingsArrowRightIcon.hide()
                    }
                    SettingsType.Form,
                    SettingsType.Security -> {
                        imageViewSettingsArrowRightIcon.show()
                        imageViewSettingsDivider.show()
                        textViewSettingDetail.hide()
                    }
                    SettingsType.Back -> {
                        imageViewSettingsArrowRightIcon.show()
                        imageViewSettingsDivider.hide()
                        textViewSettingDetail.hide()
                    }
                }

                // Only Google and Facebook have an icon; every other type, ConnectApple included,
                // yields null, which hides the icon view.
                val iconRes = when (item.settingsType) {
                    SettingsType.ConnectGoogle -> drawable.ic_socmed_google
                    SettingsType.ConnectFacebook -> drawable.ic_socmed_facebook
                    else -> null
                }

                // Visibility is set in both cases so that a recycled holder does not keep a
                // previous row's icon.
                if (iconRes != null) {
                    imageViewIcon.isVisible = true
                    imageViewIcon.setImageResource(iconRes)
                } else {
                    imageViewIcon.isVisible = false
                }
            }

            // The click listener is built from the adapter and this item, and it replaces any
            // earlier listener on the row view.
            val listener = CarouselClickListener(2, this, item)
            holder.itemView.setOnClickListener(listener)
        } else if (item is DarkModeItem && holder is DarkModeViewHolder) {
            val textViewSettingDetail = holder.binding.textViewSettingDetail
            val context = textViewSettingDetail.context

            // This when is exhaustive over the status; UNAVAILABLE shows the same text as
            // DISABLED.
            textViewSettingDetail.text = when (item.currentStatus) {
                DarkModeStatus.ENABLED -> context.getString(R.string.setting_dark_mode_enabled)
                DarkModeStatus.DISABLED -> context.getString(R.string.setting_dark_mode_disabled)
                DarkModeStatus.AUTOMATIC -> context.getString(R.string.setting_dark_mode_automatic)
                DarkModeStatus.UNAVAILABLE -> context.getString(R.string.setting_dark_mode_disabled)
            }

            // The row's click listener is rebuilt on each bind from the adapter, replacing
            // whatever a recycled holder carried.
            holder.itemView.setOnClickListener(
                DispatchingClickListener(this, 3)
            )
        }
    }

    /**
     * Inflates with attachToParent false because RecyclerView adds the row view itself; viewType
     * is the value returned by getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        // Inflate base on type
        VIEW_TYPE_TITLE ->
            TitleViewHolder(
                ListItemSettingsTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        VIEW_TYPE_CHECK ->
            CheckableViewHolder(
                ListItemSettingsCheckableBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        VIEW_TYPE_TEXT ->
            TextViewHolder(
                ListItemSettingsTextBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        // Divider rows use a plainly inflated layout in a generic holder without a binding, since
        // onBindViewHolder sets nothing on them.
        VIEW_TYPE_DIVIDER -> ItemViewHolder(parent.inflate(layout.list_item_divider))

        VIEW_TYPE_DARK_MODE ->
            DarkModeViewHolder(
                ListItemSettingsDarkmodeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

        else -> throw IllegalArgumentException("View type $viewType is not compatible with adapter")
    }

    interface SettingsCheckListener {
        fun onCheckedChanged(isChecked: Boolean)
    }

    interface SettingsItemListener {
        fun onBackClicked()
        fun onSettingsItemClicked(settingsType: SettingsType)
    }

    /**
     * Each holder keeps its view binding so onBindViewHolder can reach the row's views without
     * lookups.
     */
    class TitleViewHolder(val binding: ListItemSettingsTitleBinding) : RecyclerView.ViewHolder(binding.root)

    class CheckableViewHolder(val binding: ListItemSettingsCheckableBinding) : RecyclerView.ViewHolder(binding.root)

    class TextViewHolder(val binding: ListItemSettingsTextBinding) : RecyclerView.ViewHolder(binding.root)

    class DarkModeViewHolder(val binding: ListItemSettingsDarkmodeBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * These view-type ids must stay distinct, because getItemViewType and onCreateViewHolder both
     * switch on them.
     */
    companion object {
        const val VIEW_TYPE_TITLE = 1
        const val VIEW_TYPE_CHECK = 2
        const val VIEW_TYPE_TEXT = 3
        const val VIEW_TYPE_DIVIDER = 4
        const val VIEW_TYPE_DARK_MODE = 5
    }
}
