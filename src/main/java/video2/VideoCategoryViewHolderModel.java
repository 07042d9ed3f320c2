/*
 * Epoxy model for a video category row that adds a category view model, a Context and a click
 * listener to VideoCategoryModel. The three field setters each call onMutation before writing. The
 * pre-bind and post-bind hooks call validateStateHasNotChangedSinceAdded, so later changes are
 * checked against the state recorded in addTo. equals and hashCode cover all three fields on top
 * of the base model, and this is what Epoxy compares across builds to see whether a row changed.
 */
package video2;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import videolist.VideoCategoryClickListener;
import videolist.VideoCategoryItemViewModel;

public final class VideoCategoryViewHolderModel extends VideoCategoryModel implements GeneratedModel<VideoCategoryModel.CategoryHolder> {

    /**
     * super.addTo registers the model first; addWithDebugValidation then records the state that
     * the bind-time checks compare against.
     */
    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public final VideoCategoryModel.CategoryHolder createNewHolder(ViewParent viewParent) {
        // Creates a new, empty holder on each call; the ViewParent argument is not used.
        return new VideoCategoryModel.CategoryHolder();
    }

    /**
     * Checks identity first, then type, then base state, then model, context and listener; each
     * field check is null-safe, so two nulls match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VideoCategoryViewHolderModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        VideoCategoryViewHolderModel videoCategoryViewHolderModel = (VideoCategoryViewHolderModel) obj;
        VideoCategoryItemViewModel videoCategoryItemViewModel = this.model;
        if (videoCategoryItemViewModel == null ? videoCategoryViewHolderModel.model != null : !videoCategoryItemViewModel.equals(videoCategoryViewHolderModel.model)) {
            return false;
        }
        Context context = this.context;
        // Context is compared with equals, so the same row built with a different Context object
        // counts as changed.
        if (context == null ? videoCategoryViewHolderModel.context != null : !context.equals(videoCategoryViewHolderModel.context)) {
            return false;
        }
        View.OnClickListener onClickListener = this.onClickListener;
        View.OnClickListener onClickListener2 = videoCategoryViewHolderModel.onClickListener;
        // Listeners are compared with their own equals, so a new listener object on each build
        // makes the models unequal unless its class overrides equals.
        return onClickListener == null ? onClickListener2 == null : onClickListener.equals(onClickListener2);
    }

    @Override
    public final void handlePostBind(VideoCategoryModel.CategoryHolder obj, int i) {
        // Runs after binding to catch a field that changed inside the bind call; i is forwarded
        // unchanged.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, VideoCategoryModel.CategoryHolder obj, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final int hashCode() {
        // Multiplies the base hash by 28629151, then folds in model, context and listener with 31,
        // with each null adding 0. With all three null, the result is super.hashCode() * 28629151
        // * 961, wrapping on int overflow.
        int hashCode = super.hashCode() * 28629151;
        VideoCategoryItemViewModel videoCategoryItemViewModel = this.model;
        int hashCode2 = (hashCode + (videoCategoryItemViewModel != null ? videoCategoryItemViewModel.hashCode() : 0)) * 31;
        Context context = this.context;
        int hashCode3 = (hashCode2 + (context != null ? context.hashCode() : 0)) * 31;
        View.OnClickListener onClickListener = this.onClickListener;
        return hashCode3 + (onClickListener != null ? onClickListener.hashCode() : 0);
    }

    @Override
    public final EpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public final EpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public final EpoxyModel layout(int i) {
        super.layout(i);
        return this;
    }

    @Override
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, VideoCategoryModel.CategoryHolder epoxyHolder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, epoxyHolder);
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, VideoCategoryModel.CategoryHolder epoxyHolder) {
        super.onVisibilityStateChanged(visibilityState, epoxyHolder);
    }

    @Override
    public final EpoxyModel reset() {
        // The three own fields are cleared before super.reset, so none of them survives the reset.
        this.model = null;
        this.context = null;
        this.onClickListener = null;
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
        return "VideoCategoryViewHolder_{model=" + this.model + ", context=" + this.context + ", onClickListener=" + this.onClickListener + "}" + super.toString();
    }

    @Override
    public final void unbind(VideoCategoryModel.CategoryHolder epoxyHolder) {
        super.unbind(epoxyHolder);
    }

    /**
     * onMutation comes first, as in the other two setters, so the base class is told of the change
     * before the field is written.
     */
    public final VideoCategoryViewHolderModel context(@NonNull Context context) {
        onMutation();
        this.context = context;
        return this;
    }

    /**
     * Unlike the id overrides, which return EpoxyModel, this returns the concrete type so typed
     * chaining can continue.
     */
    public final VideoCategoryViewHolderModel idString(String str) {
        super.id(str);
        return this;
    }

    public final VideoCategoryViewHolderModel model(@NonNull VideoCategoryItemViewModel videoCategoryItemViewModel) {
        onMutation();
        this.model = videoCategoryItemViewModel;
        return this;
    }

    public final VideoCategoryViewHolderModel onClickListener(@NonNull VideoCategoryClickListener videoCategoryClickListener) {
        onMutation();
        // The field is a View.OnClickListener, so the VideoCategoryClickListener passed in is
        // stored and later compared as one.
        this.onClickListener = videoCategoryClickListener;
        return this;
    }

    @Override
    public final EpoxyModel id(Number[] numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public final EpoxyModel show(boolean z) {
        super.show(z);
        return this;
    }

    @Override
    public final EpoxyModel id(long j, long j2) {
        super.id(j, j2);
        return this;
    }




    @Override
    public final EpoxyModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public final EpoxyModel id(CharSequence charSequence, CharSequence[] charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public final EpoxyModel id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }
}
