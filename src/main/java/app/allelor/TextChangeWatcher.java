/*
 * Reacts to text edits in one of two targets, chosen by watcherId, and only afterTextChanged does
 * anything. For id 0 the whole edited text goes to the AlleLorDialog through sendIntent as an
 * OnZakatNominalChanged intent, one intent per change. For any other id the referral code layout's
 * error is cleared. beforeTextChanged and onTextChanged have no effect for either id.
 */
package app.allelor;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;
import com.alvitec.android.session.databinding.ActivityReferralInputCodeBinding;

import kotlin.text.StringsKt;

/**
 * One watcher class serves two screens. watcherId selects the behaviour and the type of target: 0
 * needs a AlleLorDialog, and any other id needs an ActivityReferralInputCodeBinding. A mismatched
 * target fails with a cast error on the first edit.
 */
public final class TextChangeWatcher implements TextWatcher {
    public final int watcherId;
    public final Object target;

    public TextChangeWatcher(Object obj, int id) {
        this.watcherId = id;
        this.target = obj;
    }

    private final void notifyChangeCount(int start, int before, int count, CharSequence charSequence) {
    }

    private final void notifyChangeEnd(int start, int before, int count, CharSequence charSequence) {
    }

    private final void notifyChangeStart(int start, int before, int count, CharSequence charSequence) {
    }

    private final void notifyChangeRange(int start, int before, int count, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.watcherId) {
            case 0:
                // A null Editable becomes an empty string, so the intent never carries null.
                String string = "";
                String string2 = editable != null ? editable.toString() : null;
                if (string2 != null) {
                    string = string2;
                }
                AlleLorViewModel.ViewIntent.OnZakatNominalChanged intent = new AlleLorViewModel.ViewIntent.OnZakatNominalChanged(string);
                AlleLorDialog.Companion companion = AlleLorDialog.Companion;
                ((AlleLorDialog) this.target).sendIntent(intent);
                break;
            default:
                TextInputLayout textView = null;
                String text = editable != null ? editable.toString() : null;
                // Surrounding whitespace is trimmed before measuring, so a blank entry has length
                // 0.
                int length = StringsKt.trim(text != null ? text : "").toString().length();
                ActivityReferralInputCodeBinding activityReferralInputCodeBinding = (ActivityReferralInputCodeBinding) this.target;
                // A length is never negative, so this branch runs on every edit, including when
                // the field is empty.
                if (length >= 0) {
                    textView = activityReferralInputCodeBinding.textInputLayoutCode;
                    // Clearing the message and then disabling the error removes the error text and
                    // turns the layout's error display off.
                    textView.setError(null);
                    textView.setErrorEnabled(false);
                }
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Neither id does anything before a change.
        switch (this.watcherId) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.watcherId) {
            case 0:
                break;
            default:
                break;
        }
    }
}
