/*
 * Dialog listener tied to an AccountActivity: for any status code it launches the system
 * app-notification-settings screen for the activity's own package, and a cancel does nothing.
 */
package account.sections;

import android.content.Intent;

import app.dialog2.ConfirmationDialog;
import com.alvitec.android.account.account.AccountActivity;

public final class AccountActivityNotificationSettingsAction implements ConfirmationDialog.CancelListener {
    public final com.alvitec.android.account.account.AccountActivity $activity;

    public AccountActivityNotificationSettingsAction(com.alvitec.android.account.account.AccountActivity accountActivity) {
        this.$activity = accountActivity;
    }

    @Override
    public final void onStatusCode(int i) {
        // A fresh Intent on each call, so no extras carry over from an earlier confirmation.
        Intent intent = new Intent();
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        // The package name tells the settings screen which app's notification settings to open.
        intent.putExtra("android.provider.extra.APP_PACKAGE", this.$activity.getPackageName());
        this.$activity.startActivity(intent);
    }

    @Override
    public final void onCancelled() {
    }
}
