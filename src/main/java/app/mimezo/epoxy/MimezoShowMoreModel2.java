/*
 * Epoxy model that holds a SeeMoreMimezoItem and one click listener. Its setters call onMutation
 * before each write, and its bind hooks check that the model stayed unchanged after being added to
 * a controller. equals compares the item through the item's equals, while hashCode uses only the
 * item's title. The two stay consistent only if items that are equal also have equal titles. reset
 * clears both fields before the parent reset.
 */
package app.mimezo.epoxy;

import app.melrilin.SeeMoreMimezoItem;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public final class MimezoShowMoreModel2 extends MimezoShowMoreModel implements GeneratedModel<MimezoShowMoreModel.MimezoShowMoreHolder> {

    @Override
    public final void addTo(EpoxyController controller) {
        // The parent addTo runs first, then addWithDebugValidation, which gives the bind hooks
        // below a registration to validate against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Only whether this listener is set matters to equals and hashCode, not which listener it is.
     */
    public final MimezoShowMoreModel2 clickListener(@NonNull View.OnClickListener multiActionClickListener) {
        onMutation();
        this.clickListener = multiActionClickListener;
        return this;
    }

    /**
     * Forwards to the Number-array id overload and returns the concrete type, so the setters of
     * this class can follow in a chain.
     */
    public final MimezoShowMoreModel2 withIds(Number[] ids) {
        super.id(ids);
        return this;
    }

    @Override
    public final MimezoShowMoreHolder createNewHolder(ViewParent parent) {
        // The parent view is ignored, and a new, empty holder is returned on each call.
        return new MimezoShowMoreHolder();
    }

    /**
     * Writes the item under onMutation, like the listener setter, so a change after adding is
     * caught by Epoxy.
     */
    public final MimezoShowMoreModel2 model(@NonNull SeeMoreMimezoItem seeMoreMimezoItem) {
        onMutation();
        this.model = seeMoreMimezoItem;
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MimezoShowMoreModel2)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        MimezoShowMoreModel2 mimezoShowMoreModel2 = (MimezoShowMoreModel2) obj;
        mimezoShowMoreModel2.getClass();
        SeeMoreMimezoItem seeMoreMimezoItem = this.model;
        // Two null items match; a null item never equals a non-null one.
        if (seeMoreMimezoItem == null ? mimezoShowMoreModel2.model != null : !seeMoreMimezoItem.equals(mimezoShowMoreModel2.model)) {
            return false;
        }
        // Listeners match when both are null or both are set, whatever their behavior.
        return (this.clickListener == null) == (mimezoShowMoreModel2.clickListener == null);
    }

    @Override
    public final void handlePostBind(MimezoShowMoreHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, MimezoShowMoreHolder object, int position) {
        // Detects a setter call made between adding the model to the controller and binding it at
        // this position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final int hashCode() {
        // Example: parent hash 2, item title hash 5 and a set listener give ((2·28629151 + 5)·31)
        // + 1 = 1775007518. A null item contributes 0 instead of a title hash.
        int hashCode = super.hashCode() * 28629151;
        SeeMoreMimezoItem seeMoreMimezoItem = this.model;
        return ((hashCode + (seeMoreMimezoItem != null ? seeMoreMimezoItem.getTitle().hashCode() : 0)) * 31) + (this.clickListener != null ? 1 : 0);
    }

    /**
     * This and the other fluent overrides below call the parent and return this instance
     * unchanged.
     */
    @Override
    public final EpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final EpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MimezoShowMoreHolder holder) {
        // The holder must be a MimezoShowMoreHolder, as created by createNewHolder, or the cast
        // throws.
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, MimezoShowMoreHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public final EpoxyModel reset() {
        // Both fields are cleared before the parent reset, so a reused model carries no item or
        // listener.
        this.model = null;
        this.clickListener = null;
        super.reset();
        return this;
    }

    @Override
    public final EpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public final EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Labels the output MimezoShowMoreViewHolder_ and appends the parent's text after the
        // closing brace.
        sb.append("MimezoShowMoreViewHolder_{model=");
        sb.append(this.model);
        sb.append(", clickListener=");
        sb.append(this.clickListener);
        sb.append("}");
        return sb.toString() + super.toString();
    }

    @Override
    public final void unbind(MimezoShowMoreHolder holder) {
        super.unbind(holder);
    }

    @Override
    public final EpoxyModel id(Number[] ids) {
        super.id(ids);
        return this;
    }

    @Override
    public final EpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public final EpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }




    /**
     * The id overloads each forward to the parent method with the same signature and return this
     * model.
     */
    @Override
    public final EpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public final EpoxyModel id(CharSequence key, CharSequence[] otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public final EpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
}
