/*
 * Wraps the profile info list model with the chained setters, holder creation and bind-time checks
 * that a controller uses. A caller sets profileInfo and an id through the chained methods, then
 * adds the model. addTo records the model's state so that handlePreBind and handlePostBind can
 * detect a change made after adding or during the bind. equals and hashCode both use the whole
 * profileInfo object together with the base model state, and reset sets profileInfo back to null.
 * The other overrides pass straight to the base model and return this for chaining.
 */
package app.profile.epoxy;

import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import app.profile.ProfileInfoNewItemViewModel;

public final class ProfileInfoEpoxyModelWithHolder extends ProfileInfoModel implements GeneratedModel<ProfileInfoModel.ProfileInfoHolder> {

  public ProfileInfoEpoxyModelWithHolder() {
    super();
  }

  @Override
  public final void addTo(EpoxyController controller) {
    // The model must be added through the base class before addWithDebugValidation records its
    // state, because the bind checks compare against that recorded state.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Takes the array form of the Number id and returns this concrete type, so profileInfo can still
   * be chained after it; the id overloads below return only EpoxyModel.
   */
  public final ProfileInfoEpoxyModelWithHolder withIds(Number[] ids) {
    super.id(ids);
    return this;
  }

  public final ProfileInfoEpoxyModelWithHolder profileInfo(
      @NonNull ProfileInfoNewItemViewModel profileInfo) {
    // onMutation is called before the assignment so the base class can reject the change if the
    // model is already in a controller.
    onMutation();
    this.profileInfo = profileInfo;
    return this;
  }


  @Override
  public final ProfileInfoModel.ProfileInfoHolder createNewHolder(ViewParent parent) {
    return new ProfileInfoModel.ProfileInfoHolder();
  }

  @Override
  public final void handlePostBind(final ProfileInfoModel.ProfileInfoHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final void handlePreBind(final EpoxyViewHolder eModel, final ProfileInfoModel.ProfileInfoHolder object, final int position) {
    // Runs before binding, comparing the current state with the state recorded in addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position
    );
  }

  @Override
  public final void unbind(ProfileInfoModel.ProfileInfoHolder holder) {
    super.unbind(holder);
  }

  @Override
  public final void onVisibilityStateChanged(int visibilityState,
      ProfileInfoModel.ProfileInfoHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ProfileInfoModel.ProfileInfoHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ProfileInfoEpoxyModelWithHolder)) return false;
    if (!super.equals(o)) return false;

    ProfileInfoEpoxyModelWithHolder that = (ProfileInfoEpoxyModelWithHolder) o;
    // Null-safe comparison: both null counts as equal, and otherwise profileInfo's own equals
    // decides.
    if (profileInfo != null ? !profileInfo.equals(that.profileInfo) : that.profileInfo != null) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // 28629151 is 31^5
    int result = super.hashCode() * 28629151;
    // A null profileInfo adds 0. For example, a base hash of 1 and a profileInfo hash of 5 give
    // 28629151 + 5 = 28629156.
    result = result + (profileInfo != null ? profileInfo.hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "ProfileInfoEpoxyModelWithHolder_{" +
        "profileInfo=" + profileInfo +
        "}" + super.toString();
  }

  @Override
  public final EpoxyModel<ProfileInfoModel.ProfileInfoHolder> hide() {
    super.hide();
    return this;
  }

  @Override
  public final EpoxyModel<ProfileInfoModel.ProfileInfoHolder> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public final EpoxyModel<ProfileInfoModel.ProfileInfoHolder> id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public final EpoxyModel<ProfileInfoModel.ProfileInfoHolder> id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public final EpoxyModel<ProfileInfoModel.ProfileInfoHolder> id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public final EpoxyModel<ProfileInfoModel.ProfileInfoHolder> id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public final EpoxyModel<ProfileInfoModel.ProfileInfoHolder> id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public final EpoxyModel<ProfileInfoModel.ProfileInfoHolder> show() {
    super.show();
    return this;
  }

  @Override
  public final EpoxyModel<ProfileInfoModel.ProfileInfoHolder> show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public final EpoxyModel<ProfileInfoModel.ProfileInfoHolder> spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public final EpoxyModel<ProfileInfoModel.ProfileInfoHolder> layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public final EpoxyModel<ProfileInfoModel.ProfileInfoHolder> reset() {
    // Cleared before the base reset so a reset model carries no profileInfo into its next use.
    profileInfo = null;
    super.reset();
    return this;
  }
}
