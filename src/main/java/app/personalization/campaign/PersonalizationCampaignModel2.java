/*
 * Epoxy generated model for PersonalizationCampaignModel that adds mutation checks, fluent setters
 * and value equality. The setters call onMutation before writing model or onClickListener.
 * handlePreBind and handlePostBind check that no such change happened between addTo and binding,
 * or during the bind. The id, show, hide, layout and spanSizeOverride overrides only delegate to
 * super and return the same instance for chaining. equals and hashCode compare the view model by
 * value but the click listener only by whether it is set.
 */
package app.personalization.campaign;

import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import android.view.View;
import personalization.di.PersonalizationCampaignItemViewModel;

public final class PersonalizationCampaignModel2 extends PersonalizationCampaignModel implements
        GeneratedModel<PersonalizationCampaignModel.ViewHolder> {

    @Override
    public final void addTo(EpoxyController controller) {
        // The base add runs first, then Epoxy's debug validation for the newly added model; the
        // two validateStateHasNotChangedSinceAdded calls below depend on it.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }


    /**
     * Unlike the id overrides, which return EpoxyModel, withId returns this class, so callers can
     * keep chaining setModel and setOnClickListener.
     */
    public final PersonalizationCampaignModel2 withId(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public final PersonalizationCampaignModel.ViewHolder createNewHolder(ViewParent parent) {
        // The parent is not consulted; each call returns a new, empty ViewHolder.
        return new PersonalizationCampaignModel.ViewHolder();
    }

    @Override
    public final void handlePreBind(final EpoxyViewHolder viewHolder,
                              final PersonalizationCampaignModel.ViewHolder object, final int position) {
        // Runs just before binding and reports with this message if the model changed after it was
        // added to the controller.
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(final PersonalizationCampaignModel.ViewHolder object,
                               final int position) {
        // Runs after binding, so a change made inside the bind itself is caught here.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }


    // The callback argument is forwarded to the base model as the span size override
    @Override
    public final EpoxyModel spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    public final PersonalizationCampaignModel2 setModel(@NonNull PersonalizationCampaignItemViewModel model) {
        // onMutation comes before the assignment, so a change that is not allowed is reported
        // before the field is touched.
        onMutation();
        this.model = model;
        return this;
    }


    public final PersonalizationCampaignModel2 setOnClickListener(@NonNull View.OnClickListener onClickListener) {
        onMutation();
        this.onClickListener = onClickListener;
        return this;
    }


    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof rejects null, other model types and the plain base class.
        if (!(o instanceof PersonalizationCampaignModel2)) {
            return false;
        }
        // The base class compares its own state first; only then are this model's two fields
        // checked.
        if (!super.equals(o)) {
            return false;
        }
        PersonalizationCampaignModel that = (PersonalizationCampaignModel2) o;
        // Two null models count as equal; a null and a non-null model do not.
        if (model != null ? !model.equals(that.model) : that.model != null) {
            return false;
        }
        // Listeners are compared by presence only: two different non-null listeners count as
        // equal, so replacing just the listener does not make the model differ.
        return (onClickListener == null) == (that.onClickListener == null);
    }

    @Override
    public final int hashCode() {
        // For example, with super.hashCode() of 1, a null model and a listener set, the result is
        // (28629151 + 0) * 31 + 1 = 887503682; larger values wrap around in int arithmetic.
        int result = super.hashCode() * 28629151;
        return (result + (model != null ? model.hashCode() : 0)) * 31 + (onClickListener != null ? 1 : 0);
    }


    @Override
    public final void unbind(@NonNull final PersonalizationCampaignModel.ViewHolder holder) {
        super.unbind(holder);
    }

    @Override
    public final void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth, final int visibleHeight, final int visibleWidth, final PersonalizationCampaignModel.ViewHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public final void onVisibilityStateChanged(final int visibilityState, final PersonalizationCampaignModel.ViewHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public final EpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public final EpoxyModel show(boolean show) {
        super.show(show);
        return this;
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
    public final EpoxyModel id(Number[] ids) {
        super.id(ids);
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

    @Override
    public final EpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }


    @Override
    public final String toString() {
        // The field values come first, then the base class's description is appended.
        return "PersonalizationCampaignViewHolder_{"
                + "model=" + model
                + ", onClickListener=" + onClickListener
                + "}" + super.toString();
    }

    @Override
    public final EpoxyModel reset() {
        // Both fields are cleared directly, without onMutation, before super.reset runs, so the
        // model starts blank when it is reused.
        model = null;
        onClickListener = null;
        super.reset();
        return this;
    }

}
