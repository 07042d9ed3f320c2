/*
 * An Epoxy model that draws one personalization category card. bind fills in the name and image
 * from model, sets the selected overlay and disabled mask from model.state, and then attaches
 * onClickListener. Both properties are lateinit and must be set before Epoxy calls bind, or
 * reading them throws UninitializedPropertyAccessException.
 */
package personalization.category

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.alvitec.android.personalization.R
import ui.base.BaseEpoxyHolder
import view.extensions.ViewUtils
import view.extensions.loadImage

abstract class PersonalizationCategoryModel(
) : EpoxyModelWithHolder<PersonalizationCategoryModel.CategoryViewHolder>() {

    lateinit var model: CategoryItemModel
    lateinit var onClickListener: View.OnClickListener

    /**
     * Every view id that CategoryViewHolder looks up must exist in this layout.
     */
    override fun getDefaultLayout(): Int = R.layout.list_item_personalization_category_item

    override fun bind(holder: CategoryViewHolder) {
        holder.textViewCategoryName.text = model.name
        holder.imageViewCategory.loadImage(model.imageUrl)

        // ENABLED and SELECTED keep the card enabled and hide viewItemDisabled. Any other state hides
        // the selected layout, shows viewItemDisabled and disables the card.
        when (model.state) {
            CategoryItemModel.SelectionState.ENABLED -> {
                // Each branch sets both overlays and the enabled flag, so a recycled holder keeps
                // nothing from the item it showed before.
                ViewUtils.hide(holder.itemSelectedLayout)

                ViewUtils.hide(holder.viewItemDisabled)
                holder.cardViewItem.isEnabled = true
            }
            CategoryItemModel.SelectionState.SELECTED -> {
                ViewUtils.show(holder.itemSelectedLayout)

                ViewUtils.hide(holder.viewItemDisabled)
                holder.cardViewItem.isEnabled = true
            }
            else -> {
                ViewUtils.hide(holder.itemSelectedLayout)

                ViewUtils.show(holder.viewItemDisabled)
                holder.cardViewItem.isEnabled = false
            }
        }

        // The listener is set on every bind, in the disabled state too, so each card carries the
        // listener of its current model.
        holder.cardViewItem.setOnClickListener(onClickListener)
    }

    class CategoryViewHolder : BaseEpoxyHolder() {
        val textViewCategoryName by viewById<TextView>(R.id.textViewCategoryName)
        val imageViewCategory by viewById<ImageView>(R.id.imageViewCategory)

        /**
         * The card is found by R.id.cardViewImage, even though the property is named cardViewItem.
         */
        val cardViewItem by viewById<CardView>(R.id.cardViewImage)
        val itemSelectedLayout by viewById<View>(R.id.itemSelectedLayout)
        val viewItemDisabled by viewById<View>(R.id.viewItemDisabled)
    }
}
