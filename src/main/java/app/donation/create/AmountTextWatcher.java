/*
 * Text watcher that reports every finished edit of the amount field to the donation fragment as an
 * AmountChanged event. The before and during hooks do nothing.
 */
package app.donation.create;

import android.text.Editable;
import android.text.TextWatcher;

import com.alvitec.android.donation.createv2.CreateDonationV2Fragment;
import com.alvitec.android.donation.createv2.CreateDonationV2ViewModel;

public final class AmountTextWatcher implements TextWatcher {
  public final CreateDonationV2Fragment viewModel;

  public AmountTextWatcher(CreateDonationV2Fragment viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void afterTextChanged(Editable editable) {
    // The operators parse as editable != null ? editable.toString() : ((null == null) ? "" : ...).
    // A null editable therefore yields "" and never null, while text such as "150" is passed as
    // "150".
    CreateDonationV2ViewModel.CreateDonationV2Event.AmountChanged event =
        new CreateDonationV2ViewModel.CreateDonationV2Event.AmountChanged(
            editable != null ? editable.toString() : null == null
                ? ""
                : (editable != null ? editable.toString() : null));
    CreateDonationV2Fragment.Companion companion = CreateDonationV2Fragment.Companion;
    // The event goes to the fragment's sendIntent even though the field is named viewModel.
    this.viewModel.sendIntent(event);
  }

  @Override
  public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

  @Override
  public final void onTextChanged(CharSequence sequence, int start, int before, int count) {}
}
