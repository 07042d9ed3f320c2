package app.session.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.alvitec.android.session.presentation.register.RegisterActivity;
import com.alvitec.android.session.presentation.register.RegisterViewModel;

/**
 * TextWatcher that turns each finished edit of its field into an OnFullNameChanged intent sent to
 * the RegisterActivity with the current text. beforeTextChanged and onTextChanged do nothing, so
 * only the final text after each edit is sent.
 */
public final class RegisterPasswordWatcher implements TextWatcher {
    public final RegisterActivity activity;

    public RegisterPasswordWatcher(RegisterActivity registerActivity) {
        this.activity = registerActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        RegisterActivity registerActivity = this.activity;
        RegisterActivity.Companion companion = RegisterActivity.Companion;
        // A null Editable becomes an empty string, so the intent never carries null. For example,
        // clearing the field sends OnFullNameChanged with an empty string.
        String str = editable != null ? editable.toString() : null;
        registerActivity.sendIntent(new RegisterViewModel.RegisterIntent.OnFullNameChanged(str == null ? "" : str));
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
