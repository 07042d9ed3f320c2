/*
 * Epoxy model that draws one favorite category as a landscape row. The caller sets model and
 * clickListener, then bind copies the category's image, name and visibility flags onto views
 * looked up by id in list_item_category_landscape.
 */
package app.home.favorite

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.alvitec.android.home.R
import com.alvitec.android.home.feature.container.favorite.FavoriteCategoryItemViewModel
import ui.base.BaseEpoxyHolder
import view.extensions.ViewUtils
import view.extensions.loadImage

abstract class CategoryLandscapeModel :
    EpoxyModelWithHolder<CategoryLandscapeModel.CategoryLandscapeHolder>() {

    /**
     * Both lateinit fields must be set before Epoxy calls bind, or it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var model: FavoriteCategoryItemViewModel
    lateinit var clickListener: View.OnClickListener

    override fun getDefaultLayout(): Int {
        return R.layout.list_item_category_landscape
    }

    override fun bind(holder: CategoryLandscapeHolder) {
        holder.mainLayout.setOnClickListener(clickListener)

        ViewUtils.setVisible(holder.imageViewCategory, model.showCategory)
        holder.imageViewCategory.loadImage(model.imageUrl)
        holder.textViewTitle.text = model.categoryName

        ViewUtils.setVisible(holder.textViewTitle, model.showCategory)
        // Plus and minus show only while the category itself is shown, so a hidden category hides
        // both whatever showPlus or showMinus say.
        ViewUtils.setVisible(holder.imageViewPlus, model.showCategory && model.showPlus)
        ViewUtils.setVisible(holder.imageViewMinus, model.showCategory && model.showMinus)
    }

    class CategoryLandscapeHolder: BaseEpoxyHolder() {
        val mainLayout: ConstraintLayout by viewById(R.id.mainLayout)
        val imageViewCategory: ImageView by viewById(R.id.imageViewCategory)
        val textViewTitle: TextView by viewById(R.id.textView)
        val imageViewPlus: ImageView by viewById(R.id.imageViewPlus)
        val imageViewMinus: ImageView by viewById(R.id.imageViewMinus)
    }
}
