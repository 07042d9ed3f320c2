package app.explore.filter

import android.view.ViewParent
import com.airbnb.epoxy.EpoxyController

/**
 * The model that Epoxy's annotation processor makes from ExploreFilterViewHolder, with the setters
 * its caller uses. The row rebinds when its model changes; the click callback counts only by
 * being set.
 */
class ExploreFilterViewHolder_ : ExploreFilterViewHolder() {

    override fun createNewHolder(parent: ViewParent): ExploreFilterHolder = ExploreFilterHolder()

    fun withIds(vararg ids: Number): ExploreFilterViewHolder_ {
        id(*ids)
        return this
    }

    fun setModel(model: FilterListItemViewModel): ExploreFilterViewHolder_ {
        onMutation()
        this.model = model
        return this
    }

    fun setFilter(onItemClick: Function0<*>): ExploreFilterViewHolder_ {
        onMutation()
        this.onItemClick = { onItemClick() }
        return this
    }

    override fun equals(other: Any?): Boolean =
        other is ExploreFilterViewHolder_ && super.equals(other) && model == other.model

    override fun hashCode(): Int = 31 * super.hashCode() + model.hashCode()
}

/** Adds one filter row to the controller, set up by modelInitializer. */
inline fun EpoxyController.exploreFilter(modelInitializer: ExploreFilterViewHolder_.() -> Unit) {
    add(ExploreFilterViewHolder_().apply { modelInitializer() })
}
