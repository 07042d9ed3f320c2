/*
 * Concrete Epoxy model for the landscape campaign card. It adds state validation, overrides of the
 * id, layout and visibility setters that return this model, a reset of its three fields, and value
 * equality. Adding the model to a controller records its state, and the pre-bind and post-bind
 * hooks throw if that state changed before or during binding. withIndex calls onMutation before
 * writing, so Epoxy can reject the change once the model is added. Equality looks only at whether
 * a click listener is present, so swapping one listener for another is not a change for diffing.
 */
package app.campaign4

import android.view.ViewParent
import app.campaign4.CampaignLandscapeModelBase.CampaignLandscapeHolder
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel

class CampaignLandscapeModel : CampaignLandscapeModelBase(), GeneratedModel<CampaignLandscapeHolder> {

  override fun addTo(controller: EpoxyController) {
    super.addTo(controller)
    addWithDebugValidation(controller)
  }

  public override fun createNewHolder(parent: ViewParent): CampaignLandscapeHolder {
    return CampaignLandscapeHolder()
  }

  override fun handlePostBind(holder: CampaignLandscapeHolder, position: Int) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
  }

  override fun handlePreBind(
      viewHolder: EpoxyViewHolder,
      holder: CampaignLandscapeHolder,
      position: Int
  ) {
    validateStateHasNotChangedSinceAdded(
        "The model was changed between being added to the controller and being bound.", position)
  }

  /**
   * Clears the listener set in bind, so a recycled view no longer calls this model's lambda.
   */
  override fun unbind(holder: CampaignLandscapeHolder) {
    holder.layoutContainer.setOnClickListener(null)
  }

  /**
   * Returns each field to the default a new instance has, with index at 0, before the base reset
   * runs.
   */
  override fun reset(): EpoxyModel<CampaignLandscapeHolder> {
    model = null
    onClickListener = null
    index = 0
    super.reset()
    return this
  }

  override fun id(l: Long): EpoxyModel<CampaignLandscapeHolder> {
    super.id(l)
    return this
  }

  override fun id(l: Long, l2: Long): EpoxyModel<CampaignLandscapeHolder> {
    super.id(l, l2)
    return this
  }

  override fun id(s: CharSequence?): EpoxyModel<CampaignLandscapeHolder> {
    super.id(s)
    return this
  }

  override fun id(s: CharSequence?, l: Long): EpoxyModel<CampaignLandscapeHolder> {
    super.id(s, l)
    return this
  }

  override fun id(s: CharSequence?, vararg s2: CharSequence?): EpoxyModel<CampaignLandscapeHolder> {
    super.id(s, *s2)
    return this
  }

  override fun id(vararg list: Number?): EpoxyModel<CampaignLandscapeHolder> {
    super.id(*list)
    return this
  }

  override fun layout(layoutRes: Int): EpoxyModel<CampaignLandscapeHolder> {
    super.layout(layoutRes)
    return this
  }

  override fun show(): EpoxyModel<CampaignLandscapeHolder> {
    super.show()
    return this
  }

  override fun show(show: Boolean): EpoxyModel<CampaignLandscapeHolder> {
    super.show(show)
    return this
  }

  override fun hide(): EpoxyModel<CampaignLandscapeHolder> {
    super.hide()
    return this
  }

  override fun spanSizeOverride(
      spanSizeOverride: EpoxyModel.SpanSizeOverrideCallback?
  ): EpoxyModel<CampaignLandscapeHolder> {
    super.spanSizeOverride(spanSizeOverride)
    return this
  }

  /**
   * Returns the concrete type, so withIndex can follow without a cast, unlike the id overrides
   * that return EpoxyModel.
   */
  fun withId(sequence: CharSequence): CampaignLandscapeModel {
    super.id(sequence)
    return this
  }

  fun withIndex(index: Int): CampaignLandscapeModel {
    onMutation()
    this.index = index
    return this
  }

  /**
   * Compares the listener only as null or non-null, because lambdas have no useful equality.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CampaignLandscapeModel) return false
    if (!super.equals(other)) return false
    if (model != other.model) return false
    if ((onClickListener == null) != (other.onClickListener == null)) return false
    return index == other.index
  }

  /**
   * The model's hash is added without a multiplier, then the listener flag and index are each
   * folded in with 31, covering the same fields equals checks.
   */
  override fun hashCode(): Int {
    // 28629151 == 31^5
    var result = super.hashCode() * 28629151
    result += (model?.hashCode() ?: 0)
    result = 31 * result + (if (onClickListener != null) 1 else 0)
    result = 31 * result + index
    return result
  }

  /**
   * Leaves out the listener, which has no readable form.
   */
  override fun toString(): String =
    "CampaignLandscapeViewHolder_{" + "model=" + model +
        ", index=" + index + "}" + super.toString()

  /**
   * Adds nothing to the base behavior.
   */
  override fun onVisibilityChanged(
      percentVisibleHeight: Float,
      percentVisibleWidth: Float,
      visibleTop: Int,
      visibleBottom: Int,
      view: CampaignLandscapeHolder
  ) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom,
        view)
  }

  override fun onVisibilityStateChanged(visibilityState: Int, view: CampaignLandscapeHolder) {
    super.onVisibilityStateChanged(visibilityState, view)
  }
}
