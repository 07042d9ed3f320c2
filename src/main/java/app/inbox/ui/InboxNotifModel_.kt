/*
 * Makes InboxNotifModel concrete and adds Epoxy's change tracking to it. Callers chain setModel,
 * setOnClick and the id overloads to build a model, then add it to an EpoxyController. addTo
 * records the model for validation, and the pre-bind and post-bind hooks then check that its state
 * has not changed since. Every setter calls onMutation first, so a change made after the model was
 * added is reported. equals and hashCode define what the controller treats as a change: the data
 * item by equality, and the click handler only by whether one is set.
 */
package app.inbox.ui

import android.view.ViewParent

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel

class InboxNotifModel_ : InboxNotifModel(), GeneratedModel<InboxNotifModel.InboxNotifHolder> {

    override fun addTo(epoxyController: EpoxyController) {
        super.addTo(epoxyController)
        // Records the model's state at the moment it is added. The bind hooks below compare
        // against this record.
        addWithDebugValidation(epoxyController)
    }

    /**
     * The parent is not used; views are attached to the holder later, when Epoxy binds it.
     */
    override fun createNewHolder(parent: ViewParent): InboxNotifModel.InboxNotifHolder {
        return InboxNotifModel.InboxNotifHolder()
    }

    override fun handlePreBind(
        eh: EpoxyViewHolder, holder: InboxNotifModel.InboxNotifHolder, position: Int
    ) {
        // Runs before bind. It fails if a setter or field write changed the model after it was
        // added to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added " +
                "to the controller and being bound.", position)
    }

    override fun handlePostBind(holder: InboxNotifModel.InboxNotifHolder, position: Int) {
        // Runs after bind, so any mutation done inside bind itself is caught here.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.",
            position)
    }

    override fun unbind(holder: InboxNotifModel.InboxNotifHolder) {
        super.unbind(holder)
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        holder: InboxNotifModel.InboxNotifHolder
    ) {
        super.onVisibilityChanged(
            percentVisibleHeight,
            percentVisibleWidth,
            visibleHeight,
            visibleWidth,
            holder
        )
    }

    override fun onVisibilityStateChanged(
        visibilityState: Int,
        holder: InboxNotifModel.InboxNotifHolder
    ) {
        super.onVisibilityStateChanged(visibilityState, holder)
    }

    fun setOnClick(onClick: () -> Unit): InboxNotifModel_ {
        // Must run before the assignment so a model that is already added is reported before its
        // state changes.
        onMutation()
        this.onClick = onClick
        return this
    }

    fun setModel(model: InboxNotifData): InboxNotifModel_ {
        onMutation()
        this.modelValue = model
        return this
    }

    /**
     * Clears both fields before the base reset, leaving model unset again; bind would then throw
     * until setModel is called.
     */
    override fun reset(): EpoxyModel<InboxNotifModel.InboxNotifHolder> {
        modelValue = null
        onClick = null
        super.reset()
        return this
    }

    override fun layout(layoutRes: Int): EpoxyModel<InboxNotifModel.InboxNotifHolder> {
        super.layout(layoutRes)
        return this
    }

    override fun show(animate: Boolean): EpoxyModel<InboxNotifModel.InboxNotifHolder> {
        super.show(animate)
        return this
    }

    override fun hide(): EpoxyModel<InboxNotifModel.InboxNotifHolder> {
        super.hide()
        return this
    }

    override fun show(): EpoxyModel<InboxNotifModel.InboxNotifHolder> {
        super.show()
        return this
    }

    /**
     * Unlike the other overloads, this one returns InboxNotifModel_, so setModel and setOnClick
     * can still be chained after it.
     */
    override fun id(vararg ids: Number): InboxNotifModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id: Long): EpoxyModel<InboxNotifModel.InboxNotifHolder> {
        super.id(id)
        return this
    }

    override fun id(key1: CharSequence?, key2: Long): EpoxyModel<InboxNotifModel.InboxNotifHolder> {
        super.id(key1, key2)
        return this
    }

    override fun id(key1: CharSequence?, vararg otherKeys: CharSequence?): EpoxyModel<InboxNotifModel.InboxNotifHolder> {
        super.id(key1, *otherKeys)
        return this
    }

    override fun id(id1: Long, id2: Long): EpoxyModel<InboxNotifModel.InboxNotifHolder> {
        super.id(id1, id2)
        return this
    }

    override fun id(id: CharSequence?): EpoxyModel<InboxNotifModel.InboxNotifHolder> {
        super.id(id)
        return this
    }

    override fun spanSizeOverride(spanSizeOverride: EpoxyModel.SpanSizeOverrideCallback?): EpoxyModel<InboxNotifModel.InboxNotifHolder> {
        super.spanSizeOverride(spanSizeOverride)
        return this
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is InboxNotifModel_) {
            return false
        }
        // The base comparison covers the model's own Epoxy fields, such as its id, before the
        // inbox fields are checked.
        if (!super.equals(other)) {
            return false
        }
        if (modelValue != other.modelValue) {
            return false
        }
        // Lambdas are compared only by nullness. Two models with different non-null click handlers
        // are equal, so replacing only the handler is not seen as a change.
        if ((onClick == null) != (other.onClick == null)) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // 28629151 is 31^5
        var result = super.hashCode() * 28629151
        result += (modelValue?.hashCode() ?: 0)
        // Example: if super.hashCode() is 0, modelValue is null and onClick is set, the result is
        // 31 * 0 + 1 = 1.
        result = 31 * result + (if (onClick != null) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "InboxNotifViewHolder_{" +
                "model=" + modelValue +
                "}" + super.toString()
    }
}
