package com.alvitec.android.session.presentation.createpassword;

import app.dialog2.ProcessCompletedDialog;

/**
 * Closing the reset-success dialog tells the view model, which opens the login page; nothing is
 * read from the activity.
 */
public final class CreatePasswordCancelListener implements ProcessCompletedDialog.Listener {
    public final CreatePasswordActivity activity;

    public CreatePasswordCancelListener(CreatePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCloseClicked() {
        this.activity.sendIntent(CreatePasswordViewModel.Intent.ForgetPasswordClicked.INSTANCE);
    }
}
