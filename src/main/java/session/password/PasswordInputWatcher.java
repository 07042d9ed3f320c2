/*
 * Tells the update-password screen about every text change in the password input. Each
 * onTextChanged call goes to UpdatePasswordNewActivity.dispatchPasswordsTyped with the stored
 * activity, and the two other callbacks are empty.
 */
package session.password;

import android.text.Editable;
import android.text.TextWatcher;

import com.alvitec.android.session.presentation.updatepassword.UpdatePasswordNewActivity;

public final class PasswordInputWatcher implements TextWatcher {

    public final UpdatePasswordNewActivity activity;

    public PasswordInputWatcher(UpdatePasswordNewActivity updatePasswordNewActivity) {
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
        // No text is forwarded, only the activity, so a null charSequence does not change what
        // happens here.
        UpdatePasswordNewActivity.dispatchPasswordsTyped(this.activity);
    }
}
