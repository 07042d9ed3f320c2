/*
 * Forwards every completed edit of the email field to the fragment as an InputFormChanged intent
 * tagged EMAIL_INPUT_FORM, carrying the field's full current text; the other two callbacks do
 * nothing.
 */
package com.alvitec.android.donation.createv2;

import android.text.Editable;
import android.text.TextWatcher;

import app.donation.state.DonationInputForm;

public final class EmailTextWatcher implements TextWatcher {
    public final CreateDonationV2Fragment fragment;

    public EmailTextWatcher(CreateDonationV2Fragment createDonationV2Fragment) {
        this.fragment = createDonationV2Fragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        String obj;
        // A null Editable, or a null result from toString, becomes the empty string, so the intent
        // never carries null text.
        CreateDonationV2ViewModel.ViewIntent.InputFormChanged inputFormChanged = new CreateDonationV2ViewModel.ViewIntent.InputFormChanged(DonationInputForm.EMAIL_INPUT_FORM, (editable == null || (obj = editable.toString()) == null) ? "" : obj);
        CreateDonationV2Fragment.Companion companionObject = CreateDonationV2Fragment.Companion;
        this.fragment.sendIntent(inputFormChanged);
    }

    /**
     * Left empty because only the settled text after each change is needed.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
