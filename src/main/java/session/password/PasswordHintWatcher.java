/*
 * Tells the update-password screen about every text change in the hint field. onTextChanged calls
 * UpdatePasswordNewActivity.dispatchPasswordsTyped with the stored activity, and the other two
 * callbacks do nothing.
 */
package session.password;

import android.text.Editable;
import android.text.TextWatcher;

import com.alvitec.android.session.presentation.updatepassword.UpdatePasswordNewActivity;

public final class PasswordHintWatcher implements TextWatcher {

    public final UpdatePasswordNewActivity activity;

    public PasswordHintWatcher(UpdatePasswordNewActivity updatePasswordNewActivity) {
        this.activity = updatePasswordNewActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (charSequence != null) {
            charSequence.toString();
        }
        // This runs even when charSequence is null, because only the activity is passed on and
        // never the text.
        UpdatePasswordNewActivity.dispatchPasswordsTyped(this.activity);
    }
}
