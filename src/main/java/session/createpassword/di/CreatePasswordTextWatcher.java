/*
 * Text watcher that asks its CreatePasswordActivity to submit the passwords on every text change;
 * the before-change and after-change callbacks do nothing.
 */
package session.createpassword.di;

import android.text.Editable;
import android.text.TextWatcher;

import com.alvitec.android.session.presentation.createpassword.CreatePasswordActivity;

public final class CreatePasswordTextWatcher implements TextWatcher {
    public final CreatePasswordActivity activity;

    public CreatePasswordTextWatcher(CreatePasswordActivity activity) {
        this.activity = activity;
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
        // Runs once per edit, even when charSequence is null, so each keystroke triggers a submit
        // through the static activity method.
        CreatePasswordActivity.submitPasswords(this.activity);
    }
}
