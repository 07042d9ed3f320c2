/*
 * When the error state's try-again button is tapped, the shared Load instance is sent through the
 * blocked-users activity's sendIntent.
 */
package com.alvitec.android.mimezo.list.blockedusers;

import com.alvitec.android.commonui.view.ErrorStateView;

public final class MimezoBlockedUsersRetryListener implements ErrorStateView.ErrorTryAgainListener {

    public final MimezoBlockedUsersActivity activity;

    public MimezoBlockedUsersRetryListener(final MimezoBlockedUsersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTryAgainClick() {
        activity.sendIntent(MimezoBlockedUsersViewModel.Intent.Load.INSTANCE);
    }
}
