/*
 * A single TextWatcher class sends edits from a text field to one of two bottom-sheet screens
 * through that screen's sendIntent. Variant 0 reports once per edit from afterTextChanged with the
 * full text. Other variants report from onTextChanged with a parsed number. Nothing is stored
 * between callbacks.
 */
package app.ui.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import com.alvitec.android.donation.create.CreateDonationDialogFragment;
import com.alvitec.android.donation.create.CreateDonationViewModel;

import donation.pickamount.PickAmountFragment;
import donation.pickamount.PickAmountViewModel;

import ui.base.BaseBottomSheetVMFragment;

import app.format.HtmlUtils;

public final class DonationTextWatcher implements TextWatcher {
    // 0 reports text of the create-donation dialog after a change, any other value reports amounts to the pick-amount screen
    public final int variant;
    public final BaseBottomSheetVMFragment fragment;

    /**
     * The caller must pair variant with the matching fragment: 0 needs a
     * CreateDonationDialogFragment and any other value a PickAmountFragment. Otherwise the cast on
     * the first edit throws ClassCastException.
     */
    public DonationTextWatcher(BaseBottomSheetVMFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    private final void afterTextChangedNoOp(Editable editable) {
    }

    private final void beforeTextChangedNoOp(int start, int count, int after, CharSequence text) {
    }

    private final void onTextChangedNoOp(int start, int before, int count, CharSequence text) {
    }

    private final void textChangedNoOp(int start, int before, int count, CharSequence text) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        String str;
        switch (this.variant) {
            case 0:
                if (editable != null) {
                    str = editable.toString();
                } else {
                    str = null;
                }
                // A null Editable becomes the empty string, so CommentTextChanged always holds
                // non-null text.
                CreateDonationViewModel.ViewIntent.CommentTextChanged event = new CreateDonationViewModel.ViewIntent.CommentTextChanged(str == null ? "" : str);
                CreateDonationDialogFragment.Companion companion = CreateDonationDialogFragment.Companion;
                ((CreateDonationDialogFragment) this.fragment).sendIntent(event);
                return;
            // Non-zero variants ignore this callback and report from onTextChanged instead.
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int variant = this.variant;
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.variant) {
            case 0:
                // Variant 0 waits for afterTextChanged, so it sends one event per edit rather than
                // two.
                break;
            default: {
                String str;
                if (charSequence != null) {
                    str = charSequence.toString();
                } else {
                    str = null;
                }
                // A null sequence sends nothing here, whereas variant 0 sends empty text for null.
                if (str != null) {
                    // Dots are stripped before parsing, so "1.500.000" reaches
                    // HtmlUtils.toLongOrZero as "1500000". The resulting long goes to the
                    // pick-amount screen in OnAmountChanged.
                    PickAmountViewModel.PickAmountIntent.OnAmountChanged event = new PickAmountViewModel.PickAmountIntent.OnAmountChanged(HtmlUtils.INSTANCE.toLongOrZero(str.replace(".", "")));
                    PickAmountFragment.Companion companion = PickAmountFragment.Companion;
                    ((PickAmountFragment) this.fragment).sendIntent(event);
                }
                break;
            }
        }
    }
}
