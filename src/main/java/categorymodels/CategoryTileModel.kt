/*
 * Epoxy model for the tile form of a category item, binding the same CategoryItemViewModel into
 * list_item_category_tile. Unlike the list item, it has no placeholder view and sets no content
 * description. When showCategory is false, the image, title and plus/minus icons are hidden
 * directly. For the default category the image is a bundled drawable, otherwise it comes from
 * imageUrl.
 */
package categorymodels

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.alvitec.android.home.R
import com.alvitec.android.home.feature.container.categorylist.CategoryItemViewModel
import com.alvitec.kbpl.R.drawable
import ui.base.BaseEpoxyHolder
import view.extensions.ViewUtils
import view.extensions.loadImage

@EpoxyModelClass
abstract class CategoryTileModel : EpoxyModelWithHolder<CategoryTileModel.Holder>() {

    @EpoxyAttribute
    lateinit var model: CategoryItemViewModel

    @EpoxyAttribute
    lateinit var clickListener: View.OnClickListener

    override fun bind(holder: Holder) {
        holder.mainLayout.setOnClickListener(clickListener)

        ViewUtils.setVisible(holder.imageViewCategory, model.showCategory)
        // isDefaultCategory takes priority, and imageUrl is not read in that case.
        if (model.isDefaultCategory) {
            holder.imageViewCategory.loadImage(drawable.ic_view_list_filled)
        } else {
            holder.imageViewCategory.loadImage(model.imageUrl)
        }

        holder.textViewTitle.text = model.categoryName
        ViewUtils.setVisible(holder.textViewTitle, model.showCategory)

        // Each icon shows only when showCategory and its own flag are both true, so setting both
        // showPlus and showMinus displays both icons.
        ViewUtils.setVisible(holder.imageViewPlus, model.showCategory && model.showPlus)
        ViewUtils.setVisible(holder.imageViewMinus, model.showCategory && model.showMinus)

        // The indicator is set with View.VISIBLE or View.GONE directly, and it stays visible for a
        // selected item even when showCategory is false.
        holder.selectedIndicator.visibility = if (model.isSelected) View.VISIBLE else View.GONE
    }

    override fun getDefaultLayout(): Int = R.layout.list_item_category_tile

    class Holder : BaseEpoxyHolder() {
        val mainLayout by bind<ConstraintLayout>(R.id.mainLayout)
        val imageViewCategory by bind<ImageView>(R.id.imageViewCategory)
        val textViewTitle by bind<TextView>(R.id.textView)
        val imageViewPlus by bind<ImageView>(R.id.imageViewPlus)
        val imageViewMinus by bind<ImageView>(R.id.imageViewMinus)
        val selectedIndicator by bind<View>(R.id.indicator_selected_category)
    }
}
