/*
 * Text watcher whose behavior depends on mode, and whose target must fit that mode. In mode 0,
 * finished edits are sent to a CreateDonationV2Fragment as CommentChanged events and in-progress
 * changes are ignored. In any other mode, each in-progress change is passed as a string to a
 * Function2 target and finished edits are ignored.
 */
package app.donation.create;

import android.text.Editable;
import android.text.TextWatcher;

import com.alvitec.android.donation.createv2.CreateDonationV2Fragment;
import com.alvitec.android.donation.createv2.CreateDonationV2ViewModel;

import kotlin.jvm.functions.Function2;

public final class DonationTextWatcher implements TextWatcher {
  /**
   * 0 selects the comment-event path; every other value selects the callback path. The value
   * decides how target is cast.
   */
  public final int mode;
  /**
   * Must be a CreateDonationV2Fragment when mode is 0 and a Function2 otherwise; a mismatch throws
   * ClassCastException on the first text change.
   */
  public final Object target;

  public DonationTextWatcher(Object viewModel, int mode) {
    this.mode = mode;
    this.target = viewModel;
  }

  private final void onAmountEdited(Editable editable) {}

  private final void onBeforeAmountChanged(
      int start, int before, int count, CharSequence sequence) {}

  private final void onAmountChangedStep(
      int start, int before, int count, CharSequence sequence) {}

  private final void onAmountChangedAlt(int start, int before, int count, CharSequence sequence) {}

  @Override
  public final void afterTextChanged(Editable editable) {
    int i = this.mode;
    Object obj = this.target;
    switch (i) {
      case 0:
        // Same parse as in AmountTextWatcher: a null editable becomes "", otherwise its text is
        // sent unchanged.
        CreateDonationV2ViewModel.CreateDonationV2Event.CommentChanged event =
            new CreateDonationV2ViewModel.CreateDonationV2Event.CommentChanged(
                editable != null ? editable.toString() : null == null
                    ? ""
                    : (editable != null ? editable.toString() : null));
        CreateDonationV2Fragment.Companion companion = CreateDonationV2Fragment.Companion;
        ((CreateDonationV2Fragment) obj).sendIntent(event);
        break;
      default:
        break;
    }
  }

  @Override
  public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    int i = this.mode;
    switch (i) {
      case 0:
        break;
      default:
        break;
    }
  }

  @Override
  public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
    int i = this.mode;
    Object obj = this.target;
    switch (i) {
      case 0:
        break;
      // Non-zero modes forward the current text, or null when the sequence is null, as the first
      // callback argument; the second argument is always null.
      default:
        ((Function2) obj).invoke(sequence != null ? sequence.toString() : null, null);
        break;
    }
  }
}
