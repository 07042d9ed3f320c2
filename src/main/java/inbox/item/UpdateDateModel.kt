/*
 * Epoxy list row that shows a single date label. The label must be assigned before bind copies it
 * into the holder's text view.
 */
package inbox.item

import android.widget.TextView
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.alvitec.android.inbox.R
import ui.base.BaseEpoxyHolder

abstract class UpdateDateModel : EpoxyModelWithHolder<UpdateDateModel.UpdateDateHolder>() {

    /**
     * Must be set before bind, or bind throws UninitializedPropertyAccessException.
     */
    lateinit var dateLabel: String

    override fun bind(holder: UpdateDateHolder) {
        holder.textUpdateDate.text = dateLabel
    }

    override fun getDefaultLayout() = R.layout.item_update_date

    class UpdateDateHolder : BaseEpoxyHolder() {
        val textUpdateDate by viewById<TextView>(R.id.text_update_date)
    }
}
