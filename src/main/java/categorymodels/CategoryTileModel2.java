/*
 * Describes one category tile in an Epoxy list. It holds a CategoryItemViewModel and a
 * CategoryRowClickListener in fields of the CategoryTileModel base, and it creates
 * CategoryTileModel.Holder instances for the view. The category and clickListener setters call
 * onMutation first, addTo records the state, and handlePreBind and handlePostBind verify it, so
 * changes are only allowed before the model is added.
 */
package categorymodels;

import app.categorylist.CategoryRowClickListener;
import com.alvitec.android.home.feature.container.categorylist.CategoryItemViewModel;

import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public final class CategoryTileModel2 extends CategoryTileModel implements GeneratedModel {
    
    /**
     * Debug validation is registered after super.addTo, which fixes the state that later bind
     * checks compare against.
     */
    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }
    
    /**
     * onMutation runs before the write so Epoxy can reject changing a model that is already added;
     * the same holds for category.
     */
    public final CategoryTileModel2 clickListener(@NonNull CategoryRowClickListener listener) {
        onMutation();
        this.clickListener = listener;
        return this;
    }
    
    @Override
    public final CategoryTileModel.Holder createNewHolder(ViewParent parent) {
        return new CategoryTileModel.Holder();
    }
    
    /**
     * Works like id(Number[]) but returns CategoryTileModel2, keeping the concrete type for
     * further chained setters.
     */
    public final CategoryTileModel2 idsArray(Number[] ids) {
        super.id(ids);
        return this;
    }
    
    /**
     * The setter is named category, yet it writes the model field that equals, hashCode and
     * toString read.
     */
    public final CategoryTileModel2 category(@NonNull CategoryItemViewModel model) {
        onMutation();
        this.model = model;
        return this;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof CategoryTileModel2)) {
            return false;
        } else if (!super.equals(other)) {
            return false;
        }
        CategoryTileModel that = (CategoryTileModel2) other;
        CategoryItemViewModel ownModel = this.model;
        // Null-safe view-model check: both null matches, one null fails, and otherwise
        // CategoryItemViewModel.equals decides.
        if (ownModel != null ? !ownModel.equals(that.model) : that.model != null) {
            return false;
        }
        // Only whether a listener is set counts. Swapping one CategoryRowClickListener for another
        // keeps the tiles equal, so the list does not see a change.
        return (this.clickListener == null) == (that.clickListener == null);
    }
    
    @Override
    public final void handlePostBind(Object boundObject, int position) {
        CategoryTileModel.Holder holder = (CategoryTileModel.Holder) boundObject;
        // Fails with the position in the message if the state captured at addTo was altered during
        // the bind call.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
    
    @Override
    public final void handlePreBind(EpoxyViewHolder viewHolder, Object boundObject, int position) {
        CategoryTileModel.Holder holder = (CategoryTileModel.Holder) boundObject;
        // Before binding, the same check reports changes made between adding the tile and binding
        // it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }
    
    @Override
    public final int hashCode() {
        int result = super.hashCode() * 28629151;
        CategoryItemViewModel ownModel = this.model;
        // Example: base hash 2, no view model and no listener give (57258302 + 0) * 31 + 0 =
        // 1775007362; adding a listener yields 1775007363.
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
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CategoryTileModel.Holder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }
    
    @Override
    public final void onVisibilityStateChanged(int visibilityState, CategoryTileModel.Holder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }
    
    @Override
    public final EpoxyModel reset() {
        // Clearing both fields before super.reset leaves a reused tile with neither a category nor
        // a listener.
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
        return ("CategoryTileViewHolder_{model=" + this.model + ", clickListener=" + this.clickListener + "}" + super.toString());
    }
    
    @Override
    public final void unbind(CategoryTileModel.Holder holder) {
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
