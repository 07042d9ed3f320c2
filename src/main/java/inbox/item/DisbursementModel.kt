/*
 * Epoxy list row that shows one disbursement feed item: publisher name, avatar, title and HTML
 * content rendered in a web view. The item must be assigned before Epoxy calls bind. Each bind
 * makes a fresh view binding from the holder's root view and fills every view from that item.
 */
package inbox.item

import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.alvitec.android.inbox.R
import com.alvitec.android.inbox.databinding.ItemDisbursementBinding
import app.format.HtmlUtils
import updates.FeedItem
import ui.base.BaseEpoxyHolder
import view.extensions.isDarkMode
import view.extensions.loadProfileImage

abstract class DisbursementModel : EpoxyModelWithHolder<DisbursementModel.DisbursementHolder>() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so it must
     * be set before bind runs.
     */
    @set:JvmName("assignDisplayItem")
    lateinit var displayItem: FeedItem.Disbursement

    override fun bind(holder: DisbursementHolder) {
        with(ItemDisbursementBinding.bind(holder.root)) {
            textPublisherName.text = displayItem.publisherName
            imagePublisherAvatar.loadProfileImage(displayItem.publisherAvatar, false)
            textDisbursementTitle.text = displayItem.title
            webviewContent.isScrollContainer = false
            // The content is wrapped by buildEmailHtml with a fixed background color and the
            // current dark mode flag, then loaded with no base or history URL.
            webviewContent.loadDataWithBaseURL(
                null,
                HtmlUtils.buildEmailHtml(displayItem.content, "#FEFEFE", root.context.isDarkMode()),
                "text/html",
                "UTF-8",
                null
            )
        }
    }

    override fun getDefaultLayout() = R.layout.item_disbursement

    class DisbursementHolder : BaseEpoxyHolder() {
        val root by viewById<ConstraintLayout>(R.id.disbursement_container)
    }
}
