/*
 * Epoxy model that extends MimezoHomeWideModel with chainable setters for the displayed item and
 * six click listeners. Every setter calls onMutation before writing, and the pre-bind and
 * post-bind hooks check that nothing changed after the model was added to a controller or while it
 * was bound. equals and hashCode compare the item by value but each listener only by whether it is
 * set. Swapping one listener for another therefore does not make the model differ. reset clears
 * all seven fields before delegating to the parent.
 */
package app.mimezo.epoxy;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.alvitec.android.mimezo.model.MimezoDisplayItem;

public final class MimezoHomeWideModel2 extends MimezoHomeWideModel implements GeneratedModel<MimezoHomeWideModel.MimezoHomeWideHolder> {

    @Override
    public final void addTo(EpoxyController controller) {
        // The parent addTo runs first. Then addWithDebugValidation registers the model, and the
        // later validateStateHasNotChangedSinceAdded calls compare against that registration.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Forwards to the Number-array id overload but returns the concrete type, so chaining can
     * continue with this class's setters.
     */
    public final MimezoHomeWideModel2 withIds(Number[] ids) {
        super.id(ids);
        return this;
    }

    @Override
    public final MimezoHomeWideHolder createNewHolder(ViewParent parent) {
        // The parent view is not used; every call returns a fresh, empty holder.
        return new MimezoHomeWideHolder();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MimezoHomeWideModel2)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        MimezoHomeWideModel2 mimezoHomeWideModel2 = (MimezoHomeWideModel2) obj;
        mimezoHomeWideModel2.getClass();
        MimezoDisplayItem mimezoDisplayItem = this.model;
        // Null-safe item comparison: two null items match, while a null and a non-null item do
        // not.
        if (mimezoDisplayItem == null ? mimezoHomeWideModel2.model != null : !mimezoDisplayItem.equals(mimezoHomeWideModel2.model)) {
            return false;
        }
        // Listeners count as equal when both are null or both are set, so two different lambdas
        // still leave the models equal.
        if (!((this.aamiinClickListener == null) == (mimezoHomeWideModel2.aamiinClickListener == null)) || !((this.shareClickListener == null) == (mimezoHomeWideModel2.shareClickListener == null)) || !((this.moreClickListener == null) == (mimezoHomeWideModel2.moreClickListener == null)) || !((this.aboutClickListener == null) == (mimezoHomeWideModel2.aboutClickListener == null)) || !((this.campaignClickListener == null) == (mimezoHomeWideModel2.campaignClickListener == null))) {
            return false;
        }
        return (this.seeCLickListener == null) == (mimezoHomeWideModel2.seeCLickListener == null);
    }

    @Override
    public final void handlePostBind(MimezoHomeWideHolder object, int position) {
        // Checks that no setter changed the model while it was being bound at this position.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, MimezoHomeWideHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final int hashCode() {
        // Starts from the parent hash times 28629151, then folds in the item's hash and one bit
        // per listener with multiplier 31, in the same order that equals checks them. Example: a
        // null item with only aamiinClickListener set gives 28629151·31⁶ + 31⁵ added to
        // parent·28629151·31⁶, all with int wraparound.
        int hashCode = super.hashCode() * 28629151;
        MimezoDisplayItem mimezoDisplayItem = this.model;
        return ((((((((((((hashCode + (mimezoDisplayItem != null ? mimezoDisplayItem.hashCode() : 0)) * 31) + (this.aamiinClickListener != null ? 1 : 0)) * 31) + (this.shareClickListener != null ? 1 : 0)) * 31) + (this.moreClickListener != null ? 1 : 0)) * 31) + (this.aboutClickListener != null ? 1 : 0)) * 31) + (this.campaignClickListener != null ? 1 : 0)) * 31) + (this.seeCLickListener != null ? 1 : 0);
    }

    /**
     * This and the following fluent overrides only call the parent and return this instance, so
     * chains keep the generated type.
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
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MimezoHomeWideHolder holder) {
        // The holder must be the MimezoHomeWideHolder from createNewHolder, or the cast throws
        // ClassCastException.
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, MimezoHomeWideHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public final EpoxyModel reset() {
        // Clears every field this class adds before the parent reset, so a reused model starts
        // with no item and no listeners.
        this.model = null;
        this.aamiinClickListener = null;
        this.shareClickListener = null;
        this.moreClickListener = null;
        this.aboutClickListener = null;
        this.campaignClickListener = null;
        this.seeCLickListener = null;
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
        // The label names MimezoHomeWideViewHolder_ rather than this class, and the parent's own
        // text is appended after the closing brace.
        sb.append("MimezoHomeWideViewHolder_{model=");
        sb.append(this.model);
        sb.append(", aamiinClickListener=");
        sb.append(this.aamiinClickListener);
        sb.append(", shareClickListener=");
        sb.append(this.shareClickListener);
        sb.append(", moreClickListener=");
        sb.append(this.moreClickListener);
        sb.append(", aboutClickListener=");
        sb.append(this.aboutClickListener);
        sb.append(", campaignClickListener=");
        sb.append(this.campaignClickListener);
        sb.append(", seeCLickListener=");
        sb.append(this.seeCLickListener);
        sb.append("}");
        return sb.toString() + super.toString();
    }

    @Override
    public final void unbind(MimezoHomeWideHolder holder) {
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

    /**
     * The setter name item differs from the field it writes, model. As with every setter here,
     * onMutation runs first so Epoxy can flag a change made after the model was added.
     */
    public final MimezoHomeWideModel2 item(MimezoDisplayItem item) {
        onMutation();
        this.model = item;
        return this;
    }

    public final MimezoHomeWideModel2 aamiinClickListener(View.OnClickListener listener) {
        onMutation();
        this.aamiinClickListener = listener;
        return this;
    }

    public final MimezoHomeWideModel2 shareClickListener(View.OnClickListener listener) {
        onMutation();
        this.shareClickListener = listener;
        return this;
    }

    public final MimezoHomeWideModel2 moreClickListener(View.OnClickListener listener) {
        onMutation();
        this.moreClickListener = listener;
        return this;
    }

    public final MimezoHomeWideModel2 aboutClickListener(View.OnClickListener listener) {
        onMutation();
        this.aboutClickListener = listener;
        return this;
    }

    public final MimezoHomeWideModel2 campaignClickListener(View.OnClickListener listener) {
        onMutation();
        this.campaignClickListener = listener;
        return this;
    }

    /**
     * Stores into the field spelled seeCLickListener, which equals, hashCode, reset and toString
     * read under that spelling.
     */
    public final MimezoHomeWideModel2 seeClickListener(View.OnClickListener listener) {
        onMutation();
        this.seeCLickListener = listener;
        return this;
    }
}
