/*
 * Epoxy model that draws one favorite category as a square tile, switching between an empty
 * placeholder and the icon card on showCategory. The caller sets model and clickListener before
 * bind, which pushes them onto views found by id in list_item_category_square.
 */
package app.home.favorite

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.alvitec.android.home.R
import com.alvitec.android.home.feature.container.favorite.FavoriteCategoryItemViewModel
import ui.base.BaseEpoxyHolder
import view.extensions.ViewUtils
import view.extensions.loadImage

abstract class CategorySquareModel : EpoxyModelWithHolder<CategorySquareModel.CategorySquareHolder>() {

    lateinit var model: FavoriteCategoryItemViewModel
    lateinit var clickListener: View.OnClickListener

    override fun getDefaultLayout(): Int {
        return R.layout.list_item_category_square
    }

    override fun bind(holder: CategorySquareHolder) {
        // The content description comes from a string resource formatted with the category name,
        // so each tile gets a distinct label.
        holder.mainLayout.contentDescription = holder.mainLayout.context.getString(R.string.testid_category_choose, model.categoryName)
        holder.mainLayout.setOnClickListener(clickListener)

        // emptyView and cardViewIcon take opposite visibility, so exactly one of them shows for
        // either value of showCategory.
        ViewUtils.setVisible(holder.emptyView, !model.showCategory)
        ViewUtils.setVisible(holder.cardViewIcon, model.showCategory)
        holder.imageViewCategory.loadImage(model.imageUrl)

        ViewUtils.setVisible(holder.textViewTitle, model.showCategory)
        holder.textViewTitle.text = model.categoryName

        // Plus or minus appears only when the category is shown and its own flag is set. For a
        // hidden category both stay hidden.
        ViewUtils.setVisible(holder.imageViewPlus, model.showCategory && model.showPlus)
        ViewUtils.setVisible(holder.imageViewMinus, model.showCategory && model.showMinus)
    }

    class CategorySquareHolder: BaseEpoxyHolder() {
        val mainLayout: ConstraintLayout by viewById(R.id.mainLayout)
        val emptyView: ConstraintLayout by viewById(R.id.emptyView)
        val cardViewIcon: CardView by viewById(R.id.cardViewIcon)
        val imageViewCategory: ImageView by viewById(R.id.imageViewCategory)
        val textViewTitle: TextView by viewById(R.id.textView)
        val imageViewPlus: ImageView by viewById(R.id.imageViewPlus)
        val imageViewMinus: ImageView by viewById(R.id.imageViewMinus)
    }
}
