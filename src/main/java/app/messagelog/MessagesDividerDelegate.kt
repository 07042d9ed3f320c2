/*
 * Adapter delegate for divider rows in the message log. It claims only MessagesDividerItem
 * entries, inflates the divider layout into a holder that keeps the context and the theme, and on
 * bind picks a text style from the item's style ordinal before rendering it through
 * MessagesDividerRenderingUpdate.
 */
package app.messagelog

import zendesk.adapter.TypedAdapterDelegate
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.text.TextStyle
import messagingui.MessagingLogItem
import messagingui.MessagingTheme
import uicommon.ColorUtils
import zendesk.messaging.R
import zendesk.ui.android.conversation.messagesdivider.MessagesDividerView
import com.google.android.material.R as MaterialR
import zendesk.ui.android.R as UiR

class MessagesDividerDelegate : TypedAdapterDelegate<MessagingLogItem>() {
    class MessagesDividerViewHolder(
        itemView: View,
        val context: Context,
        val messagingTheme: MessagingTheme
    ) : RecyclerView.ViewHolder(itemView) {
        val dividerView = itemView.findViewById<MessagesDividerView>(R.id.zma_messages_divider)
    }

    /**
     * Must be set before the first holder is created, or reading it throws; each holder keeps the
     * theme it got at creation, so reassigning affects only later holders.
     */
    lateinit var theme: MessagingTheme

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.zma_view_message_log_entry_messages_divider, parent, false)
        return MessagesDividerViewHolder(view, parent.context, theme)
    }

    override fun isForItem(item: MessagingLogItem, items: MutableList<MessagingLogItem>): Boolean {
        return item is MessagingLogItem.MessagesDividerItem
    }

    override fun onBindItem(item: MessagingLogItem, holder: RecyclerView.ViewHolder, payloads: MutableList<out Any>) {
        item as MessagingLogItem.MessagesDividerItem
        holder as MessagesDividerViewHolder

        // Retrieve text style based on the divider item and current theme
        val textStyle = when (item.style.ordinal) {
            // Branches go by enum ordinal, so reordering the style constants changes the result;
            // ordinal 0 uses Body2 with the theme's divider text color for both text and links,
            // and any ordinal other than 0 or 1 throws.
            0 -> {
                val dividerTextColor = holder.messagingTheme.dividerTextColor
                TextStyle(textAppearance = MaterialR.style.TextAppearance_MaterialComponents_Body2, textColor = dividerTextColor, linkColor = dividerTextColor)
            }

            // Ordinal 1 uses a Caption style with a transparent text color, so plain text is not
            // visible, while links use the divider color passed through adjustAlpha with 0.65.
            1 -> {
                val dividerColor = holder.messagingTheme.dividerColor
                TextStyle(
                    textAppearance = MaterialR.style.TextAppearance_MaterialComponents_Caption,
                    textColor = ContextCompat.getColor(holder.context, UiR.color.zuia_color_transparent),
                    linkColor = ColorUtils.adjustAlpha(dividerColor, 0.65f)
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }

        // The rendering takes the chosen style combined with the item's text.
        holder.dividerView.render(
            MessagesDividerRenderingUpdate(item = item, textStyle = textStyle)
        )
    }
}
