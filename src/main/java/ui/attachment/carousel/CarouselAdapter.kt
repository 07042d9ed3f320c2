/*
 * Binds attachment items from the shared cell state into carousel rows. `state` must be assigned
 * before any count or bind, because it is lateinit and every row reads its list and text colour
 * from it. Each bind fills in the title, a shortened type, the formatted size and the icon. It
 * tints these and the border stroke with the text colour, routes clicks to the item callback and
 * sets accessibility descriptions.
 */
package ui.attachment.carousel

import accessibility.AnnouncementAction
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import colorutil.ColorUtils
import compat.QuickMenuItem
import mathutil.MathRounding
import zendesk.ui.android.R

/**
 * [RecyclerView.Adapter] of the attachment carousel.
 */
class CarouselAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reading this before assignment throws, so it must be set before the RecyclerView asks for a
     * count.
     */
    lateinit var state: ArticleAttachmentCarouselCellState
    var onAttachmentItemClicked: ((ArticleAttachmentItem) -> Unit)? = null

    override fun getItemCount(): Int {
        // The row count is exactly the list size, so an empty list shows no rows.
        return state.attachmentListData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val carouselViewHolder = holder as CarouselViewHolder
        val itemData = state.attachmentListData[position]
        val textColor = state.textColor
        // The callback is read at click time, so one assigned after binding still reaches rows
        // already bound. When the callback is null, clicks do nothing.
        val onItemClicked: (ArticleAttachmentItem) -> Unit = { this.onAttachmentItemClicked?.invoke(it) }

        val attachmentContainer = carouselViewHolder.attachmentContainer
        val background = attachmentContainer.background as? GradientDrawable
        // mutate() keeps the stroke change from leaking into other views that share this
        // drawable's state. A background that is not a GradientDrawable gets no stroke.
        background?.mutate()
        // The stroke is the text colour with its alpha adjusted by the holder's strokeAlpha,
        // rounded to whole pixels.
        background?.setStroke(
            MathRounding.roundToInt(attachmentContainer.resources.getDimension(R.dimen.zuia_inner_stroke_width)),
            ColorUtils.adjustAlpha(textColor, carouselViewHolder.strokeAlpha)
        )

        val titleView = carouselViewHolder.titleView
        titleView.text = itemData.title

        // Only the first four characters of the type are shown
        val type = itemData.type
        // For example, "JPEG2" becomes "JPEG...", while "pdf" is shown unchanged.
        val typeText = if (type.length > 4) {
            type.substring(0, 4) + "..."
        } else {
            type
        }
        val typeView = carouselViewHolder.typeView
        typeView.text = typeText

        val rootView = carouselViewHolder.rootView
        val size = itemData.size
        val sizeView = carouselViewHolder.sizeView
        sizeView.text = CarouselViewHolder.formatSize(size, rootView.context)

        val separatorView = carouselViewHolder.separatorView
        separatorView.text = "\u2022"

        val iconView = carouselViewHolder.iconView
        iconView.setImageResource(R.drawable.zuia_ic_article_attachment_carousel)

        titleView.setTextColor(textColor)
        typeView.setTextColor(textColor)
        sizeView.setTextColor(textColor)
        separatorView.setTextColor(textColor)
        // The icon is tinted with the same colour as the text so the whole row matches.
        iconView.setColorFilter(textColor)

        // Caller 0 makes the shared listener pass this item to onItemClicked.
        attachmentContainer.setOnClickListener(CarouselClickListener(0, onItemClicked, itemData))

        // The accessibility text uses the full type, not the shortened label shown on screen.
        titleView.contentDescription = rootView.context.getString(
            R.string.zuia_guide_article_view_attachment_carousel_accessibility_value,
            itemData.title,
            type,
            CarouselViewHolder.formatSize(size, rootView.context)
        )
        val label = rootView.context
            .getString(R.string.zuia_guide_article_view_attachment_carousel_accessibility_label)
        val value = rootView.context.getString(
            R.string.zuia_guide_article_view_attachment_carousel_accessibility_value,
            itemData.title,
            type,
            CarouselViewHolder.formatSize(size, rootView.context)
        )
        val action = rootView.context
            .getString(R.string.zuia_guide_article_view_attachment_carousel_accessibility_action)
        // The row reads as the label and value, each followed by a period.
        rootView.contentDescription = "$label. $value."
        // The action string is handed to the accessibility delegate as an announcement action.
        QuickMenuItem.setAccessibilityDelegate(rootView, AnnouncementAction(action))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.zuia_view_attachment_item_article_cell, parent, false)
        return CarouselViewHolder(view)
    }
}
