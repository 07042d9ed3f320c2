/*
 * Concrete load-more model that adds one optional hook, boundListener, which is called after each
 * bind. The hook's setter calls onMutation first, and reset clears the hook. Equality and hashing
 * only track whether a hook is set. The fluent overrides forward to EpoxyModel and return this,
 * and the bind steps check that state has not changed since addTo.
 */
package listitems;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

public final class LoadMoreViewHolder_ extends LoadMoreViewHolder implements GeneratedModel<LoadMoreViewHolder.LoadMoreHolder> {

    /**
     * Public, so it can be assigned without the setter; only the setter calls onMutation first.
     * Null means no callback.
     */
    public OnModelBoundListener<LoadMoreViewHolder_, LoadMoreViewHolder.LoadMoreHolder> boundListener;

    /**
     * Final alias of id(CharSequence) that keeps the LoadMoreViewHolder_ type.
     */
    public final LoadMoreViewHolder_ withStringId(String id) {
        super.id(id);
        return this;
    }

    /**
     * Final alias of id(Number[]) that returns this class for chaining.
     */
    public final LoadMoreViewHolder_ withNumberIds(@Nullable Number[] _epoxyIds) {
        super.id(_epoxyIds);
        return this;
    }

    @Override
    public void handlePostBind(final LoadMoreViewHolder.LoadMoreHolder object, int index) {
        // The field is read into a local once, so the null test and the call use the same value.
        // The listener receives this model, the holder and the position.
        OnModelBoundListener<LoadMoreViewHolder_, LoadMoreViewHolder.LoadMoreHolder> _epoxyVisController = boundListener;if (_epoxyVisController != null) {
            _epoxyVisController.onModelBound(this, object, index);
        }
        // The check comes after the listener call, so it sees any change the listener made to this
        // model.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);

    }


    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    @Override
    public LoadMoreViewHolder.LoadMoreHolder createNewHolder(ViewParent parent) {
        return new LoadMoreViewHolder.LoadMoreHolder();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, LoadMoreViewHolder.LoadMoreHolder holder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);

    }


    /**
     * onMutation runs before the field is written, so a model already in a controller is flagged
     * before it changes.
     */
    public LoadMoreViewHolder_ setBoundListener(OnModelBoundListener<LoadMoreViewHolder_, LoadMoreViewHolder.LoadMoreHolder> _epoxyModelBoundListener) {
        onMutation();
        this.boundListener = _epoxyModelBoundListener;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LoadMoreViewHolder_)) return false;
        if (!super.equals(o)) return false;
        LoadMoreViewHolder_ that = (LoadMoreViewHolder_) o;
        // Two different non-null listeners compare equal; only the presence of a listener matters.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The listener bit is folded in first, followed by three more multiplications. With a
        // super value of 1 and a listener set, 31 + 1 = 32, and 32 × 29791 = 953312.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        return result;
    }

    @Override
    public String toString() {
        // The listener is left out of this text, so the braces stay empty even when one is set.
        return "LoadMoreViewHolder_{"
                + "}"
                + super.toString();
    }

    @Override
    public void unbind(LoadMoreViewHolder.LoadMoreHolder holder) {
        // Unbind and the visibility callbacks only forward to the superclass.
        super.unbind(holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, LoadMoreViewHolder.LoadMoreHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeight, int totalWidth, LoadMoreViewHolder.LoadMoreHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeight, totalWidth, holder);
    }

    /**
     * Each id overload forwards to EpoxyModel and returns this typed as LoadMoreViewHolder_.
     */
    @Override
    public LoadMoreViewHolder_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public LoadMoreViewHolder_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public LoadMoreViewHolder_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public LoadMoreViewHolder_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public LoadMoreViewHolder_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }


    @Override
    public LoadMoreViewHolder_ id(@Nullable Number[] _epoxyIdHashCodes) {
        super.id(_epoxyIdHashCodes);
        return this;
    }


    /**
     * Replaces the layout for this instance only.
     */
    @Override
    public LoadMoreViewHolder_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public LoadMoreViewHolder_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * The show and hide variants forward and return this.
     */
    @Override
    public LoadMoreViewHolder_ show() {
        super.show();
        return this;
    }

    @Override
    public LoadMoreViewHolder_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public LoadMoreViewHolder_ hide() {
        super.hide();
        return this;
    }

    @Override
    public LoadMoreViewHolder_ reset() {

        // The hook is cleared before the superclass reset, so a reset model compares as having no
        // listener.
        this.boundListener = null;
        super.reset();
        return this;
    }

}
