/*
 * Epoxy list row for a news update feed item. Bind fills the publisher name, avatar, title and
 * HTML content from the assigned item. It also wires the see-detail button to the optional click
 * handler. The displayItem field must be set before bind. The handler may be set or left null.
 */
package inbox.item

import androidx.cardview.widget.CardView
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.alvitec.android.inbox.R
import com.alvitec.android.inbox.databinding.ItemNewsUpdateBinding
import app.format.HtmlUtils
import updates.FeedItem
import ui.base.BaseEpoxyHolder
import view.extensions.isDarkMode
import view.extensions.loadProfileImage

abstract class NewsUpdateModel : EpoxyModelWithHolder<NewsUpdateModel.NewsUpdateHolder>() {

    @set:JvmName("assignDisplayItem")
    lateinit var displayItem: FeedItem.NewsUpdate

    /**
     * Optional, so a click with no handler set does nothing.
     */
    @JvmField
    var clickHandler: ActionListener? = null

    override fun bind(holder: NewsUpdateHolder) {
        with(ItemNewsUpdateBinding.bind(holder.root)) {
            textPublisherName.text = displayItem.publisherName
            imagePublisherAvatar.loadProfileImage(displayItem.publisherAvatar, false)
            textUpdateTitle.text = displayItem.title
            webviewContent.isScrollContainer = false
            // The page is built by buildEmailHtml from the item content, a fixed background color
            // and whether the context is in dark mode.
            webviewContent.loadDataWithBaseURL(
                null,
                HtmlUtils.buildEmailHtml(
                    displayItem.content,
                    "#FEFEFE",
                    root.context.isDarkMode()
                ),
                "text/html",
                "UTF-8",
                null
            )
            // The lambda reads displayItem and clickHandler when the click happens, not at bind
            // time, so it sees whatever values the model holds then.
            seeDetailedCta.setOnClickListener {
                clickHandler?.onItemAction(displayItem)
            }
        }
    }

    override fun getDefaultLayout() = R.layout.item_news_update

    class NewsUpdateHolder : BaseEpoxyHolder() {
        val root by viewById<CardView>(R.id.cardview_news_update)
    }
}
