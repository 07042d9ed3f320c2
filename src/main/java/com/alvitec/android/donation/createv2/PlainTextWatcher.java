/*
 * Sends the fragment a TextChanged intent with the field's whole text after each edit. Unlike the
 * sibling watchers, the intent carries no DonationInputForm tag; the other two callbacks do
 * nothing.
 */
package com.alvitec.android.donation.createv2;

import android.text.Editable;
import android.text.TextWatcher;

public final class PlainTextWatcher implements TextWatcher {
    public final CreateDonationV2Fragment fragment;

    public PlainTextWatcher(CreateDonationV2Fragment createDonationV2Fragment) {
        this.fragment = createDonationV2Fragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        String obj;
        // A null Editable, or a null result from toString, is sent as the empty string rather than
        // null.
        CreateDonationV2ViewModel.ViewIntent.TextChanged textChanged = new CreateDonationV2ViewModel.ViewIntent.TextChanged((editable == null || (obj = editable.toString()) == null) ? "" : obj);
        CreateDonationV2Fragment.Companion companionObject = CreateDonationV2Fragment.Companion;
        this.fragment.sendIntent(textChanged);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
