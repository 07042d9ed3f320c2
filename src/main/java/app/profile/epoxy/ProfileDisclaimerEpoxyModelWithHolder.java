/*
 * Wraps the disclaimer list model, which carries no fields of its own, with an id helper, holder
 * creation and bind-time checks that a controller uses. A caller gives the model an id and adds
 * it. addTo records the model's state so that handlePreBind and handlePostBind can detect changes
 * after adding or during binding. Because no field is added, equals and hashCode depend only on
 * the base model's state. The remaining overrides pass to the base class and return this for
 * chaining.
 */
package app.profile.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public final class ProfileDisclaimerEpoxyModelWithHolder extends ProfileDisclaimerEpoxyModel implements GeneratedModel<ProfileDisclaimerEpoxyModel.ProfileDisclaimerHolder> {

  public ProfileDisclaimerEpoxyModelWithHolder() {
    super();
  }

  public final ProfileDisclaimerEpoxyModelWithHolder withDisclaimerId() {
    // Every call uses the same string key, so two models given this id in one controller build
    // would share an id.
    super.id("disclaimer");
    return this;
  }

  @Override
  public final void addTo(EpoxyController controller) {
    // Adds through the base class first, then records the added state that the bind checks compare
    // with.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }


  @Override
  public final ProfileDisclaimerEpoxyModel.ProfileDisclaimerHolder createNewHolder(ViewParent parent) {
    return new ProfileDisclaimerEpoxyModel.ProfileDisclaimerHolder();
  }

  @Override
  public final void handlePostBind(final ProfileDisclaimerEpoxyModel.ProfileDisclaimerHolder object, int position) {
    // Checked after binding: the model's state must still match the one recorded in addTo.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final void handlePreBind(final EpoxyViewHolder eModel, final ProfileDisclaimerEpoxyModel.ProfileDisclaimerHolder object, final int position) {
    // Checked before binding, so a change made between adding and binding is reported with the
    // position being bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position
    );
  }

  @Override
  public final void unbind(ProfileDisclaimerEpoxyModel.ProfileDisclaimerHolder holder) {
    super.unbind(holder);
  }

  @Override
  public final void onVisibilityStateChanged(int visibilityState,
      ProfileDisclaimerEpoxyModel.ProfileDisclaimerHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      ProfileDisclaimerEpoxyModel.ProfileDisclaimerHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    // There is no field of its own to compare, so after the type check, equality is whatever the
    // base model's equals reports.
    if (!(o instanceof ProfileDisclaimerEpoxyModelWithHolder)) return false;
    if (!super.equals(o)) return false;
    return true;
  }

  /**
   * The base hash is only scaled by the noted constant. A base hash of 2 gives 1847042, and larger
   * values wrap within int.
   */
  @Override
  public final int hashCode() {
    // 923521 is 31^4
    return super.hashCode() * 923521;
  }

  @Override
  public final String toString() {
    return "ProfileDisclaimerEpoxyModelWithHolder_{" +
        "}" + super.toString();
  }

  @Override
  public final EpoxyModel<ProfileDisclaimerEpoxyModel.ProfileDisclaimerHolder> hide() {
    super.hide();
    return this;
  }

  @Override
  public final EpoxyModel<ProfileDisclaimerEpoxyModel.ProfileDisclaimerHolder> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public final EpoxyModel<ProfileDisclaimerEpoxyModel.ProfileDisclaimerHolder> id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public final EpoxyModel<ProfileDisclaimerEpoxyModel.ProfileDisclaimerHolder> id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public final EpoxyModel<ProfileDisclaimerEpoxyModel.ProfileDisclaimerHolder> id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public final EpoxyModel<ProfileDisclaimerEpoxyModel.ProfileDisclaimerHolder> id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public final EpoxyModel<ProfileDisclaimerEpoxyModel.ProfileDisclaimerHolder> id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public final EpoxyModel<ProfileDisclaimerEpoxyModel.ProfileDisclaimerHolder> show() {
    super.show();
    return this;
  }

  @Override
  public final EpoxyModel<ProfileDisclaimerEpoxyModel.ProfileDisclaimerHolder> show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public final EpoxyModel<ProfileDisclaimerEpoxyModel.ProfileDisclaimerHolder> spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public final EpoxyModel<ProfileDisclaimerEpoxyModel.ProfileDisclaimerHolder> layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public final EpoxyModel<ProfileDisclaimerEpoxyModel.ProfileDisclaimerHolder> reset() {
    // There is no field to clear, so reset is only the base reset.
    super.reset();
    return this;
  }
}
