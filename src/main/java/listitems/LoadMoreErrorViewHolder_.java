/*
 * Concrete, final retry-row model built on LoadMoreErrorModel and its RetryHolder. Callers chain
 * id, layout and visibility calls, and the clickListener setter calls onMutation before storing
 * the listener. Both bind hooks check that the model's state has not changed since addTo. Equality
 * and hashing depend on whether a listener is set, not on which one is set.
 */
package listitems;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * The only state added here is clickListener. It is inherited from LoadMoreErrorModel and set
 * through clickListener.
 */
public final class LoadMoreErrorViewHolder_ extends LoadMoreErrorModel implements GeneratedModel<LoadMoreErrorModel.RetryHolder> {

    /**
     * Final alias of id(CharSequence) that returns this class for chaining.
     */
    public final LoadMoreErrorViewHolder_ withStringId(String id) {
        super.id(id);
        return this;
    }

    @Override
    public void handlePostBind(final LoadMoreErrorModel.RetryHolder object, int index) {
        // Reports the position together with the message if the state changed while binding.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);

    }


    @Override
    public void addTo(EpoxyController modelCollector) {
        // The model is added first and then registered for the bind-time state checks.
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    @Override
    public LoadMoreErrorModel.RetryHolder createNewHolder(ViewParent parent) {
        // RetryHolder is built with no arguments, so the parent view is unused.
        return new LoadMoreErrorModel.RetryHolder();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, LoadMoreErrorModel.RetryHolder holder, int i) {
        // Runs before binding, so a change made after addTo is reported with the position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);

    }


    /**
     * onMutation runs before the assignment, so a change to a model already in a controller is
     * flagged before the state moves.
     */
    public LoadMoreErrorViewHolder_ clickListener(@NonNull
                                                  android.view.View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LoadMoreErrorViewHolder_)) return false;
        if (!super.equals(o)) return false;
        LoadMoreErrorViewHolder_ that = (LoadMoreErrorViewHolder_) o;
        // Only whether a listener is present is compared. Two models holding different non-null
        // listeners are therefore equal, so replacing one listener with another does not count as
        // a change.
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Four bare multiplications by 31, then 1 is added if a listener is set. With a super
        // value of 1 and a listener set, the result is 31^5 + 1 = 28629152.
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Unlike equals, this text includes the listener's own toString, so two equal models can
        // print differently.
        return "LoadMoreErrorViewHolder_{"
                + "clickListener=" + clickListener
                + "}"
                + super.toString();
    }

    @Override
    public void unbind(LoadMoreErrorModel.RetryHolder holder) {
        // Unbind and the visibility callbacks only forward to the superclass.
        super.unbind(holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, LoadMoreErrorModel.RetryHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeight, int totalWidth, LoadMoreErrorModel.RetryHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeight, totalWidth, holder);
    }

    /**
     * Each id overload forwards to EpoxyModel and returns this typed as LoadMoreErrorViewHolder_.
     */
    @Override
    public LoadMoreErrorViewHolder_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public LoadMoreErrorViewHolder_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public LoadMoreErrorViewHolder_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public LoadMoreErrorViewHolder_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public LoadMoreErrorViewHolder_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }


    @Override
    public LoadMoreErrorViewHolder_ id(@Nullable Number[] _epoxyIdHashCodes) {
        super.id(_epoxyIdHashCodes);
        return this;
    }


    /**
     * Sets the layout for this instance, in place of the default that LoadMoreErrorModel supplies.
     */
    @Override
    public LoadMoreErrorViewHolder_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * Show, hide and span-size calls likewise forward and return this for chaining.
     */
    @Override
    public LoadMoreErrorViewHolder_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public LoadMoreErrorViewHolder_ show() {
        super.show();
        return this;
    }

    @Override
    public LoadMoreErrorViewHolder_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public LoadMoreErrorViewHolder_ hide() {
        super.hide();
        return this;
    }

    @Override
    public LoadMoreErrorViewHolder_ reset() {

        // The listener is cleared before super.reset(), so afterwards equals and hashCode treat
        // the model as one without a listener.
        this.clickListener = null;
        super.reset();
        return this;
    }
}
