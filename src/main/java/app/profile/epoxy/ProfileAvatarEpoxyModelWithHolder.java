/*
 * Wraps the avatar list model with the chained setters, holder creation and bind-time checks that
 * a controller uses. A caller sets profile and an id through the chained methods, then adds the
 * model. addTo records the model's state so that handlePreBind and handlePostBind can detect a
 * change made after adding or during the bind. equals and hashCode feed those checks and the
 * controller's diffing, and reset returns profile to null. Every other override passes straight to
 * the base model and returns this so calls can chain.
 */
package app.profile.epoxy;

import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import app.profile.ProfileAvatarNewItemViewModel;

public final class ProfileAvatarEpoxyModelWithHolder extends ProfileAvatarModel implements GeneratedModel<ProfileAvatarModel.AvatarHolder> {

  public ProfileAvatarEpoxyModelWithHolder() {
    super();
  }

  @Override
  public final void addTo(EpoxyController controller) {
    // The base call adds the model to the controller first. addWithDebugValidation then records
    // its current state, so the later bind checks compare against the state at add time.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Takes the array form of the Number id and returns this concrete type, so the profile setter
   * can still be chained after it; the id overloads below return only EpoxyModel.
   */
  public final ProfileAvatarEpoxyModelWithHolder withIds(Number[] ids) {
    super.id(ids);
    return this;
  }

  public final ProfileAvatarEpoxyModelWithHolder profile(
      @NonNull ProfileAvatarNewItemViewModel profile) {
    // onMutation runs before the field changes so the base class can refuse the change once the
    // model has been added to a controller.
    onMutation();
    this.profile = profile;
    return this;
  }


  @Override
  public final ProfileAvatarModel.AvatarHolder createNewHolder(ViewParent parent) {
    return new ProfileAvatarModel.AvatarHolder();
  }

  @Override
  public final void handlePostBind(final ProfileAvatarModel.AvatarHolder object, int position) {
    // Runs after the holder is bound, so a model altered by its own bind code is caught here
    // rather than silently shown.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final void handlePreBind(final EpoxyViewHolder eModel, final ProfileAvatarModel.AvatarHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position
    );
  }

  @Override
  public final void unbind(ProfileAvatarModel.AvatarHolder holder) {
    super.unbind(holder);
  }

  @Override
  public final void onVisibilityStateChanged(int visibilityState, ProfileAvatarModel.AvatarHolder holder
  ) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ProfileAvatarModel.AvatarHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ProfileAvatarEpoxyModelWithHolder)) return false;
    if (!super.equals(o)) return false;

    ProfileAvatarEpoxyModelWithHolder that = (ProfileAvatarEpoxyModelWithHolder) o;
    // Null-safe comparison: two models with null profiles count as equal, and otherwise the
    // profiles' own equals decides.
    if (profile != null ? !profile.equals(that.profile) : that.profile != null) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // 28629151 is 31^5
    int result = super.hashCode() * 28629151;
    // Only the profile's image URL goes into the hash, and a null profile adds 0. Int arithmetic
    // wraps, so a base hash of 100 gives 2862915100, stored as -1432052196, before the URL hash is
    // added.
    result = result + (profile != null ? profile.getImageUrl().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "ProfileAvatarEpoxyModelWithHolder_{" +
        "profile=" + profile +
        "}" + super.toString();
  }

  @Override
  public final EpoxyModel<ProfileAvatarModel.AvatarHolder> hide() {
    super.hide();
    return this;
  }

  @Override
  public final EpoxyModel<ProfileAvatarModel.AvatarHolder> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public final EpoxyModel<ProfileAvatarModel.AvatarHolder> id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public final EpoxyModel<ProfileAvatarModel.AvatarHolder> id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public final EpoxyModel<ProfileAvatarModel.AvatarHolder> id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public final EpoxyModel<ProfileAvatarModel.AvatarHolder> id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public final EpoxyModel<ProfileAvatarModel.AvatarHolder> id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public final EpoxyModel<ProfileAvatarModel.AvatarHolder> show() {
    super.show();
    return this;
  }

  @Override
  public final EpoxyModel<ProfileAvatarModel.AvatarHolder> show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public final EpoxyModel<ProfileAvatarModel.AvatarHolder> spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public final EpoxyModel<ProfileAvatarModel.AvatarHolder> layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public final EpoxyModel<ProfileAvatarModel.AvatarHolder> reset() {
    // The field is cleared before the base reset so the model holds no profile afterwards.
    profile = null;
    super.reset();
    return this;
  }
}
