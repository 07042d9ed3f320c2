/*
 * Feeds the reset-password screen's email-or-phone input into its view model by sending an
 * EmailOrPhoneChanged intent through the activity after each edit.
 */
package app.resetpassword;

import android.text.Editable;
import android.text.TextWatcher;

import com.alvitec.android.session.presentation.resetpassword.ResetPasswordActivity;
import com.alvitec.android.session.presentation.resetpassword.ResetPasswordViewModel;

public final class ResetPasswordWatcher implements TextWatcher {
    public final ResetPasswordActivity activity;

    public ResetPasswordWatcher(ResetPasswordActivity resetPasswordActivity) {
        this.activity = resetPasswordActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // A null Editable becomes null text here and then an empty string in the call below, so
        // the intent never carries null.
        String text = editable != null ? editable.toString() : null;
        ResetPasswordActivity.Companion companion = ResetPasswordActivity.Companion;
        this.activity.sendIntent(new ResetPasswordViewModel.ResetPasswordIntent.EmailOrPhoneChanged(text == null ? "" : text));
    }

    /**
     * Only the finished text matters, so the before and during callbacks do nothing.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i10, int i11, int i12) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i10, int i11, int i12) {
    }
}
