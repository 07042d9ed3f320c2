/*
 * Opens the system's notification settings screen for this app when the confirmation dialog
 * reports a status code, and does nothing when it is cancelled.
 */
package account.sections;

import android.content.Context;
import android.content.Intent;

import app.dialog2.ConfirmationDialog;

import com.alvitec.android.account.account.AccountFragment;

public final class NotificationSettingsListener implements ConfirmationDialog.CancelListener {

    /**
     * Only its context is used, read again on each status callback, so a fragment that has since
     * detached simply skips the launch.
     */
    public final AccountFragment fragment;

    public NotificationSettingsListener(AccountFragment accountFragment) {
        this.fragment = accountFragment;
    }

    @Override
    public final void onCancelled() {
    }

    @Override
    public final void onStatusCode(int i) {
        Intent intent = new Intent();
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        String str = "android.provider.extra.APP_PACKAGE";
        AccountFragment accountFragment = this.fragment;
        Context context = accountFragment.getContext();
        // If the fragment has no context, the package extra stays null, but the launch below is
        // skipped anyway because it reads the same context.
        String str2 = null;
        if (context != null) {
            str2 = context.getPackageName();
        }
        intent.putExtra(str, str2);
        Context context2 = accountFragment.getContext();
        if (context2 != null) {
            context2.startActivity(intent);
        }
    }
}
