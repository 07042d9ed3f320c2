/*
 * Epoxy model for the testing mode item that adds debug validation and value semantics on top of
 * TestingModeModel. A controller adds it through addTo, and before and after each bind Epoxy
 * checks that the model's state still matches what was recorded when it was added, so fields must
 * not change after adding. equals and hashCode combine the superclass state, the testing mode data
 * and whether a network switch callback is set. The id, show, hide, layout and span overrides
 * return this so calls can be chained.
 */
package app.account.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/** Epoxy model for the testing mode section of the account screen. */
public final class TestingModeEpoxyModel extends TestingModeModel implements GeneratedModel<TestingModeModel.Holder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state for the later checks in handlePreBind and handlePostBind, after
    // super.addTo has added it.
    addWithDebugValidation(controller);
  }

  public final TestingModeEpoxyModel withTestingModeId() {
    // A fixed string id keeps this item's identity the same across model rebuilds, which Epoxy
    // diffing relies on.
    super.id("section_testing_mode");
    return this;
  }

  @Override
  public TestingModeModel.Holder createNewHolder(ViewParent parent) {
    return new TestingModeModel.Holder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eventBuilder, TestingModeModel.Holder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(TestingModeModel.Holder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EpoxyModel<TestingModeModel.Holder> reset() {
    // Clears this class's fields before super.reset so a reused model carries no stale data or
    // callback.
    this.testingModeData = null;
    this.onNetworkSwitchChecked = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TestingModeEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
     TestingModeModel that = (TestingModeEpoxyModel) o;
    if (testingModeData != null ? !testingModeData.equals(that.testingModeData) : that.testingModeData != null) {
      return false;
    }
    // The callback counts only by presence: two models with different non-null callbacks are
    // equal, so swapping only the callback does not trigger a rebind.
    return (onNetworkSwitchChecked == null) == (that.onNetworkSwitchChecked == null);
  }

  @Override
  public int hashCode() {
    // 28629151 is 31 to the fifth power
    int result = super.hashCode() * 28629151;
    result = result + (testingModeData != null ?  testingModeData.hashCode() :  0);
    // Example: super hash 1, null data and a set callback give 28629151, then 31 * 28629151 + 1 =
    // 887503682; larger values wrap around silently in int arithmetic.
    result = 31 * result + (onNetworkSwitchChecked != null ?  1 :  0);
    return result;
  }

  @Override
  public String toString() {
    // The callback is left out of this text.
    return "TestingModeEpoxyHolder_{"
        + "testingModeData=" + testingModeData
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(TestingModeModel.Holder holder) {
    super.unbind(holder);
  }


  @Override
  public void onVisibilityStateChanged(int visibilityState, TestingModeModel.Holder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }


  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TestingModeModel.Holder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public EpoxyModel<TestingModeModel.Holder> layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EpoxyModel<TestingModeModel.Holder> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel<TestingModeModel.Holder> show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyModel<TestingModeModel.Holder> show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyModel<TestingModeModel.Holder> hide() {
    super.hide();
    return this;
  }

  @Override
  public EpoxyModel<TestingModeModel.Holder> spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public EpoxyModel<TestingModeModel.Holder> id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxyModel<TestingModeModel.Holder> id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel<TestingModeModel.Holder> id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EpoxyModel<TestingModeModel.Holder> id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EpoxyModel<TestingModeModel.Holder> id(Number... ids) {
    super.id(ids);
    return this;
  }

}
