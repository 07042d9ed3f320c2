/*
 * Closing the completed-process dialog on the new-password screen hands OnLogoutClicked directly
 * to the activity's view model through handleIntent.
 */
package com.alvitec.android.session.presentation.updatepassword;

import app.dialog2.ProcessCompletedDialog;

public final class UpdatePasswordCancelListener implements ProcessCompletedDialog.Listener {
    public final UpdatePasswordNewActivity activity;

    public UpdatePasswordCancelListener(UpdatePasswordNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCloseClicked() {
        activity
          .getViewModel()
          .handleIntent(UpdatePasswordViewModel.Intent.OnLogoutClicked.INSTANCE);
    }
}
