package com.alvitec.android.session.presentation.createpassword;

import app.dialog2.ProcessCompletedDialog;

/**
 * Closing the dialog sends NavigateToLogin with the username as it stands at click time, which may
 * be null.
 */
public final class CreatePasswordSubmitListener implements ProcessCompletedDialog.Listener {
    public final CreatePasswordActivity activity;

    public CreatePasswordSubmitListener(CreatePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCloseClicked() {
        CreatePasswordActivity activity = this.activity;
        ((WelsaTorUseCase) activity.getViewModel())
          .handleIntent(new WelsaTorUseCase.Badge.NavigateToLogin((String) activity.username.getValue())
          );
    }
}
