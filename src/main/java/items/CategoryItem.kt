package items

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import personalization.category.CategoryItemModel
import personalization.category.PersonalizationCategoryModel

/**
 * Epoxy's builder call for the personalization category card ([PersonalizationCategoryModel]):
 * [init] sets the id, the item and the click listener, then the card is added to the controller.
 */
inline fun EpoxyController.categoryItem(init: CategoryItemBuilder.() -> Unit) {
    add(CategoryItemBuilder().apply(init))
}

/** The generated form of [PersonalizationCategoryModel] with the setters that the builder call uses. */
class CategoryItemBuilder : PersonalizationCategoryModel(),
    GeneratedModel<PersonalizationCategoryModel.CategoryViewHolder> {

    fun item(item: CategoryItemModel): CategoryItemBuilder {
        onMutation()
        model = item
        return this
    }

    fun onClick(listener: View.OnClickListener): CategoryItemBuilder {
        onMutation()
        onClickListener = listener
        return this
    }

    override fun createNewHolder(parent: ViewParent): CategoryViewHolder = CategoryViewHolder()

    override fun handlePreBind(holder: EpoxyViewHolder, `object`: CategoryViewHolder, position: Int) {
    }

    override fun handlePostBind(`object`: CategoryViewHolder, position: Int) {
    }

    /** The card is rebound when its item (name, image or selection state) changes. */
    override fun equals(other: Any?): Boolean =
        other is CategoryItemBuilder && super.equals(other) && model == other.model

    override fun hashCode(): Int = 31 * super.hashCode() + model.hashCode()
}
