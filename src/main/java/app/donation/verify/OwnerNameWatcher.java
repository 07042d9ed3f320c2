/*
 * Watches a text field and hides the binding's textViewErrorRekeningOwnerName error once the field
 * holds at least one character; only onTextChanged does any work.
 */
package app.donation.verify;

import android.text.Editable;
import android.text.TextWatcher;

import com.alvitec.android.donation.databinding.ActivityVerifyDonationBinding;

public final class OwnerNameWatcher implements TextWatcher {
    public final ActivityVerifyDonationBinding binding;

    public OwnerNameWatcher(ActivityVerifyDonationBinding activityVerifyDonationBinding) {
        this.binding = activityVerifyDonationBinding;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        String string = s == null ? null : s.toString();
        // Null or empty text returns early, so clearing the whole field leaves the error in
        // whatever state it was in; nothing here makes it visible.
        if (string == null || string.length() <= 0) {
            return;
        }
        this.binding.textViewErrorRekeningOwnerName.setVisibility(8);
    }
}
