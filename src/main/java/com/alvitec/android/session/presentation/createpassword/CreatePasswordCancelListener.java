package com.alvitec.android.session.presentation.createpassword;

import app.dialog2.ProcessCompletedDialog;

/**
 * Closing the dialog sends the shared Back instance to the view model and reads nothing from the
 * activity.
 */
public final class CreatePasswordCancelListener implements ProcessCompletedDialog.Listener {
    public final CreatePasswordActivity activity;

    public CreatePasswordCancelListener(CreatePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCloseClicked() {
        WelsaTorUseCase.Badge.Back back = WelsaTorUseCase.Badge.Back.INSTANCE;
        ((WelsaTorUseCase) this.activity.getViewModel()).handleIntent(back);
    }
}
