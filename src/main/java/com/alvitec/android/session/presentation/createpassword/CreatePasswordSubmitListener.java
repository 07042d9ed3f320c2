package com.alvitec.android.session.presentation.createpassword;

import app.dialog2.ProcessCompletedDialog;

/**
 * Closing the dialog sends SetPasswordClicked with the screen's username, so login opens with it
 * filled in.
 */
public final class CreatePasswordSubmitListener implements ProcessCompletedDialog.Listener {
    public final CreatePasswordActivity activity;

    public CreatePasswordSubmitListener(CreatePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCloseClicked() {
        CreatePasswordActivity activity = this.activity;
        activity.sendIntent(new CreatePasswordViewModel.Intent.SetPasswordClicked(activity.getUsername()));
    }
}
