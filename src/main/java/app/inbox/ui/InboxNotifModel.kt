/*
 * Renders one inbox notification row with Epoxy. bind copies an InboxNotifData into the holder's
 * views: it picks the background colour from the read flag and the icon from the type, and it sets
 * the visibility of the description and image card from whether the message and image URL are
 * empty. Data comes through model, which throws until modelValue is set, so a model must be given
 * its data before it is bound. The click listener attached in bind is removed again in unbind.
 */
package app.inbox.ui

import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.airbnb.epoxy.EpoxyModelWithHolder
import com.alvitec.android.inbox.R
import com.alvitec.kbpl.R.color

import ui.base.BaseEpoxyHolder
import view.extensions.loadImage
import view.extensions.setVisible

abstract class InboxNotifModel : EpoxyModelWithHolder<InboxNotifModel.InboxNotifHolder>() {
    // Kept nullable so the generated subclass can compare and clear it; [model] throws while unset.
    @JvmField
    var modelValue: InboxNotifData? = null

    val model: InboxNotifData
        get() = modelValue
            ?: throw UninitializedPropertyAccessException("lateinit property model has not been initialized")

    /**
     * Read when the row is tapped, not when it is bound, so if it is null at tap time the tap does
     * nothing.
     */
    @JvmField
    var onClick: (() -> Unit)? = null

    override fun bind(holder: InboxNotifHolder) {
        val m = model
        val context = holder.layoutContainer.context
        holder.layoutContainer.setOnClickListener {
            onClick?.invoke()
        }
        // isRead = false picks colorPrimaryVariant and isRead = true picks colorSurface, so read
        // and unread rows differ only through this colour.
        holder.layoutContainer.setBackgroundColor(
            ContextCompat.getColor(
                context,
                if (m.isRead) color.colorSurface else color.colorPrimaryVariant
            )
        )
        // The icon is set as the view's background, not its image source. Any type not listed,
        // such as OTHER, falls through to the megaphone.
        holder.imageViewIcon.background = ContextCompat.getDrawable(
            context, when (m.type) {
                InboxNotifData.Type.CALENDAR -> R.drawable.ic_calendar_blue
                InboxNotifData.Type.MARKETING -> R.drawable.ic_marketing
                InboxNotifData.Type.MEDAL -> R.drawable.ic_medal
                InboxNotifData.Type.HEART -> R.drawable.ic_heart
                else -> R.drawable.ic_megaphone
            }
        )

        holder.textViewTitle.text = m.title
        holder.textViewDate.text = m.date

        holder.textViewDescription.run {
            text = m.message
            setVisible(m.message.isNotEmpty())
        }

        // loadImage is called even when imageUrl is empty; only the card's visibility depends on
        // it.
        holder.cardViewImage.setVisible(m.imageUrl.isNotEmpty())
        holder.imageView.loadImage(m.imageUrl)
    }

    /**
     * Removing the listener stops a recycled row from calling back into this model once it has
     * been unbound.
     */
    override fun unbind(holder: InboxNotifHolder) {
        holder.layoutContainer.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.list_item_inbox_notif

    /**
     * Each view is looked up through bind by an id that must exist in list_item_inbox_notif, the
     * layout returned by getDefaultLayout.
     */
    class InboxNotifHolder : BaseEpoxyHolder() {
        val layoutContainer by bind<ConstraintLayout>(R.id.layoutContainer)
        val imageViewIcon by bind<ImageView>(R.id.imageViewIcon)
        val textViewTitle by bind<TextView>(R.id.textViewTitle)
        val textViewDate by bind<TextView>(R.id.textViewDate)
        val textViewDescription by bind<TextView>(R.id.textViewDescription)
        val cardViewImage by bind<CardView>(R.id.cardViewImage)
        val imageView by bind<ImageView>(R.id.imageView)
    }
}
