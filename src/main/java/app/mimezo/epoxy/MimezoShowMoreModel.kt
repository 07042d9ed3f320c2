/*
 * Binds a SeeMoreMimezoItem to a single show-more button through Epoxy. bind labels the button
 * with the item's title and attaches clickListener. Both attributes are lateinit and must be set
 * before bind runs.
 */
package app.mimezo.epoxy

import android.view.View
import app.melrilin.SeeMoreMimezoItem
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton
import com.alvitec.android.mimezo.R
import ui.base.BaseEpoxyHolder

abstract class MimezoShowMoreModel : EpoxyModelWithHolder<MimezoShowMoreModel.MimezoShowMoreHolder>() {
    @EpoxyAttribute
    lateinit var model: SeeMoreMimezoItem

    @EpoxyAttribute
    lateinit var clickListener: View.OnClickListener

    /**
     * Both values are set on every bind, so a recycled holder always takes the current item's
     * label and listener.
     */
    override fun bind(holder: MimezoShowMoreHolder) = with(holder) {
        buttonShowMore.setOnClickListener(clickListener)
        buttonShowMore.text = model.title
    }

    override fun getDefaultLayout() = R.layout.list_item_mimezo_show_more

    class MimezoShowMoreHolder : BaseEpoxyHolder() {
        val buttonShowMore by bind<MaterialButton>(R.id.buttonShowMore)
    }
}
