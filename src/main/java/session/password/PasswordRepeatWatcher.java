/*
 * Reports each change in the repeated-password field to the update-password screen. onTextChanged
 * passes the stored activity to UpdatePasswordNewActivity.dispatchPasswordsTyped, while
 * afterTextChanged and beforeTextChanged do nothing.
 */
package session.password;

import android.text.Editable;
import android.text.TextWatcher;

import com.alvitec.android.session.presentation.updatepassword.UpdatePasswordNewActivity;

public final class PasswordRepeatWatcher implements TextWatcher {

    public final UpdatePasswordNewActivity activity;

    public PasswordRepeatWatcher(UpdatePasswordNewActivity updatePasswordNewActivity) {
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
        // The dispatch gets the activity but no text, so it runs the same way whether or not
        // charSequence is null.
        UpdatePasswordNewActivity.dispatchPasswordsTyped(this.activity);
    }
}
