/*
 * Hides the bound layout's selected-bank error text as soon as any spinner item is picked.
 */
package app.donation.verify;

import android.view.View;
import android.widget.AdapterView;

import com.alvitec.android.donation.databinding.ActivityVerifyDonationBinding;

public final class BankSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final ActivityVerifyDonationBinding binding;

    public BankSpinnerListener(ActivityVerifyDonationBinding activityVerifyDonationBinding) {
        this.binding = activityVerifyDonationBinding;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // 8 is View.GONE, so the error stops taking layout space. Any position, including 0, hides
        // it, and nothing in this listener shows it again, including onNothingSelected.
        this.binding.textViewErrorSelectedBank.setVisibility(8);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
