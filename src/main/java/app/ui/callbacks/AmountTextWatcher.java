/*
 * Forwards each edit of the donation amount field to the create-donation dialog as a
 * NominalTextChanged event with the field's full current text; only afterTextChanged does any
 * work.
 */
package app.ui.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import com.alvitec.android.donation.create.CreateDonationDialogFragment;
import com.alvitec.android.donation.create.CreateDonationViewModel;

public final class AmountTextWatcher implements TextWatcher {
    public final CreateDonationDialogFragment fragment;

    public AmountTextWatcher(CreateDonationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        String str;
        // A null Editable, or a null string from it, becomes the empty string, so the event always
        // carries non-null text.
        if (editable == null || (str = editable.toString()) == null) {
            str = "";
        }
        CreateDonationViewModel.CreateDonationEvent.NominalTextChanged event = new CreateDonationViewModel.CreateDonationEvent.NominalTextChanged(str);
        CreateDonationDialogFragment.Companion companion = CreateDonationDialogFragment.Companion;
        this.fragment.onEvent(event);
    }

    /**
     * Left empty because the whole text is read once the edit is complete.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
