/*
 * Epoxy model that binds one category list item. It first sets a content description and the click
 * listener. The showCategory flag then chooses between an empty placeholder view and the category
 * content: the image, the title and the plus/minus icons. For the default category the image is a
 * bundled drawable, otherwise it is loaded from imageUrl. The selection indicator depends only on
 * isSelected.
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
abstract class CategoryModel : EpoxyModelWithHolder<CategoryModel.Holder>() {
  @EpoxyAttribute lateinit var model: CategoryItemViewModel

  @EpoxyAttribute lateinit var clickListener: View.OnClickListener

  override fun bind(holder: Holder) {
    // The content description comes from a format string filled with the category name, so each
    // item can be found by its name.
    holder.mainLayout.contentDescription =
        holder.mainLayout.context
            .getString(R.string.testid_category_choose, model.categoryName)
    holder.mainLayout.setOnClickListener(clickListener)

    // The placeholder and the image are toggled in opposite directions: the placeholder shows only
    // when showCategory is false, and the image only when it is true.
    ViewUtils.setVisible(holder.viewEmpty, !model.showCategory)
    ViewUtils.setVisible(holder.cardViewImage, model.showCategory)
    if (model.isDefaultCategory) {
      holder.cardViewImage.loadImage(drawable.ic_view_list_filled)
    } else {
      holder.cardViewImage.loadImage(model.imageUrl)
    }
    holder.textViewTitle.text = model.categoryName
    ViewUtils.setVisible(holder.textViewTitle, model.showCategory)

    // Each icon needs both showCategory and its own flag; for example, showCategory false hides
    // the plus icon even when showPlus is true.
    ViewUtils.setVisible(holder.imageViewPlus, model.showCategory && model.showPlus)
    ViewUtils.setVisible(holder.imageViewMinus, model.showCategory && model.showMinus)

    // Unlike the other views, the indicator ignores showCategory, so a hidden category can still
    // show as selected.
    holder.selectedIndicator.visibility = if (model.isSelected) View.VISIBLE else View.GONE
  }

  override fun getDefaultLayout(): Int = R.layout.list_item_category

  class Holder : BaseEpoxyHolder() {
    val mainLayout by bind<ConstraintLayout>(R.id.mainLayout)
    val viewEmpty by bind<View>(R.id.view)
    val cardViewImage by bind<ImageView>(R.id.cardViewImage)
    val textViewTitle by bind<TextView>(R.id.textView)
    val imageViewPlus by bind<ImageView>(R.id.imageViewPlus)
    val imageViewMinus by bind<ImageView>(R.id.imageViewMinus)
    val selectedIndicator by bind<View>(R.id.indicator_selected_category)
  }
}
