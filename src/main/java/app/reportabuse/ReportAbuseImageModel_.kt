/*
 * Adds chainable setters for the image row model, plus Epoxy's checks that the model stays
 * unchanged after it is added to a controller. addTo records the model's hashCode. handlePreBind
 * and handlePostBind compare against that value and throw when it differs, so hashCode must
 * reflect the fields the setters change. The show, hide, id, layout and spanSizeOverride overrides
 * just delegate to super and return this.
 */
package app.reportabuse

import android.view.ViewParent
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.alvitec.android.campaign.report.ui.RemoveImageClickListener
import app.reportabuse.ReportAbuseImageModel.ReportAbuseImageHolder
import app.campaign.adapter.ImageItemViewModel

class ReportAbuseImageModel_ : ReportAbuseImageModel(), GeneratedModel<ReportAbuseImageHolder> {

    fun setClickListener(clickListener: RemoveImageClickListener): ReportAbuseImageModel_ {
        // onMutation is called before the assignment so Epoxy can refuse a change to a model that
        // has already been added.
        onMutation()
        this.clickListener = clickListener
        return this
    }

    fun withIds(vararg numbers: Number?): ReportAbuseImageModel_ {
        // Keeps the ReportAbuseImageModel_ type for chaining, where the id overrides return
        // EpoxyModel.
        super.id(*numbers)
        return this
    }

    fun setModel(model: ImageItemViewModel): ReportAbuseImageModel_ {
        onMutation()
        this.model = model
        return this
    }

    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        // Debug registration follows super.addTo, so the hash it stores is taken from the model as
        // it was added.
        addWithDebugValidation(controller)
    }

    override fun createNewHolder(parent: ViewParent): ReportAbuseImageHolder {
        return ReportAbuseImageHolder()
    }

    override fun handlePostBind(`object`: ReportAbuseImageHolder, position: Int) {
        // Throws with this message when the model's state differs after bind from its state at
        // adding.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    override fun handlePreBind(
        holderTemporaryParams: EpoxyViewHolder, `object`: ReportAbuseImageHolder,
        position: Int
    ) {
        // Throws if the model was modified between addTo and binding.
        validateStateHasNotChangedSinceAdded(
            "The model was changed between being added to the controller and being bound.", position
        )
    }

    override fun show(): EpoxyModel<ReportAbuseImageHolder> {
        super.show()
        return this
    }

    override fun show(show: Boolean): EpoxyModel<ReportAbuseImageHolder> {
        super.show(show)
        return this
    }

    override fun hide(): EpoxyModel<ReportAbuseImageHolder> {
        super.hide()
        return this
    }

    override fun id(id: Long): EpoxyModel<ReportAbuseImageHolder> {
        super.id(id)
        return this
    }

    override fun id(id1: Long, id2: Long): EpoxyModel<ReportAbuseImageHolder> {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): EpoxyModel<ReportAbuseImageHolder> {
        super.id(key)
        return this
    }

    override fun id(key1: CharSequence?, vararg otherKeys: CharSequence?): EpoxyModel<ReportAbuseImageHolder> {
        super.id(key1, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): EpoxyModel<ReportAbuseImageHolder> {
        super.id(key, id)
        return this
    }

    override fun id(vararg ids: Number?): EpoxyModel<ReportAbuseImageHolder> {
        super.id(*ids)
        return this
    }

    override fun layout(layoutRes: Int): EpoxyModel<ReportAbuseImageHolder> {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeOverride: SpanSizeOverrideCallback?): EpoxyModel<ReportAbuseImageHolder> {
        super.spanSizeOverride(spanSizeOverride)
        return this
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float, percentVisibleWidth: Float,
        visibleHeight: Int, visibleWidth: Int, holder: ReportAbuseImageHolder
    ) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder)
    }

    override fun onVisibilityStateChanged(visibilityState: Int, holder: ReportAbuseImageHolder) {
        super.onVisibilityStateChanged(visibilityState, holder)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ReportAbuseImageModel_) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        val that = other as ReportAbuseImageModel_
        // Null-safe: both null counts as equal, exactly one null as different, otherwise
        // ImageItemViewModel.equals decides.
        if (if (model != null) model != that.model else that.model != null) {
            return false
        }
        // Only the presence of a listener matters, so two models with different non-null listeners
        // compare equal.
        return (clickListener == null) == (that.clickListener == null)
    }

    override fun hashCode(): Int {
        // 28629151 == 31^5
        var result = super.hashCode() * 28629151
        // Only the model's bitmap is hashed, while equals compares the whole model. Example:
        // super.hashCode() 1, bitmap hash 5 and no listener give 28629151 + 5 = 28629156, then 31
        // × 28629156 + 0 = 887503836.
        result += model?.let { it.bitmap.hashCode() } ?: 0
        result = 31 * result + if (clickListener != null) 1 else 0
        return result
    }

    override fun toString(): String {
        return "ReportAbuseImageViewHolder_{" +
                "model=" + model +
                "}" + super.toString()
    }

    override fun unbind(holder: ReportAbuseImageHolder) {
        super.unbind(holder)
    }

    override fun reset(): EpoxyModel<ReportAbuseImageHolder> {
        // The listener and the model are cleared before super.reset, so a reset model holds
        // neither.
        clickListener = null
        model = null
        super.reset()
        return this
    }
}
