/*
 * Adds chainable setters and change checks to the sort row model. Each setter calls onMutation
 * before writing, so Epoxy can flag edits made after the model joined a controller; handlePreBind
 * and handlePostBind recheck the same state around bind. equals and hashCode decide whether a row
 * rebinds: model is compared by value, clickAction only by whether it is set.
 */
package app.explore.sort

import android.view.ViewParent
import app.explore.sort.ExploreSortViewHolder.ExploreSortHolder
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel

class ExploreSortViewHolder_ : ExploreSortViewHolder(), GeneratedModel<ExploreSortHolder> {

  override fun addTo(controller: EpoxyController) {
    super.addTo(controller)
    // Registers the model for the controller's debug checks, which the later
    // validateStateHasNotChangedSinceAdded calls rely on.
    addWithDebugValidation(controller)
  }

  fun clickAction(clickAction: (() -> Unit)?): ExploreSortViewHolder_ {
    onMutation()
    this.clickAction = clickAction
    return this
  }

  /**
   * This and the other pass-through overrides only narrow the return type, so calls can be chained
   * on this class.
   */
  override fun id(vararg _epoxyIdHashCodes: Number):
      ExploreSortViewHolder_ {
    super.id(*_epoxyIdHashCodes)
    return this
  }

  override fun createNewHolder(parent: ViewParent): ExploreSortHolder = ExploreSortHolder()

  fun model(model: SortListItemViewModel?): ExploreSortViewHolder_ {
    onMutation()
    this.model = model
    return this
  }

  override fun unbind(holder: ExploreSortHolder) {
    super.unbind(holder)
  }

  override fun onVisibilityStateChanged(visibilityState: Int, holder: ExploreSortHolder) {
    super.onVisibilityStateChanged(visibilityState, holder)
  }

  override fun onVisibilityChanged(
    percentVisibleHeight: Float,
    percentVisibleWidth: Float,
    visibleWidthPx: Int,
    visibleHeightPx: Int,
    holder: ExploreSortHolder
  ) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidthPx,
        visibleHeightPx, holder)
  }

  override fun handlePreBind(
    epoxyHolder: EpoxyViewHolder,
    data: ExploreSortHolder,
    position: Int
  ) {
    validateStateHasNotChangedSinceAdded(
        "The model was changed between being added to the controller and being bound.", position)
  }

  override fun handlePostBind(
    data: ExploreSortHolder,
    position: Int
  ) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
  }

  override fun layout(layoutRes: Int): ExploreSortViewHolder_ {
    super.layout(layoutRes)
    return this
  }

  override fun reset(): ExploreSortViewHolder_ {
    // Clears both attributes before the base reset, so a reused instance carries neither an old
    // item nor an old tap handler.
    model = null
    clickAction = null
    super.reset()
    return this
  }

  override fun hide(): ExploreSortViewHolder_ {
    super.hide()
    return this
  }

  override fun show(): ExploreSortViewHolder_ {
    super.show()
    return this
  }

  override fun show(show: Boolean): ExploreSortViewHolder_ {
    super.show(show)
    return this
  }

  override fun spanSizeOverride(spanSizeOverride: SpanSizeOverrideCallback?): ExploreSortViewHolder_ {
    super.spanSizeOverride(spanSizeOverride)
    return this
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ExploreSortViewHolder_) return false
    if (!super.equals(other)) return false
    if (model != other.model) { return false }
    // Lambdas are compared only by presence: swapping one non-null clickAction for another leaves
    // the models equal, so that change alone does not rebind the row.
    if ((clickAction == null) != (other.clickAction == null)) { return false }
    return true
  }

  override fun hashCode(): Int {
    // 28629151 is 31^5
    var result = super.hashCode() * 28629151
    result += model?.hashCode() ?: 0
    result = 31 * result + (if (clickAction == null) 0 else 1)
    return result
  }

  override fun toString(): String {
    // Only model is printed; clickAction is left out.
    return "ExploreSortViewHolder_{" +
        "model=" + model +
        "}" +
        super.toString()
  }

  override fun id(id: Long): ExploreSortViewHolder_ {
    super.id(id)
    return this
  }

  override fun id(
    id1: Long,
    id2: Long
  ): ExploreSortViewHolder_ {
    super.id(id1, id2)
    return this
  }

  override fun id(key: CharSequence?): ExploreSortViewHolder_ {
    super.id(key)
    return this
  }

  override fun id(
    key: CharSequence?,
    id: Long
  ): ExploreSortViewHolder_ {
    super.id(key, id)
    return this
  }

  override fun id(
    key: CharSequence?,
    vararg otherKeys: CharSequence?
  ): ExploreSortViewHolder_ {
    super.id(key, *otherKeys)
    return this
  }
}
