/*
 * Adds chainable setters to the add-photo row model, together with the Epoxy bookkeeping that
 * checks the model is not changed once added. addTo registers the model for debug validation.
 * handlePreBind and handlePostBind then compare the current hashCode with the one taken at adding,
 * so every field a setter can change must feed into hashCode. The show, hide, id, layout and
 * spanSizeOverride overrides only call super and return this with the model's holder type.
 */
package app.reportabuse

import android.view.ViewParent
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import app.reportabuse.ReportAbuseButtonAddImageModel.ReportAbuseButtonAddImageHolder
import reportmodels.AddImageClickListener
import app.campaign.adapter.ReportAbuseEmptyState

class ReportAbuseButtonAddImageModel_ : ReportAbuseButtonAddImageModel(), GeneratedModel<ReportAbuseButtonAddImageHolder> {

    fun setClickListener(clickListener: AddImageClickListener): ReportAbuseButtonAddImageModel_ {
        // onMutation runs before the field changes, so Epoxy can reject an edit to a model that
        // has already been added to a controller.
        onMutation()
        this.clickListener = clickListener
        return this
    }

    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        // Runs after super.addTo, so the state recorded for later checks is the model's state at
        // the moment it was added.
        addWithDebugValidation(controller)
    }

    fun withIds(vararg numbers: Number?): ReportAbuseButtonAddImageModel_ {
        // Returns this typed as ReportAbuseButtonAddImageModel_, so calls can keep chaining on
        // this class.
        super.id(*numbers)
        return this
    }

    fun setModel(model: ReportAbuseEmptyState): ReportAbuseButtonAddImageModel_ {
        onMutation()
        this.model = model
        return this
    }

    override fun createNewHolder(parent: ViewParent): ReportAbuseButtonAddImageHolder {
        return ReportAbuseButtonAddImageHolder()
    }

    override fun handlePostBind(`object`: ReportAbuseButtonAddImageHolder, position: Int) {
        // Throws with this message if the model's state changed while bind was running.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    override fun handlePreBind(
        holderTemporaryParams: EpoxyViewHolder, `object`: ReportAbuseButtonAddImageHolder,
        position: Int
    ) {
        // Throws if the model was edited after it was added and before it was bound.
        validateStateHasNotChangedSinceAdded(
            "The model was changed between being added to the controller and being bound.", position
        )
    }

    override fun show(): EpoxyModel<ReportAbuseButtonAddImageHolder> {
        super.show()
        return this
    }

    override fun show(show: Boolean): EpoxyModel<ReportAbuseButtonAddImageHolder> {
        super.show(show)
        return this
    }

    override fun hide(): EpoxyModel<ReportAbuseButtonAddImageHolder> {
        super.hide()
        return this
    }

    override fun id(id: Long): EpoxyModel<ReportAbuseButtonAddImageHolder> {
        super.id(id)
        return this
    }

    override fun id(id1: Long, id2: Long): EpoxyModel<ReportAbuseButtonAddImageHolder> {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): EpoxyModel<ReportAbuseButtonAddImageHolder> {
        super.id(key)
        return this
    }

    override fun id(key1: CharSequence?, vararg otherKeys: CharSequence?): EpoxyModel<ReportAbuseButtonAddImageHolder> {
        super.id(key1, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): EpoxyModel<ReportAbuseButtonAddImageHolder> {
        super.id(key, id)
        return this
    }

    override fun id(vararg ids: Number?): EpoxyModel<ReportAbuseButtonAddImageHolder> {
        super.id(*ids)
        return this
    }

    override fun layout(layoutRes: Int): EpoxyModel<ReportAbuseButtonAddImageHolder> {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeOverride: SpanSizeOverrideCallback?): EpoxyModel<ReportAbuseButtonAddImageHolder> {
        super.spanSizeOverride(spanSizeOverride)
        return this
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float, percentVisibleWidth: Float,
        visibleHeight: Int, visibleWidth: Int, holder: ReportAbuseButtonAddImageHolder
    ) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder)
    }

    override fun onVisibilityStateChanged(visibilityState: Int, holder: ReportAbuseButtonAddImageHolder) {
        super.onVisibilityStateChanged(visibilityState, holder)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ReportAbuseButtonAddImageModel_) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        val that = other as ReportAbuseButtonAddImageModel_
        // Two null models match, a null and a non-null model differ, and otherwise the model's own
        // equals decides.
        if (if (model != null) model != that.model else that.model != null) {
            return false
        }
        // Listeners are compared only by whether they are set, so replacing one non-null listener
        // with another leaves the models equal.
        return (clickListener == null) == (that.clickListener == null)
    }

    override fun hashCode(): Int {
        // 28629151 == 31^5
        var result = super.hashCode() * 28629151
        // Example: with super.hashCode() 2, model null and a listener set, the result is 2 ×
        // 28629151 = 57258302, plus 0, then 31 × 57258302 + 1 = 1775007363. Larger values wrap
        // around in Int arithmetic.
        result += model?.hashCode() ?: 0
        result = 31 * result + if (clickListener != null) 1 else 0
        return result
    }

    override fun toString(): String {
        return "ReportAbuseButtonAddImageViewHolder_{" +
                "model=" + model +
                "}" + super.toString()
    }

    override fun unbind(holder: ReportAbuseButtonAddImageHolder) {
        super.unbind(holder)
    }

    override fun reset(): EpoxyModel<ReportAbuseButtonAddImageHolder> {
        // Both fields are cleared before super.reset, so a reset model keeps no row state.
        model = null
        clickListener = null
        super.reset()
        return this
    }
}
