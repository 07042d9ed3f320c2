/*
 * Renders one row of the sort list: bind shows the check image when the item is selected, sets its
 * description and routes taps on the container to clickAction, while unbind detaches that
 * listener. The holder looks up its three views from the row layout.
 */
package app.explore.sort

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.explore.sort.ExploreSortViewHolder.ExploreSortHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.alvitec.android.explore.R
import ui.base.BaseEpoxyHolder
import view.extensions.setVisible

abstract class ExploreSortViewHolder : EpoxyModelWithHolder<ExploreSortHolder>() {

    @EpoxyAttribute
    var model: SortListItemViewModel? = null

    @EpoxyAttribute
    var clickAction: (() -> Unit)? = null

    override fun bind(holder: ExploreSortHolder) {
        holder.layoutContainer.setOnClickListener { clickAction?.invoke() }
        // model must be set before bind, or the !! throws a NullPointerException; a null
        // clickAction leaves the row tappable but inert.
        holder.imageViewSelected.setVisible(model!!.selected)
        holder.textViewDescription.text = model!!.description
    }

    override fun unbind(holder: ExploreSortHolder) {
        holder.layoutContainer.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.list_item_explore_sort
    }

    class ExploreSortHolder : BaseEpoxyHolder() {

        val layoutContainer by bind<FrameLayout>(R.id.layoutContainer)
        val imageViewSelected by bind<ImageView>(R.id.imageViewSelected)
        val textViewDescription by bind<TextView>(R.id.textViewDescription)
    }
}
