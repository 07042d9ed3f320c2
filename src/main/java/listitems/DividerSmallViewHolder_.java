/*
 * Final, concrete form of the small divider model. Its fluent overrides pass each call to
 * EpoxyModel and return this typed as this class, so a chain of calls keeps the subclass type. The
 * pre-bind and post-bind hooks compare the model's state with what addTo recorded. Since the class
 * has no fields, equality and hashing rest on the superclass values.
 */
package listitems;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public final class DividerSmallViewHolder_ extends DividerSmallViewHolder implements GeneratedModel<DividerSmallViewHolder.DividerSmallHolder> {

    /**
     * Final alias of id(CharSequence). A String is a CharSequence, so this sets the same id and
     * returns this typed as this class.
     */
    public final DividerSmallViewHolder_ withStringId(String id) {
        super.id(id);
        return this;
    }

    @Override
    public void handlePostBind(final DividerSmallViewHolder.DividerSmallHolder object, int index) {
        // Runs once the holder is bound, and reports the adapter position in index if the state
        // differs.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);

    }


    @Override
    public void addTo(EpoxyController modelCollector) {
        // The model is added to the controller first, then registered for the state check that
        // both bind hooks perform.
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    @Override
    public DividerSmallViewHolder.DividerSmallHolder createNewHolder(ViewParent parent) {
        // The holder constructor takes no arguments, so the parent view is not used.
        return new DividerSmallViewHolder.DividerSmallHolder();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, DividerSmallViewHolder.DividerSmallHolder holder, int i) {
        // This is the same check as after binding, run earlier so that a change made between addTo
        // and bind gets its own message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // With no fields to compare, any two instances of this class that pass the superclass
        // comparison are equal.
        if (!(o instanceof DividerSmallViewHolder_)) return false;
        if (!super.equals(o)) return false;
        DividerSmallViewHolder_ that = (DividerSmallViewHolder_) o;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each line multiplies by 31 without adding a field, so the result is super.hashCode()
        // times 31^4 with int wraparound. For example, a super value of 1 gives 923521.
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        return result;
    }

    @Override
    public String toString() {
        // The braces are empty because the model has no fields, and the superclass text follows.
        return "DividerSmallViewHolder_{"
                + "}"
                + super.toString();
    }

    @Override
    public void unbind(DividerSmallViewHolder.DividerSmallHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DividerSmallViewHolder.DividerSmallHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeight, int totalWidth, DividerSmallViewHolder.DividerSmallHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeight, totalWidth, holder);
    }

    @Override
    public DividerSmallViewHolder_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public DividerSmallViewHolder_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public DividerSmallViewHolder_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public DividerSmallViewHolder_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public DividerSmallViewHolder_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }


    @Override
    public DividerSmallViewHolder_ id(@Nullable Number[] _epoxyIdHashCodes) {
        super.id(_epoxyIdHashCodes);
        return this;
    }



    @Override
    public DividerSmallViewHolder_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public DividerSmallViewHolder_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public DividerSmallViewHolder_ show() {
        super.show();
        return this;
    }

    @Override
    public DividerSmallViewHolder_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public DividerSmallViewHolder_ hide() {
        super.hide();
        return this;
    }

    @Override
    public DividerSmallViewHolder_ reset() {
        super.reset();
        return this;
    }

}
