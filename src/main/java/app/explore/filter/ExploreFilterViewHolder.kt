/*
 * An Epoxy model that draws one explore filter row. The row has a check box for whether the filter
 * is selected, its description, and a clickable container that calls onItemClick. bind sets all
 * three from model every time the row is bound. unbind clears the click listener so that a
 * recycled view cannot call an earlier row's callback.
 */
package app.explore.filter

import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.alvitec.android.explore.R
import ui.base.BaseEpoxyHolder

@EpoxyModelClass
abstract class ExploreFilterViewHolder :
    EpoxyModelWithHolder<ExploreFilterViewHolder.ExploreFilterHolder>() {

    /**
     * This must be assigned before bind runs, because reading an unset lateinit throws. Its
     * selected and description fields feed the row's views.
     */
    @EpoxyAttribute
    lateinit var model: FilterListItemViewModel

    // Only presence of the callback takes part in equals/hashCode
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash, EpoxyAttribute.Option.DoNotUseInToString)
    lateinit var onItemClick: () -> Unit

    class ExploreFilterHolder : BaseEpoxyHolder() {
        val layoutContainer by bind<FrameLayout>(R.id.layoutContainer)
        val imageViewSelected by bind<CheckBox>(R.id.imageViewSelected)
        val textViewDescription by bind<TextView>(R.id.textViewDescription)
    }

    override fun bind(holder: ExploreFilterHolder) {
        // The click target is the whole container, not just the check box.
        holder.layoutContainer.setOnClickListener { onItemClick() }
        holder.imageViewSelected.isChecked = model.selected
        holder.textViewDescription.text = model.description
    }

    override fun unbind(holder: ExploreFilterHolder) {
        holder.layoutContainer.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.list_item_explore_filter

}
