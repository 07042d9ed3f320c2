/*
 * Describes one category row in an Epoxy list. It holds a CategoryItemViewModel and a
 * View.OnClickListener in fields of the CategoryModel base, and it creates CategoryModel.Holder
 * instances. Setters call onMutation before writing, addTo records the model's state, and the pre-
 * and post-bind hooks compare against that record, so a model must not be changed after it is
 * added.
 */
package categorymodels;

import com.alvitec.android.home.feature.container.categorylist.CategoryItemViewModel;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Epoxy model for a category row. reset only clears model and clickListener.
 */
public final class CategoryModel2 extends CategoryModel implements GeneratedModel {
    
    /**
     * Registration with debug validation must follow super.addTo, so the recorded state is the one
     * the bind hooks later check.
     */
    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }
    
    /**
     * Same effect as id(Number[]), but the CategoryModel2 return type lets a chain continue with
     * model or clickListener.
     */
    public final CategoryModel2 idsArray(Number[] ids) {
        super.id(ids);
        return this;
    }

    /**
     * onMutation comes before the assignment so that Epoxy can refuse a change to a model already
     * added to a controller.
     */
    public final CategoryModel2 model(@NonNull CategoryItemViewModel model) {
        onMutation();
        this.model = model;
        return this;
    }

    public final CategoryModel2 clickListener(@NonNull View.OnClickListener listener) {
        onMutation();
        this.clickListener = listener;
        return this;
    }
    
    @Override
    public final CategoryModel.Holder createNewHolder(ViewParent parent) {
        return new CategoryModel.Holder();
    }
    
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof CategoryModel2)) {
            return false;
        } else if (!super.equals(other)) {
            return false;
        }
        CategoryModel that = (CategoryModel2) other;
        CategoryItemViewModel ownModel = this.model;
        // Two null view models match and null against non-null does not; otherwise
        // CategoryItemViewModel.equals decides.
        if (ownModel != null ? !ownModel.equals(that.model) : that.model != null) {
            return false;
        }
        // Listeners compare only by presence. Two rows with different non-null listeners are still
        // equal, so replacing just the listener does not make Epoxy treat the row as changed.
        return (this.clickListener == null) == (that.clickListener == null);
    }
    
    @Override
    public final void handlePostBind(Object boundObject, int position) {
        CategoryModel.Holder holder = (CategoryModel.Holder) boundObject;
        // Throws through Epoxy's validation, with the position in the message, if the state
        // recorded at addTo changed while binding.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
    
    @Override
    public final void handlePreBind(EpoxyViewHolder viewHolder, Object boundObject, int position) {
        CategoryModel.Holder holder = (CategoryModel.Holder) boundObject;
        // The same check before binding catches edits made after adding but before the view was
        // bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }
    
    @Override
    public final int hashCode() {
        // Example: base hash 1, null view model and a listener set give (28629151 + 0) * 31 + 1 =
        // 887503682. Only listener presence enters the hash, matching equals.
        int result = super.hashCode() * 28629151;
        CategoryItemViewModel ownModel = this.model;
        return (result + (ownModel != null ? ownModel.hashCode() : 0)) * 31 + (this.clickListener != null ? 1 : 0);
    }
    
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
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CategoryModel.Holder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }
    
    @Override
    public final void onVisibilityStateChanged(int visibilityState, CategoryModel.Holder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }
    
    /**
     * Both fields are cleared before super.reset, so the reused instance has no view model or
     * listener.
     */
    @Override
    public final EpoxyModel reset() {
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
    public final EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }
    
    @Override
    public final String toString() {
        return ("CategoryViewHolder_{model=" + this.model + ", clickListener=" + this.clickListener + "}" + super.toString());
    }
    
    @Override
    public final void unbind(CategoryModel.Holder holder) {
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
}
